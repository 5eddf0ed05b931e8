// Stands in for CDT's ICSourceEntry: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.runtime.IPath;

/** A source folder entry with its exclusion patterns. */
public interface ICSourceEntry extends ICSettingEntry {
	IPath getFullPath();

	IPath[] getExclusionPatterns();
}
