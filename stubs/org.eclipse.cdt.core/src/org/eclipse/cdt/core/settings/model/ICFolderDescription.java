// Stands in for CDT's ICFolderDescription: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

/** Settings of a folder of a configuration (only the project root folder is kept). */
public interface ICFolderDescription {
	ICLanguageSetting[] getLanguageSettings();
}
