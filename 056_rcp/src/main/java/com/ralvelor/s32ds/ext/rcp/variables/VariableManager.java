package com.ralvelor.s32ds.ext.rcp.variables;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * Resolves string variables (value and dynamic variables) by name.
 */
public final class VariableManager {

	public static final VariableManager INSTANCE = new VariableManager();

	private VariableManager() {
	}

	/**
	 * @param variableName the name of the variable, without the ${ } around it
	 * @return the value of the variable
	 * @throws CoreException when the variable is not defined or cannot be resolved
	 */
	public String resolve(String variableName) throws CoreException {
		return VariablesPlugin.getDefault().getStringVariableManager()
				.performStringSubstitution("${" + variableName + "}"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
