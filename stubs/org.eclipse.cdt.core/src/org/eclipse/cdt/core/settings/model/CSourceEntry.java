// Stands in for CDT's CSourceEntry: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.runtime.IPath;

/**
 * A source folder entry. The value is the folder's path, project-relative (for example "src") or
 * a full workspace path; it is always a workspace path.
 */
public final class CSourceEntry extends ACExclusionFilterEntry implements ICSourceEntry {
	public CSourceEntry(String value, IPath[] exclusionPatterns, int flags) {
		super(value, exclusionPatterns, flags | VALUE_WORKSPACE_PATH | RESOLVED);
	}

	@Override
	public int getKind() {
		return SOURCE_PATH;
	}
}
