/*
 * Checks that each build configuration of a C project refreshes the project itself after a build.
 * Markers from an earlier check are removed first. A new marker is then added for every
 * configuration whose refresh resources include nothing with the project's name. The statuses of
 * these marker operations go into one MultiStatus.
 */
package com.ralvelor.s32ds.ext.cdt.checkers.core;

import com.ralvelor.s32ds.ext.cdt.core.checker.IResourceChecker;
import com.ralvelor.s32ds.ext.cdt.internal.checkers.core.Messages;
import com.ralvelor.s32ds.ext.ide.validation.core.RefreshPolicyMarker;

import java.util.function.Predicate;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.resources.RefreshScopeManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Validate "Refresh after build" configuration.
 * 
 */
public class CdtRefreshPolicyChecker implements IResourceChecker {

	@Override
	public IStatus check(IResource resource, IProgressMonitor monitor) {

		// We need project
		if (resource instanceof IProject && CoreModel.hasCNature((IProject) resource)) {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			String resourceName = resource.getName();
			// The project is looked up again in the workspace root by name, and that handle is
			// used for the refresh scope and the markers.
			IProject project = root.getProject(resourceName);
			RefreshScopeManager rsm = RefreshScopeManager.getInstance();
			
			MultiStatus ms = new MultiStatus("com.ralvelor.s32ds.validation.project", IStatus.OK, //$NON-NLS-1$
					Messages.RefreshPolicyValidator_refresh_failed,null);
			// The markers of an earlier check are replaced by those of this one.
			ms.add(RefreshPolicyMarker.delete(project));
			rsm.getConfigurationToResourcesMap(project).forEach((config,map)->{
				Predicate<IResource> namesAreEqual = res -> res.getName().equals(resourceName);
				// Only names are compared. For project "blinky", a configuration whose refresh map
				// holds only the folder "src" has no match and gets a marker.
				boolean noneMatch = map.keySet().stream().noneMatch(namesAreEqual);
				if (noneMatch) {
					ms.add(RefreshPolicyMarker.createMarker(config, project, resourceName));
				}
			});
		}

		return Status.OK_STATUS;
	}
}
