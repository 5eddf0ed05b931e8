// Stands in for CDT's ICLanguageSettingEntry: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

/** A setting entry that belongs to a language setting (include paths). */
public interface ICLanguageSettingEntry extends ICSettingEntry {
}
