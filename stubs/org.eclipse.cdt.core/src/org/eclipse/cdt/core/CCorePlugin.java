// Stands in for CDT's CCorePlugin: written from the project's callers, not from CDT.
package org.eclipse.cdt.core;

import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.internal.core.cdtvariables.UserVarSupplier;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescriptionManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/** The core plug-in: entry to project descriptions and workspace build variables. */
public class CCorePlugin extends Plugin {
	public static final String PLUGIN_ID = "org.eclipse.cdt.core"; //$NON-NLS-1$

	private static CCorePlugin plugin;

	public CCorePlugin() {
		plugin = this;
	}

	public static CCorePlugin getDefault() {
		return plugin;
	}

	public ICProjectDescriptionManager getProjectDescriptionManager() {
		return CProjectDescriptionManager.getInstance();
	}

	public ICProjectDescription getProjectDescription(IProject project) {
		return getProjectDescriptionManager().getProjectDescription(project);
	}

	public ICProjectDescription getProjectDescription(IProject project, boolean write) {
		return getProjectDescriptionManager().getProjectDescription(project, write);
	}

	/**
	 * This stub ignores the force flag and the progress monitor, whereas CDT's CCorePlugin passes
	 * both on to the description manager.
	 */
	public void setProjectDescription(IProject project, ICProjectDescription description, boolean force,
			IProgressMonitor monitor) throws CoreException {
		getProjectDescriptionManager().setProjectDescription(project, description);
	}

	/** The workspace-level user build variables. */
	public static UserVarSupplier getUserVarSupplier() {
		return UserVarSupplier.getInstance();
	}

	public static void log(Throwable e) {
		if (plugin != null)
			plugin.getLog().log(Status.error(String.valueOf(e.getMessage()), e));
	}
}
