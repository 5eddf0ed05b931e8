// Stands in for CDT's IEnvironmentVariableProvider: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.envvar;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;

/** The build environment of configurations. */
public interface IEnvironmentVariableProvider {
	/** The variable as the configuration's supplier gives it, else from the process environment. */
	IBuildEnvironmentVariable getVariable(String variableName, IConfiguration configuration);

	/** The process environment combined with the variables of the configuration's supplier. */
	IBuildEnvironmentVariable[] getVariables(IConfiguration configuration);
}
