// Stands in for CDT's CIncludePathEntry: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

/** An include path entry; with VALUE_WORKSPACE_PATH the value is a workspace path. */
public final class CIncludePathEntry extends ACPathEntry implements ICIncludePathEntry {
	public CIncludePathEntry(String value, int flags) {
		super(value, flags);
	}

	@Override
	public int getKind() {
		return INCLUDE_PATH;
	}
}
