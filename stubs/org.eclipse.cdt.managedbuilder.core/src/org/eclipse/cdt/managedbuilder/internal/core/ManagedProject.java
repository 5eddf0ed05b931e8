// Stands in for CDT's ManagedProject and ManagedBuildInfo: written from the project's callers,
// not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescription;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.IManagedProject;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;

/**
 * The build information of a project: its description's configurations. The project type is the
 * description's projectType attribute, else the one of the first configuration.
 */
public class ManagedProject implements IManagedBuildInfo, IManagedProject {
	private final CProjectDescription description;

	public ManagedProject(CProjectDescription description) {
		this.description = description;
	}

	@Override
	public IManagedProject getManagedProject() {
		// This stub serves as both the build info and the managed project, so getManagedProject
		// returns this same object; in CDT, ManagedBuildInfo and ManagedProject are separate
		// classes and objects.
		return this;
	}

	@Override
	public IConfiguration getDefaultConfiguration() {
		ICConfigurationDescription active = description.getActiveConfiguration();
		return active == null ? null : ManagedBuildManager.getConfigurationForDescription(active);
	}

	@Override
	public IConfiguration[] getConfigurations() {
		List<IConfiguration> result = new ArrayList<>();
		for (ICConfigurationDescription cfg : description.getConfigurations())
			result.add(ManagedBuildManager.getConfigurationForDescription(cfg));
		return result.toArray(new IConfiguration[0]);
	}

	@Override
	public IProjectType getProjectType() {
		String type = description.getAttribute("projectType"); //$NON-NLS-1$
		if (type != null)
			return ManagedBuildModel.get().getProjectType(type);
		IConfiguration[] cfgs = getConfigurations();
		return cfgs.length == 0 ? null : cfgs[0].getProjectType();
	}

	@Override
	public String getId() {
		return description.getProject().getName();
	}

	@Override
	public String getName() {
		return description.getProject().getName();
	}

	@Override
	public String getBaseId() {
		return getId();
	}
}
