// Stands in for CDT's IBinary: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.model;

import org.eclipse.core.resources.IResource;

/** An executable or object file of a C project. */
public interface IBinary {
	IResource getResource();
}
