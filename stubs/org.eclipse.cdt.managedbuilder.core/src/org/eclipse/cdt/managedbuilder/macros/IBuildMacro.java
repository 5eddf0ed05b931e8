// Stands in for CDT's IBuildMacro: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.macros;

/** A named build macro. */
public interface IBuildMacro {
	int VALUE_TEXT = 1;
	int VALUE_TEXT_LIST = 2;

	String getName();

	int getMacroValueType();

	String getStringValue() throws BuildMacroException;
}
