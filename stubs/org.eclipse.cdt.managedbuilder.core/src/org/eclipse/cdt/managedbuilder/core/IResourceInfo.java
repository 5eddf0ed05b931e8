// Stands in for CDT's IResourceInfo: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.core.runtime.IPath;

/** Settings of one resource (folder or file) of a configuration. */
public interface IResourceInfo extends IBuildObject {
	IConfiguration getParent();

	/** The project-relative path of the resource. */
	IPath getPath();

	ITool[] getTools();
}
