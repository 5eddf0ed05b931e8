// Stands in for CDT's ICModel: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.model;

/** The C model of the workspace. */
public interface ICModel {
	ICProject getCProject(String name);
}
