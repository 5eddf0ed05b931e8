// Stands in for CDT's IConfigurationBuildMacroSupplier: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.macros;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;

/** Supplies macros of a configuration (declared as a tool chain's configurationMacroSupplier). */
public interface IConfigurationBuildMacroSupplier {
	IBuildMacro getMacro(String macroName, IConfiguration configuration, IBuildMacroProvider provider);

	IBuildMacro[] getMacros(IConfiguration configuration, IBuildMacroProvider provider);
}
