// Stands in for CDT's BuildMacro: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.macros;

import org.eclipse.cdt.managedbuilder.macros.IBuildMacro;

/** A build macro with a fixed text value. */
public class BuildMacro implements IBuildMacro {
	private final String name;
	private final int type;
	private final String value;

	public BuildMacro(String name, int type, String value) {
		this.name = name;
		this.type = type;
		this.value = value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getMacroValueType() {
		return type;
	}

	@Override
	public String getStringValue() {
		return value;
	}
}
