/*
 * Resolves a dynamic variable to a Python path that depends on the host operating system. On
 * Windows it expands another variable reference through DebuggerUtils.substitute. On Linux it
 * returns the environment variable of the same name, and on any other OS it returns an empty
 * string.
 */
package com.ralvelor.s32ds.debug.ide.internal.core;

import com.ralvelor.s32ds.debug.ide.core.DebuggerUtils;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.variables.IDynamicVariable;
import org.eclipse.core.variables.IDynamicVariableResolver;

public class S32DebuggerPythonPathVariableResolver implements IDynamicVariableResolver {
	private static final String PYTHONPATH_WIN32 = "${S32DS_PYTHONPATH_WIN32}";

	@Override
	public String resolveValue(IDynamicVariable variable, String argument) throws CoreException {
		if ("win32".equals(Platform.getOS())) {
			return DebuggerUtils.substitute(PYTHONPATH_WIN32);
		} else if ("linux".equals(Platform.getOS())) {
			Map<String, String> envVariables = System.getenv();
			String varName = variable.getName();
			// A missing variable yields an empty string rather than null.
			if (envVariables.containsKey(varName)) {
				return envVariables.get(varName);
			} else {
				return "";
			}
		}
		return "";
	}

}
