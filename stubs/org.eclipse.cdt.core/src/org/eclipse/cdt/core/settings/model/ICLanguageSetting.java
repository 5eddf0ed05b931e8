// Stands in for CDT's ICLanguageSetting: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

/** The entries of one language in a folder of a configuration. */
public interface ICLanguageSetting {
	ICLanguageSettingEntry[] getSettingEntries(int kind);

	void setSettingEntries(int kind, ICLanguageSettingEntry[] entries);
}
