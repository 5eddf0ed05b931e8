// Stands in for CDT's ManagedBuildManager: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.internal.core.settings.model.CConfigurationDescription;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescription;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescriptionManager;
import org.eclipse.cdt.managedbuilder.envvar.IEnvironmentVariableProvider;
import org.eclipse.cdt.managedbuilder.internal.core.Configuration;
import org.eclipse.cdt.managedbuilder.internal.core.ManagedBuildModel;
import org.eclipse.cdt.managedbuilder.internal.core.ManagedProject;
import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.cdt.managedbuilder.internal.core.ProjectType;
import org.eclipse.cdt.managedbuilder.internal.core.ToolChain;
import org.eclipse.cdt.managedbuilder.internal.envvar.EnvironmentVariableProvider;
import org.eclipse.cdt.managedbuilder.internal.macros.BuildMacroProvider;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.cdt.managedbuilder.makegen.IManagedBuilderMakefileGenerator;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Entry to the managed build model: defined project types and tool chains (from
 * buildDefinitions) and the build information of projects. A project is a managed project when it
 * has a .cproject; a .cproject whose root has a projectType attribute and no configuration gets
 * one configuration per configuration of that project type when first read (and saved at once),
 * and the project gets the managed build nature, whose builder builds it.
 */
public final class ManagedBuildManager {
	private ManagedBuildManager() {
	}

	public static IProjectType[] getDefinedProjectTypes() {
		List<IProjectType> result = new ArrayList<>();
		for (ProjectType type : ManagedBuildModel.get().getProjectTypes()) {
			if (!type.isAbstract())
				result.add(type);
		}
		return result.toArray(new IProjectType[0]);
	}

	public static IToolChain getExtensionToolChain(String id) {
		return ManagedBuildModel.get().getToolChain(id);
	}

	public static IManagedBuildInfo getBuildInfo(IProject project) {
		return getBuildInfo(project, false);
	}

	public static IManagedBuildInfo getBuildInfo(IProject project, boolean forceLoad) {
		ICProjectDescription des = CProjectDescriptionManager.getInstance().getProjectDescription(project, true);
		if (!(des instanceof CProjectDescription description))
			return null;
		String type = description.getAttribute("projectType"); //$NON-NLS-1$
		ProjectType projectType = type == null ? null : ManagedBuildModel.get().getProjectType(type);
		boolean created = false;
		synchronized (description) {
			if (description.getConfigurations().length == 0 && projectType != null) {
				for (IConfiguration defined : projectType.getConfigurations())
					Configuration.create(description, (Configuration) defined);
				created = true;
			}
		}
		if (created) {
			try {
				CProjectDescriptionManager.getInstance().setProjectDescription(project, description);
			} catch (CoreException e) {
				log(e);
			}
			try {
				ManagedCProjectNature.addManagedNature(project, null);
			} catch (CoreException | RuntimeException e) {
				addManagedNatureLater(project);
			}
		}
		return new ManagedProject(description);
	}

	/** Adds the managed build nature in a job, for when the workspace cannot be changed now. */
	private static void addManagedNatureLater(IProject project) {
		WorkspaceJob job = new WorkspaceJob("Managed build nature") { //$NON-NLS-1$
			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
				ManagedCProjectNature.addManagedNature(project, monitor);
				return Status.OK_STATUS;
			}
		};
		job.setRule(project);
		job.setSystem(true);
		job.schedule();
	}

	/** The makefile generator named by the buildfileGenerator of the configuration's builder, or null. */
	public static IManagedBuilderMakefileGenerator getBuildfileGenerator(IConfiguration cfg) {
		IConfigurationElement builder = cfg.getToolChain() instanceof ToolChain chain ? chain.getBuilderElement() : null;
		if (builder == null || builder.getAttribute("buildfileGenerator") == null) //$NON-NLS-1$
			return null;
		try {
			return (IManagedBuilderMakefileGenerator) builder.createExecutableExtension("buildfileGenerator"); //$NON-NLS-1$
		} catch (CoreException | ClassCastException e) {
			log(e);
			return null;
		}
	}

	/** The build configuration of a configuration description. */
	public static synchronized IConfiguration getConfigurationForDescription(ICConfigurationDescription cfgDes) {
		if (!(cfgDes instanceof CConfigurationDescription des))
			return null;
		if (des.getBuildData() instanceof Configuration cfg)
			return cfg;
		return Configuration.load(des);
	}

	public static boolean saveBuildInfo(IProject project, boolean force) {
		ICProjectDescription des = CProjectDescriptionManager.getInstance().getProjectDescription(project, true);
		if (des == null)
			return false;
		try {
			CProjectDescriptionManager.getInstance().setProjectDescription(project, des);
			return true;
		} catch (CoreException e) {
			log(e);
			return false;
		}
	}

	private static IOption set(IConfiguration cfg, IHoldsOptions holder, IOption option, Object value) {
		try {
			IOption set;
			if (value instanceof String s)
				set = cfg.setOption(holder, option, s);
			else if (value instanceof String[] a)
				set = cfg.setOption(holder, option, a);
			else
				set = cfg.setOption(holder, option, (Boolean) value);
			Option.applyValueHandler(cfg, holder, set);
			return set;
		} catch (BuildException e) {
			log(e);
			return null;
		}
	}

	/** Sets the value and calls the option's value handler with EVENT_APPLY. */
	public static IOption setOption(IConfiguration cfg, IHoldsOptions holder, IOption option, String value) {
		return set(cfg, holder, option, value);
	}

	public static IOption setOption(IConfiguration cfg, IHoldsOptions holder, IOption option, String[] value) {
		return set(cfg, holder, option, value);
	}

	public static IOption setOption(IConfiguration cfg, IHoldsOptions holder, IOption option, boolean value) {
		return set(cfg, holder, option, value);
	}

	public static IBuildMacroProvider getBuildMacroProvider() {
		return BuildMacroProvider.getDefault();
	}

	public static IEnvironmentVariableProvider getEnvironmentVariableProvider() {
		return EnvironmentVariableProvider.getDefault();
	}

	private static void log(Throwable e) {
		ILog.of(ManagedBuildManager.class).log(Status.error(String.valueOf(e.getMessage()), e));
	}
}
