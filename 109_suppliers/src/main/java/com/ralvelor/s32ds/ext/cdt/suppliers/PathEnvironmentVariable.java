package com.ralvelor.s32ds.ext.cdt.suppliers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.envvar.IBuildEnvironmentVariable;
import org.eclipse.cdt.managedbuilder.macros.BuildMacroException;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.core.runtime.Platform;

/**
 * The PATH variable of a build: the given directories, prepended to the PATH the build inherits.
 */
public class PathEnvironmentVariable implements IBuildEnvironmentVariable {

	public static final String NAME = "PATH"; //$NON-NLS-1$

	private final List<String> paths;

	public PathEnvironmentVariable(List<String> paths) {
		this.paths = paths;
	}

	/**
	 * True for the name of the PATH variable; the name is case-insensitive on Windows.
	 */
	public static boolean isVar(String name) {
		if (Platform.OS_WIN32.equals(Platform.getOS())) {
			return NAME.equalsIgnoreCase(name);
		}
		return NAME.equals(name);
	}

	/**
	 * The directories the variables resolve to in the configuration, in the given order; a variable
	 * that resolves to nothing is left out. The list may be added to.
	 */
	public static List<String> getPaths(IConfiguration configuration, String[] variables) {
		List<String> paths = new ArrayList<String>();
		for (String variable : variables) {
			String path = resolveMacro(variable, configuration);
			if (!path.isEmpty()) {
				paths.add(new File(path).getAbsolutePath());
			}
		}
		return paths;
	}

	/**
	 * The value with the build macros of the configuration resolved; unknown macros resolve to an
	 * empty string.
	 */
	public static String resolveMacro(String value, IConfiguration configuration) {
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		try {
			String resolved = ManagedBuildManager.getBuildMacroProvider().resolveValue(value, "", File.pathSeparator, //$NON-NLS-1$
					IBuildMacroProvider.CONTEXT_CONFIGURATION, configuration);
			return resolved == null ? "" : resolved.trim(); //$NON-NLS-1$
		} catch (BuildMacroException e) {
			return ""; //$NON-NLS-1$
		}
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getValue() {
		return String.join(File.pathSeparator, paths);
	}

	@Override
	public int getOperation() {
		return ENVVAR_PREPEND;
	}

	@Override
	public String getDelimiter() {
		return File.pathSeparator;
	}
}
