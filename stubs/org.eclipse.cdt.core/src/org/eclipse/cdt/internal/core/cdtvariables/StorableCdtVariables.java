// Stands in for CDT's storable variable set: written from the project's callers, not from CDT.
package org.eclipse.cdt.internal.core.cdtvariables;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.cdt.core.cdtvariables.IStorableCdtVariables;

/** User variables by name: type and value. */
public final class StorableCdtVariables implements IStorableCdtVariables {
	final Map<String, String[]> variables = new LinkedHashMap<>();

	StorableCdtVariables() {
	}

	StorableCdtVariables(StorableCdtVariables other) {
		other.variables.forEach((k, v) -> variables.put(k, v.clone()));
	}

	@Override
	public void createMacro(String name, int type, String value) {
		variables.put(name, new String[] { String.valueOf(type), value == null ? "" : value }); //$NON-NLS-1$
	}

	@Override
	public void deleteMacro(String name) {
		variables.remove(name);
	}

	String getValue(String name) {
		String[] v = variables.get(name);
		return v == null ? null : v[1];
	}
}
