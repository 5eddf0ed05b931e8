// Stands in for CDT's CoreModel: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.model;

import org.eclipse.cdt.core.CProjectNature;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.internal.core.model.CProject;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescriptionManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/** Entry to the C model and to project descriptions. */
public class CoreModel {
	private static final CoreModel INSTANCE = new CoreModel();

	public static CoreModel getDefault() {
		return INSTANCE;
	}

	/** Whether the project is open and has the C nature. */
	public static boolean hasCNature(IProject project) {
		try {
			return project != null && project.isOpen() && project.hasNature(CProjectNature.C_NATURE_ID);
		} catch (CoreException e) {
			return false;
		}
	}

	/** The C project for a project with the C nature, else null. */
	public ICProject create(IProject project) {
		return hasCNature(project) ? new CProject(project) : null;
	}

	public ICModel getCModel() {
		return name -> create(ResourcesPlugin.getWorkspace().getRoot().getProject(name));
	}

	public ICProjectDescriptionManager getProjectDescriptionManager() {
		return CProjectDescriptionManager.getInstance();
	}

	public ICProjectDescription getProjectDescription(IProject project) {
		return getProjectDescriptionManager().getProjectDescription(project);
	}

	public void setProjectDescription(IProject project, ICProjectDescription description) throws CoreException {
		getProjectDescriptionManager().setProjectDescription(project, description);
	}
}
