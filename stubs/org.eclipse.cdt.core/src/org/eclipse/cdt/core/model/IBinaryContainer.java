// Stands in for CDT's IBinaryContainer: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.model;

/** The binaries of a C project. */
public interface IBinaryContainer {
	IBinary[] getBinaries() throws CModelException;
}
