// Stands in for CDT's IHoldsOptions: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** A tool or tool chain holding options. */
public interface IHoldsOptions extends IBuildObject {
	/** Own options and the inherited ones they do not override. */
	IOption[] getOptions();

	/** The option with that id, or the option here that overrides it. */
	IOption getOptionById(String id);

	/** The option whose id or any of whose super-classes' ids is the given one. */
	IOption getOptionBySuperClassId(String id);

	/** The option of this holder that takes a value for the given option, created when needed. */
	IOption getOptionToSet(IOption option, boolean adjustExtension) throws BuildException;
}
