// Stands in for CDT's IToolChain: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** The tool chain of a configuration. */
public interface IToolChain extends IHoldsOptions {
	IToolChain getSuperClass();

	ITool[] getTools();
}
