// Stands in for CDT's IResourceConfiguration: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** Settings of a resource below the project root; it can be excluded from the build. */
public interface IResourceConfiguration extends IResourceInfo {
	boolean isExcluded();

	void setExclude(boolean excluded);
}
