// Stands in for CDT's ICProjectDescription: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/** The C/C++ settings of a project, kept in its .cproject file. */
public interface ICProjectDescription {
	IProject getProject();

	ICConfigurationDescription[] getConfigurations();

	/** The project-level storage module of that id, created on demand when create is true. */
	ICStorageElement getStorage(String id, boolean create) throws CoreException;

	void setConfigurationRelations(int status);
}
