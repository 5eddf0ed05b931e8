/*
 * Rejects a path that is not a String or that contains a space character, and returns OK
 * otherwise.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PathSpaceCharacterValidator implements IValidator {

	private static final PathSpaceCharacterValidator INSTANCE = new PathSpaceCharacterValidator();
	
	private static final char SPACE = ' ';
	
	
	public static PathSpaceCharacterValidator getInstance() {
		return INSTANCE;
	}
	
	
	@Override
	public IStatus validate(Object path) {
		if(!(path instanceof String)) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectPathValidator_invalid_path);
		}
		
		String fullPath = (String) path;
		
		// Only the ASCII space is searched for, so tabs and other whitespace pass; "C:\My
		// Projects\p" fails because indexOf finds a space at 5.
		if(fullPath.indexOf(SPACE) >= 0) {
			// String.format fills the message's format specifiers with the literal text <SPACE>.
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", String.format(ResourcesMessages.ProjectPathValidator_contains_space, "<SPACE>"));
		}
			
		return Status.OK_STATUS;
	}

}
