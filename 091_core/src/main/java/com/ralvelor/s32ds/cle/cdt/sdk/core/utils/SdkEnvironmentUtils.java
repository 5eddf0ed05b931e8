package com.ralvelor.s32ds.cle.cdt.sdk.core.utils;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.IValueVariable;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * SDK location variables: workspace string variables (user) or environment variables (system).
 */
public class SdkEnvironmentUtils {

	private SdkEnvironmentUtils() {
	}

	private static IStringVariableManager manager() {
		return VariablesPlugin.getDefault().getStringVariableManager();
	}

	/**
	 * @return the default variable name of an SDK: SDK_ then name and version in capitals, every
	 *         other character made an underscore
	 */
	public static String getEnviromnentName(String sdkName, String sdkVersion) {
		return ("SDK_" + sdkName + "_" + sdkVersion).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9_]", "_"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * Creates or updates the workspace variable; a system variable is only read, never created.
	 */
	public static void createEnvironment(String name, String value, String description, boolean isSystem,
			boolean isReadOnly) {
		if (isSystem || name == null || name.isEmpty()) {
			return;
		}
		IValueVariable variable = manager().getValueVariable(name);
		try {
			if (variable == null) {
				variable = manager().newValueVariable(name, description, isReadOnly, value);
				manager().addVariables(new IValueVariable[] { variable });
			} else if (!variable.isReadOnly()) {
				variable.setValue(value);
				variable.setDescription(description);
			}
		} catch (CoreException e) {
			SdkCoreActivator.getInstance().logError("Unable to create variable " + name, e); //$NON-NLS-1$
		}
	}

	public static void removeEnvironment(String name, boolean isSystem) {
		if (isSystem || name == null) {
			return;
		}
		IValueVariable variable = manager().getValueVariable(name);
		if (variable != null) {
			manager().removeVariables(new IValueVariable[] { variable });
		}
	}

	/**
	 * @return true when a system environment variable has the name
	 */
	public static boolean isEnvironmentExists(String name) {
		return System.getenv(name) != null;
	}

	/**
	 * @return the value of the workspace variable, else of the environment variable, else null
	 */
	public static String getEnvironmentValue(String name) {
		IValueVariable variable = manager().getValueVariable(name);
		if (variable != null) {
			return variable.getValue();
		}
		return System.getenv(name);
	}
}
