// Stands in for CDT's ICProjectDescriptionManager: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/** Reads, creates and saves project descriptions. */
public interface ICProjectDescriptionManager {
	/** The project's description, or null when the project has none (no .cproject). */
	ICProjectDescription getProjectDescription(IProject project);

	ICProjectDescription getProjectDescription(IProject project, boolean write);

	/** The existing description when loadIfExists and there is one, else a new empty one. */
	ICProjectDescription createProjectDescription(IProject project, boolean loadIfExists) throws CoreException;

	/** Keeps the description as the project's one and writes it to the project's .cproject. */
	void setProjectDescription(IProject project, ICProjectDescription description) throws CoreException;
}
