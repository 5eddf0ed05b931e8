// Stands in for CDT's IBuildEnvironmentVariable: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.envvar;

/** An environment variable of a build and how it combines with an existing value. */
public interface IBuildEnvironmentVariable {
	int ENVVAR_REPLACE = 1;
	int ENVVAR_REMOVE = 2;
	int ENVVAR_PREPEND = 3;
	int ENVVAR_APPEND = 4;

	String getName();

	String getValue();

	int getOperation();

	String getDelimiter();
}
