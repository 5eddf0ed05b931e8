// Stands in for CDT's IConfigurationEnvironmentVariableSupplier: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.envvar;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;

/** Supplies the build environment of a configuration (a tool chain's configurationEnvironmentSupplier). */
public interface IConfigurationEnvironmentVariableSupplier {
	IBuildEnvironmentVariable getVariable(String variableName, IConfiguration configuration,
			IEnvironmentVariableProvider provider);

	IBuildEnvironmentVariable[] getVariables(IConfiguration configuration, IEnvironmentVariableProvider provider);
}
