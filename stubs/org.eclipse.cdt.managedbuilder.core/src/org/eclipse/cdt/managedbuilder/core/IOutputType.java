// Stands in for CDT's IOutputType: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** A kind of output of a tool. */
public interface IOutputType extends IBuildObject {
	/** The output extensions as declared, or null. */
	String[] getOutputExtensionsAttribute();
}
