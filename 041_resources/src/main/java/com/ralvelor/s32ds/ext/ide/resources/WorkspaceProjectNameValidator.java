/*
 * Rejects a name that a workspace project already uses, first by exact lookup and then by
 * comparing it with every project name while ignoring case.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Rejects the name of a project the workspace already has, also when it differs only in case.
 */
public class WorkspaceProjectNameValidator implements IValidator {

	private static final WorkspaceProjectNameValidator INSTANCE = new WorkspaceProjectNameValidator();

	public static WorkspaceProjectNameValidator getInstance() {
		return INSTANCE;
	}

	@Override
	public IStatus validate(Object value) {
		// null and non-String values fail before the workspace is queried.
		if (!(value instanceof String)) {
			return new Status(IStatus.ERROR, ResourcesActivator.BUNDLE_ID, ResourcesMessages.ResourceNameValidator_e_name_invalid);
		}
		String name = (String) value;
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// getProject returns a handle even for a project that does not exist, so exists() decides
		// whether the exact name is taken.
		if (root.getProject(name).exists()) {
			return new Status(IStatus.ERROR, ResourcesActivator.BUNDLE_ID, ResourcesMessages.ProjectNameValidator_e_name_not_equal);
		}
		// Reached only when there is no exact match. For example, "Demo" fails here against an
		// existing "demo", and the message names the existing project so the user sees its
		// spelling.
		for (IProject project : root.getProjects()) {
			if (name.equalsIgnoreCase(project.getName())) {
				return new Status(IStatus.ERROR, ResourcesActivator.BUNDLE_ID,
						NLS.bind(ResourcesMessages.ProjectNameValidator_e_name_is_similar, project.getName()));
			}
		}
		return Status.OK_STATUS;
	}
}
