// Stands in for CDT's IStorableCdtVariables: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.cdtvariables;

/** An editable set of user build variables. */
public interface IStorableCdtVariables {
	/** Adds or replaces the variable of that name; the type is kept but values are plain text. */
	void createMacro(String name, int type, String value);

	void deleteMacro(String name);
}
