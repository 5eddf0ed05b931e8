// Stands in for CDT's EnvironmentVariableProvider: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.envvar;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.envvar.IBuildEnvironmentVariable;
import org.eclipse.cdt.managedbuilder.envvar.IConfigurationEnvironmentVariableSupplier;
import org.eclipse.cdt.managedbuilder.envvar.IEnvironmentVariableProvider;
import org.eclipse.cdt.managedbuilder.internal.core.ToolChain;

/**
 * The build environment: the process environment, changed by the variables the configuration's
 * tool chain supplier gives (replace, remove, prepend or append with the variable's delimiter).
 */
public final class EnvironmentVariableProvider implements IEnvironmentVariableProvider {
	private static final EnvironmentVariableProvider DEFAULT = new EnvironmentVariableProvider();

	public static EnvironmentVariableProvider getDefault() {
		return DEFAULT;
	}

	private static IConfigurationEnvironmentVariableSupplier supplier(IConfiguration cfg) {
		return cfg != null && cfg.getToolChain() instanceof ToolChain chain ? chain.getEnvironmentVariableSupplier()
				: null;
	}

	@Override
	public IBuildEnvironmentVariable getVariable(String name, IConfiguration configuration) {
		return getEnvironment(configuration).get(name);
	}

	@Override
	public IBuildEnvironmentVariable[] getVariables(IConfiguration configuration) {
		return getEnvironment(configuration).values().toArray(new IBuildEnvironmentVariable[0]);
	}

	/**
	 * Only two sources feed the result here: the process environment and the tool chain's
	 * supplier. CDT's provider also applies the user-defined variables of the workspace and
	 * configuration and resolves build macros. On Windows, CDT also matches variable names
	 * regardless of case, which this map does not.
	 */
	private Map<String, IBuildEnvironmentVariable> getEnvironment(IConfiguration configuration) {
		Map<String, IBuildEnvironmentVariable> env = new LinkedHashMap<>();
		System.getenv().forEach((k, v) -> env.put(k, variable(k, v, null)));
		IConfigurationEnvironmentVariableSupplier supplier = supplier(configuration);
		IBuildEnvironmentVariable[] supplied = supplier == null ? null : supplier.getVariables(configuration, this);
		if (supplied != null) {
			for (IBuildEnvironmentVariable var : supplied) {
				if (var == null)
					continue;
				IBuildEnvironmentVariable old = env.get(var.getName());
				String delimiter = var.getDelimiter() == null ? java.io.File.pathSeparator : var.getDelimiter();
				String oldValue = old == null ? null : old.getValue();
				switch (var.getOperation()) {
				case IBuildEnvironmentVariable.ENVVAR_REMOVE -> env.remove(var.getName());
				case IBuildEnvironmentVariable.ENVVAR_PREPEND -> env.put(var.getName(), variable(var.getName(),
						oldValue == null ? var.getValue() : var.getValue() + delimiter + oldValue, delimiter));
				case IBuildEnvironmentVariable.ENVVAR_APPEND -> env.put(var.getName(), variable(var.getName(),
						oldValue == null ? var.getValue() : oldValue + delimiter + var.getValue(), delimiter));
				default -> env.put(var.getName(), var);
				}
			}
		}
		return env;
	}

	private static IBuildEnvironmentVariable variable(String name, String value, String delimiter) {
		return new IBuildEnvironmentVariable() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public String getValue() {
				return value;
			}

			@Override
			public int getOperation() {
				return ENVVAR_REPLACE;
			}

			@Override
			public String getDelimiter() {
				return delimiter;
			}
		};
	}
}
