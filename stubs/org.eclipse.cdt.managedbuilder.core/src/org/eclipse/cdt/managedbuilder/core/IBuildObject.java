// Stands in for CDT's IBuildObject: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** An element of the build model with an id and a name. */
public interface IBuildObject {
	String getId();

	String getName();

	/** The id without the numeric suffix a project-level copy gets, e.g. "x.tool" for "x.tool.123". */
	String getBaseId();
}
