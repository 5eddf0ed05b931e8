// Stands in for CDT's IOption: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** A tool or tool-chain option with its value. */
public interface IOption extends IBuildObject {
	int BOOLEAN = 0;
	int ENUMERATED = 1;
	int STRING = 2;
	int STRING_LIST = 3;
	int INCLUDE_PATH = 4;
	int PREPROCESSOR_SYMBOLS = 5;
	int LIBRARIES = 6;
	int OBJECTS = 7;
	int INCLUDE_FILES = 8;
	int LIBRARY_PATHS = 9;
	int LIBRARY_FILES = 10;
	int MACRO_FILES = 11;
	int UNDEF_INCLUDE_PATH = 12;
	int UNDEF_PREPROCESSOR_SYMBOLS = 13;
	int UNDEF_INCLUDE_FILES = 14;
	int UNDEF_LIBRARY_PATHS = 15;
	int UNDEF_LIBRARY_FILES = 16;
	int UNDEF_MACRO_FILES = 17;

	IOption getSuperClass();

	/** The tool or tool chain the option belongs to. */
	IHoldsOptions getOptionHolder();

	IOptionCategory getCategory();

	/** The command-line prefix of the option (attribute command). */
	String getCommand();

	int getValueType() throws BuildException;

	/** BOOLEAN, STRING (also for enumerated options) or STRING_LIST (all list kinds). */
	int getBasicValueType() throws BuildException;

	/** Boolean, String, or a new modifiable List of String for list options. */
	Object getValue();

	/** The value the definitions give the option, whatever the project set. */
	Object getDefaultValue();

	/** The names of the enumerated values (own, else inherited). */
	String[] getApplicableValues();

	/** The id of the enumerated value with that name, or null. */
	String getEnumeratedId(String name);

	/** Takes a Boolean, a String, a String[] or a List of String. */
	void setValue(Object value) throws BuildException;

	boolean getBooleanValue() throws BuildException;

	String getStringValue() throws BuildException;

	String[] getStringListValue() throws BuildException;

	String[] getBasicStringListValue() throws BuildException;

	String[] getDefinedSymbols() throws BuildException;

	String[] getIncludePaths() throws BuildException;

	String[] getLibraries() throws BuildException;

	String[] getUserObjects() throws BuildException;

	/** The generator named by the option's commandGenerator attribute, null when none. */
	IOptionCommandGenerator getCommandGenerator();
}
