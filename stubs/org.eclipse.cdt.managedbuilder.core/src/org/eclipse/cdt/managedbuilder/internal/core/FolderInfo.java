// Stands in for CDT's FolderInfo: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IResourceInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.runtime.IPath;

/** The settings of a folder of a configuration; its tools are the configuration's. */
public class FolderInfo implements IResourceInfo {
	protected final Configuration configuration;
	protected final IPath path;

	public FolderInfo(Configuration configuration, IPath path) {
		this.configuration = configuration;
		this.path = path;
	}

	@Override
	public IConfiguration getParent() {
		return configuration;
	}

	@Override
	public IPath getPath() {
		return path;
	}

	@Override
	public ITool[] getTools() {
		return configuration.getTools();
	}

	@Override
	public String getId() {
		return configuration.getId() + "/" + path.toPortableString(); //$NON-NLS-1$
	}

	@Override
	public String getName() {
		return path.toPortableString();
	}

	@Override
	public String getBaseId() {
		return getId();
	}
}
