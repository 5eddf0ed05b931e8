package com.ralvelor.s32ds.cle.debug.internal.lauterbach;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.IDynamicVariable;
import org.eclipse.core.variables.IDynamicVariableResolver;
import org.eclipse.debug.ui.DebugUITools;

/**
 * Resolves ${ProjDirPath} (the project folder a TRACE32 configuration works in): the location of
 * the project named by the argument, else of the selected resource's project.
 */
public class ProjDirPathResolver implements IDynamicVariableResolver {

	@Override
	public String resolveValue(IDynamicVariable variable, String argument) throws CoreException {
		IProject project = null;
		if (argument != null && !argument.isEmpty()) {
			project = ResourcesPlugin.getWorkspace().getRoot().getProject(argument);
		} else {
			IResource resource = DebugUITools.getSelectedResource();
			project = resource != null ? resource.getProject() : null;
		}
		if (project == null || project.getLocation() == null) {
			throw new CoreException(Status.error("${" + variable.getName() + "}: no project selected")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return project.getLocation().toOSString();
	}
}
