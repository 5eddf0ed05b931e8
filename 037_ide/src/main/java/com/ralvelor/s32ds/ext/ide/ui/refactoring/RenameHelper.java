/*
 * Runs the rename for each project description in the context's project set, one at a time, and
 * returns the new projects that were created.
 */
package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.internal.ui.UiActivator;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.osgi.service.prefs.BackingStoreException;

public class RenameHelper {

	public static List<IProject> performRename(IProgressMonitor monitor, RenameOperationContext renameContext) {
		List<IProject> projectsPerfomed = new ArrayList<>();

		for (IProjectDescription projectDescription : renameContext.getProjectsSet().getProjects().collect(Collectors.toList())) {
			try {
				IProject newProject = renameContext.performProjectOperation(projectDescription, monitor);
				// Refreshes the whole new project tree so the workspace matches the files on disk
				// after the operation.
				newProject.refreshLocal(IResource.DEPTH_INFINITE, monitor);
				projectsPerfomed.add(newProject);
			} catch (InvocationTargetException | CoreException | InterruptedException | BackingStoreException e) {
				UiActivator.getInstance().logError("Unexpected error during rename", e);
			}
		}

		return projectsPerfomed;
	}
}
