// Stands in for CDT's IManagedBuilderMakefileGenerator: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.makegen;

import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/** Writes the makefiles of a project's active configuration (a builder's buildfileGenerator). */
public interface IManagedBuilderMakefileGenerator {
	void initialize(IProject project, IManagedBuildInfo info, IProgressMonitor monitor);

	/** Writes all makefiles anew. */
	IStatus regenerateMakefiles() throws CoreException;

	/** The build folder, relative to the project. */
	IPath getBuildWorkingDir();

	String getMakefileName();
}
