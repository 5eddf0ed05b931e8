// Stands in for CDT's ACExclusionFilterEntry: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

import java.util.Arrays;

import org.eclipse.core.runtime.IPath;

/** A path entry that carries exclusion patterns relative to its own path. */
public abstract class ACExclusionFilterEntry extends ACPathEntry {
	private final IPath[] exclusionPatterns;

	protected ACExclusionFilterEntry(String value, IPath[] exclusionPatterns, int flags) {
		super(value, flags);
		this.exclusionPatterns = exclusionPatterns == null ? new IPath[0] : exclusionPatterns.clone();
	}

	public IPath[] getExclusionPatterns() {
		return exclusionPatterns.clone();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj)
				&& Arrays.equals(exclusionPatterns, ((ACExclusionFilterEntry) obj).exclusionPatterns);
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + Arrays.hashCode(exclusionPatterns);
	}
}
