/*
 * Accepts only a String that forms an absolute path on the default file system, and returns OK or
 * an ERROR status with a localized message.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import java.nio.file.Paths;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class AbsolutePathValidator implements IValidator {
	
	private static final AbsolutePathValidator INSTANCE = new AbsolutePathValidator();
	
	public static AbsolutePathValidator getInstance() {
		return INSTANCE;
	}

	@Override
	public IStatus validate(Object path) {

		if(!(path instanceof String)) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectPathValidator_invalid_path);
		}
		
		String fullPath = (String) path;
		
		// Paths.get throws on text it cannot parse, so ValidPathValidator runs first in
		// getPathValidators; on Windows "/tmp/x" counts as relative because it has no drive.
		if(!Paths.get(fullPath).isAbsolute()) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectPathValidator_absolute_path);
		}
		
		return Status.OK_STATUS;
	}

}
