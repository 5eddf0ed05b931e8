/*
 * Accepts a String path only when nothing, file or directory, exists there yet; other values get
 * the invalid-path error.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class ProjectDirectoryFileSystemValidator implements IValidator {

	private static final ProjectDirectoryFileSystemValidator INSTANCE = new ProjectDirectoryFileSystemValidator();
	
	public static ProjectDirectoryFileSystemValidator getInstance() {
		return INSTANCE;
	}
	
	
	@Override
	public IStatus validate(Object path) {
		if(!(path instanceof String)) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectPathValidator_invalid_path);
		}
		
		Path fullPath = Paths.get((String) path);
		
		// Files.exists follows symbolic links and returns false when existence cannot be
		// determined, for example when access is denied, so such a path passes.
		if (Files.exists(fullPath)) {
			// The message shows the path as Path.toString renders it, with separators in the
			// platform's form.
			String message = NLS.bind(ResourcesMessages.ProjectNameValidator_e_name_already_exists, fullPath.toString());
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", message);
		}
		
		return Status.OK_STATUS;
	}

}
