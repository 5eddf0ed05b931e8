// Stands in for CDT's IBuilder: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** The builder of a configuration. */
public interface IBuilder {
	/** Whether the makefiles are generated (true) or written by the user (false). */
	boolean isManagedBuildOn();
}
