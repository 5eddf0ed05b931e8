// Stands in for CDT's ICIncludePathEntry: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.runtime.IPath;

/** An include path entry. */
public interface ICIncludePathEntry extends ICLanguageSettingEntry {
	/** The workspace path of the entry, or null when the value is a file-system location. */
	IPath getFullPath();
}
