/*
 * Resolves a workbench selection to one object. A text selection gives the resource behind the
 * active editor's input, a structured selection gives its first element, and any other selection
 * or null gives null.
 */
package com.ralvelor.s32ds.ext.ide.ui.selection;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class SelectionUtils {
	public static Object getObjectFromSelection(ISelection selection){
		if (selection instanceof ITextSelection) {
			return getEditorInputResource();
		} else if (selection instanceof IStructuredSelection) {
			return ((IStructuredSelection)selection).getFirstElement();
		}
		return null;
	}

	/**
	 * Walks window, page, editor and input, returning null at the first missing link. The input is
	 * then adapted to IResource, which can itself give null.
	 */
	private static IResource getEditorInputResource() {
		IWorkbenchWindow wbWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (wbWindow != null) {
			IWorkbenchPage activePage = wbWindow.getActivePage();
			if (activePage != null) {
				IEditorPart editorPart = activePage.getActiveEditor();
				IEditorInput input = (editorPart != null) ? editorPart.getEditorInput() : null;
				return (input != null) ? (IResource) input.getAdapter(IResource.class) : null;
			}
		}
		return null;
	}
}
