// Stands in for CDT's ACPathEntry (common base of path entries): written from the project's
// callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

import java.util.Objects;

import org.eclipse.core.runtime.IPath;

/** Common state of the path-valued setting entries: a kind, a value and flags. */
public abstract class ACPathEntry implements ICSettingEntry {
	private final String value;
	private final int flags;

	protected ACPathEntry(String value, int flags) {
		this.value = value == null ? "" : value; //$NON-NLS-1$
		this.flags = flags;
	}

	@Override
	public String getName() {
		return value;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public int getFlags() {
		return flags;
	}

	/** The value as a workspace path, or null when the value is a file-system location. */
	public IPath getFullPath() {
		return (flags & VALUE_WORKSPACE_PATH) != 0 ? IPath.fromPortableString(value) : null;
	}

	/** The value as a file-system location, or null when it is a workspace path. */
	public IPath getLocation() {
		return (flags & VALUE_WORKSPACE_PATH) == 0 ? IPath.fromOSString(value) : null;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (obj == null || obj.getClass() != getClass())
			return false;
		ACPathEntry other = (ACPathEntry) obj;
		return getKind() == other.getKind() && flags == other.flags && value.equals(other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(getKind(), flags, value);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + value + ", flags=" + flags + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
