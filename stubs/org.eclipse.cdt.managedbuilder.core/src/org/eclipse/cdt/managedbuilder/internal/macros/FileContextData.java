// Stands in for CDT's FileContextData: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.macros;

import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.runtime.IPath;

/** The file context of a macro resolution: input and output file of a tool (and an option). */
public class FileContextData {
	private final IPath inputFileLocation;
	private final IPath outputFileLocation;
	private final IOption option;
	private final ITool tool;

	public FileContextData(IPath inputFileLocation, IPath outputFileLocation, IOption option, ITool tool) {
		this.inputFileLocation = inputFileLocation;
		this.outputFileLocation = outputFileLocation;
		this.option = option;
		this.tool = tool;
	}

	public IPath getInputFileLocation() {
		return inputFileLocation;
	}

	public IPath getOutputFileLocation() {
		return outputFileLocation;
	}

	public IOption getOption() {
		return option;
	}

	public ITool getTool() {
		return tool;
	}
}
