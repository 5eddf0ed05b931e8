// Stands in for CDT's IManagedBuildInfo: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** The build information of a project. */
public interface IManagedBuildInfo {
	IManagedProject getManagedProject();

	/** The active configuration. */
	IConfiguration getDefaultConfiguration();
}
