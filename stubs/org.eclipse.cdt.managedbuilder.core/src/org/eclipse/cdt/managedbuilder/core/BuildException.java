// Stands in for CDT's BuildException: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** A failure while reading or changing build settings. */
public class BuildException extends Exception {
	private static final long serialVersionUID = 1L;

	public BuildException(String message) {
		super(message);
	}
}
