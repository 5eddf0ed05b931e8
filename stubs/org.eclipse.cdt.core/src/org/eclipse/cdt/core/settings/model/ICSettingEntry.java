// Stands in for CDT's ICSettingEntry: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

/**
 * One setting entry (include path, source folder...). Kinds and flags are bit values; the flag
 * values match the literals the callers pass (4 = local, 9 = built-in workspace path,
 * 17 = built-in resolved path).
 */
public interface ICSettingEntry {
	int INCLUDE_PATH = 1;
	int SOURCE_PATH = 1 << 6;

	int BUILTIN = 1;
	int READONLY = 1 << 1;
	int LOCAL = 1 << 2;
	int VALUE_WORKSPACE_PATH = 1 << 3;
	int RESOLVED = 1 << 4;

	int getKind();

	String getName();

	String getValue();

	int getFlags();
}
