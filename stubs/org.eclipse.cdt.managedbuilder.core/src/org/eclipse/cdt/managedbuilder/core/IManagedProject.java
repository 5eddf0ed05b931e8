// Stands in for CDT's IManagedProject: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** The build side of a project: its configurations. */
public interface IManagedProject extends IBuildObject {
	IConfiguration[] getConfigurations();

	IProjectType getProjectType();
}
