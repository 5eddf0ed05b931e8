// Stands in for CDT's IBuildMacroProvider: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.macros;

/**
 * Resolves "${name}" references in a context: a file (FileContextData), an option
 * (IOptionContextData), a configuration (IConfiguration) or the workspace (null).
 */
public interface IBuildMacroProvider {
	int CONTEXT_FILE = 1;
	int CONTEXT_OPTION = 2;
	int CONTEXT_CONFIGURATION = 3;
	int CONTEXT_PROJECT = 4;
	int CONTEXT_WORKSPACE = 5;

	/**
	 * The value with every known macro replaced; unknown ones become nonexistentMacrosValue (kept
	 * as written when that is null); list values are joined with listDelimiter.
	 */
	String resolveValue(String value, String nonexistentMacrosValue, String listDelimiter, int contextType,
			Object contextData) throws BuildMacroException;

	/** As resolveValue, for a value written into a makefile. */
	String resolveValueToMakefileFormat(String value, String nonexistentMacrosValue, String listDelimiter,
			int contextType, Object contextData) throws BuildMacroException;

	/** As resolveValueToMakefileFormat, as a list. */
	String[] resolveStringListValueToMakefileFormat(String value, String nonexistentMacrosValue,
			String listDelimiter, int contextType, Object contextData) throws BuildMacroException;
}
