/*
 * Rejects a value that is not a String or is the empty string; anything else passes with OK,
 * including text made only of whitespace.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class EmptyPathValidator implements IValidator {

	private static final EmptyPathValidator INSTANCE = new EmptyPathValidator();
	
	public static EmptyPathValidator getInstance() {
		return INSTANCE;
	}
	
	@Override
	public IStatus validate(Object path) {

		// A null value also fails this test, so it gets the invalid-path message rather than the
		// one asking for a directory.
		if(!(path instanceof String)) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectPathValidator_invalid_path);
		}
		
		String fullPath = (String) path;
		
		if(fullPath.isEmpty()) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectPathValidator_specify_dir);
		}
		
		return Status.OK_STATUS;
	}

}
