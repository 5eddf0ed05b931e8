package com.ralvelor.s32ds.cle.cdt.project.configuration.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IProject;

/**
 * The build configurations of a managed build project.
 */
public class ProjectConfigurationUtils {

	private ProjectConfigurationUtils() {
	}

	/**
	 * @return the build configurations of the project in their defined order; empty for a project
	 *         that is no managed build project
	 */
	public static List<IConfiguration> getProjectConfigurations(IProject project) {
		if (project == null || !project.isAccessible()) {
			return new ArrayList<>();
		}
		IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(project);
		if (info == null || info.getManagedProject() == null) {
			return new ArrayList<>();
		}
		return new ArrayList<>(Arrays.asList(info.getManagedProject().getConfigurations()));
	}

	/**
	 * @return the configuration description of that name in the project description, or null
	 */
	public static ICConfigurationDescription getConfigurationDescription(ICProjectDescription description,
			String configurationName) {
		if (description == null) {
			return null;
		}
		return Arrays.stream(description.getConfigurations()).filter(c -> c.getName().equals(configurationName))
				.findFirst().orElse(null);
	}

	public static ICProjectDescription getWritableProjectDescription(IProject project) {
		return CCorePlugin.getDefault().getProjectDescription(project, true);
	}
}
