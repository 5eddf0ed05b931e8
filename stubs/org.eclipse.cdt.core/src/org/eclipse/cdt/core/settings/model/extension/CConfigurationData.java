// Stands in for CDT's CConfigurationData: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model.extension;

import org.eclipse.cdt.core.settings.model.ICSourceEntry;

/** The data behind a configuration description. */
public abstract class CConfigurationData {
	public abstract ICSourceEntry[] getSourceEntries();

	public abstract void setSourceEntries(ICSourceEntry[] entries);
}
