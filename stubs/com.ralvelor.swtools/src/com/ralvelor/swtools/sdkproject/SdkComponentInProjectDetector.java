// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.sdkproject;

import com.ralvelor.swtools.provider.toolchainproject.IToolchainProjectWithSdk;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * Detects an SDK component in a project: the component is there when a project resource is named
 * after its id (a folder "drivers" or a file "drivers.c"/"drivers.h").
 */
public class SdkComponentInProjectDetector {
	protected final IToolchainProjectWithSdk project;
	/** Set when a detection found the component id among the project's resources. */
	protected boolean foundAnyCompIdInSources;

	public SdkComponentInProjectDetector(IToolchainProjectWithSdk project) {
		this.project = project;
	}

	protected SdkComponentInProject detectSdkComponentUsingCompId(String compId) {
		if (!(project instanceof EclipseProjectAdapter)) {
			return null;
		}
		IProject eclipsePrj = ((EclipseProjectAdapter) project).eclipsePrj;
		if (eclipsePrj == null || !eclipsePrj.isAccessible()) {
			return null;
		}
		boolean[] found = { false };
		try {
			eclipsePrj.accept(resource -> {
				String name = resource.getName();
				if (name.equals(compId) || (resource.getType() == IResource.FILE && name.startsWith(compId + "."))) {
					found[0] = true;
				}
				return !found[0];
			});
		} catch (CoreException e) {
			EclipseProjectAdapter.LOGGER.warning(e.getMessage());
		}
		if (found[0]) {
			foundAnyCompIdInSources = true;
			return new SdkComponentInProject(compId);
		}
		return null;
	}
}
