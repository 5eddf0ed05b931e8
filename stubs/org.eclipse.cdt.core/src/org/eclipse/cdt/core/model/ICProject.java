// Stands in for CDT's ICProject: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.model;

import org.eclipse.core.resources.IProject;

/** The C view of a workspace project. */
public interface ICProject {
	IProject getProject();

	IBinaryContainer getBinaryContainer() throws CModelException;
}
