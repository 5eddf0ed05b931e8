// Stands in for CDT's ICConfigurationDescription: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

import org.eclipse.cdt.core.settings.model.extension.CConfigurationData;

/** One build configuration of a project description. */
public interface ICConfigurationDescription {
	String getId();

	String getName();

	ICProjectDescription getProjectDescription();

	ICSourceEntry[] getSourceEntries();

	void setSourceEntries(ICSourceEntry[] entries);

	ICFolderDescription getRootFolderDescription();

	CConfigurationData getConfigurationData();
}
