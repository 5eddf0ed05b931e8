// Stands in for CDT's ITool: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** A build tool (compiler, assembler, linker...). */
public interface ITool extends IHoldsOptions {
	int FILTER_C = 0;
	int FILTER_CC = 1;
	int FILTER_BOTH = 2;

	/** The tool chain (or resource info) holding the tool. */
	IBuildObject getParent();

	ITool getSuperClass();

	/** FILTER_C, FILTER_CC or FILTER_BOTH: which project natures the tool is for. */
	int getNatureFilter();

	String[] getAllInputExtensions();

	boolean isInputFileType(String extension);

	/** The extension of the output made from an input of that extension, or null. */
	String getOutputExtension(String inputExtension);

	String[] getAllOutputExtensions();

	IOutputType[] getOutputTypes();

	IOutputType getPrimaryOutputType();

	/** The command that runs the tool (attribute command). */
	String getToolCommand();

	/** The command-line flags made from the tool's options. */
	String[] getToolCommandFlags(org.eclipse.core.runtime.IPath inputFileLocation,
			org.eclipse.core.runtime.IPath outputFileLocation) throws BuildException;
}
