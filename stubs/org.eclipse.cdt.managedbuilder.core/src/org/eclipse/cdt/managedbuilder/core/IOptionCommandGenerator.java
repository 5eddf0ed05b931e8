// Stands in for CDT's IOptionCommandGenerator: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.utils.cdtvariables.IVariableSubstitutor;

/** Makes the command-line text of an option (declared as an option's commandGenerator). */
public interface IOptionCommandGenerator {
	String generateCommand(IOption option, IVariableSubstitutor macroSubstitutor);
}
