/*
 * Accepts a String only if the default file system can parse it as a path; other values and text
 * that cannot be parsed get the same invalid-path error.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ValidPathValidator implements IValidator {

	private static final ValidPathValidator INSTANCE = new ValidPathValidator();

	public static ValidPathValidator getInstance() {
		return INSTANCE;
	}
	
	@Override
	public IStatus validate(Object path) {
		
		if(!(path instanceof String)) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectPathValidator_invalid_path);
		}
		
		String fullPath = (String) path;
		
		if(!checkPath(fullPath)) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectPathValidator_invalid_path);
		}
		
		return Status.OK_STATUS;
	}

	/**
	 * The parsed Path is discarded because only whether Paths.get throws matters. Windows rejects
	 * characters such as ? or *, Unix rejects only NUL, and the empty string parses without error.
	 */
	private boolean checkPath(String path) {
		try {
			Paths.get(path);
			return true;
		} catch(InvalidPathException ex) {
			return false;
		}
	}
	
}
