/*
 * Answers the projectCopyPaste property from the clipboard contents. It is true when the clipboard
 * holds resources that are all projects, or when it holds neither resources nor files. It is false
 * when only files are present, for any other content, and for any other property.
 */
package com.ralvelor.s32ds.ext.ide.ui.handler.property;

import java.util.Arrays;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.part.ResourceTransfer;

/**
 * This tester checks whether the clipboard content allows pasting projects.
 */
public class ProjectCopyPastePropertyTester extends PropertyTester {
	private static final String PROJECT_COPY_PASTE = "projectCopyPaste";
	
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        if (PROJECT_COPY_PASTE.equals(property)) {
        	Clipboard cb = new Clipboard(Display.getCurrent());
        	try {
        	Object content = cb
					.getContents(ResourceTransfer.getInstance());
			if (content == null) {
				content = cb.getContents(FileTransfer.getInstance());
				if (content == null) {
					// A clipboard with neither resource nor file content counts as pasteable.
					return true;
				}
				return false;
			}
			if (content instanceof IResource[]) {
				IResource[] copiedResources = (IResource[]) content;	
				// allMatch returns true for an empty array, so an empty resource copy also passes.
				return Arrays.stream(copiedResources).allMatch(res -> (res instanceof IProject)); 
			}  
        	} finally {
        		// Disposing in finally releases the clipboard on every return path inside the try.
        		cb.dispose();
        	}
		}
		return false;
	}
}
