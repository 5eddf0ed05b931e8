/*
 * Resolves the dynamic variables that name the debugger's tool paths. resolveValue looks first for
 * a non-empty Java system property, then for a non-empty environment variable, with the variable's
 * own name. Only when neither is set does it build a default path. Two defaults come from the
 * installation folder; the executable and scripts paths are built on the server folder variable,
 * so they follow whatever that variable resolves to.
 */
package com.ralvelor.s32ds.debug.ide.internal.core;

import com.ralvelor.s32ds.debug.ide.core.DebuggerUtils;

import java.io.File;
import java.net.URISyntaxException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.variables.IDynamicVariable;
import org.eclipse.core.variables.IDynamicVariableResolver;
import org.eclipse.osgi.service.datalocation.Location;

/**
 * Resolves the debugger's tool locations. A Java system property or an environment variable with
 * the variable's name gives the value; otherwise it lies under the installation's tools folder.
 */
public class S32DebuggerVariableResolver implements IDynamicVariableResolver {

	private static final String GDB_SERVER_DIR = "S32DS_GDB_SERVER_DIR"; //$NON-NLS-1$
	private static final String GDB_SERVER_EXECUTABLE_PATH = "S32DS_GDB_SERVER_EXECUTABLE_PATH"; //$NON-NLS-1$
	private static final String INITIALIZATION_SCRIPTS_DIR = "S32DS_INITIALIZATION_SCRIPTS_DIR"; //$NON-NLS-1$
	private static final String GDB_ARM32_PY = "S32DS_GDB_ARM32_PY"; //$NON-NLS-1$

	@Override
	public String resolveValue(IDynamicVariable variable, String argument) throws CoreException {
		String name = variable.getName();
		String value = System.getProperty(name);
		// An empty property counts as unset, so an environment variable can still supply the
		// value.
		if (value == null || value.isEmpty()) {
			value = System.getenv(name);
		}
		if (value != null && !value.isEmpty()) {
			return value;
		}
		switch (name) {
		case GDB_SERVER_DIR:
			return new File(getInstallDir(), "tools/S32Debugger").getPath(); //$NON-NLS-1$
		case GDB_SERVER_EXECUTABLE_PATH:
			// Goes through the server folder variable rather than the installation folder, so an
			// override of that variable moves this path as well.
			return new File(DebuggerUtils.substitute("${" + GDB_SERVER_DIR + "}"), "Debugger/Server/gta/gta").getPath(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		case INITIALIZATION_SCRIPTS_DIR:
			return new File(DebuggerUtils.substitute("${" + GDB_SERVER_DIR + "}"), "Debugger/scripts").getPath(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		case GDB_ARM32_PY:
			return new File(getInstallDir(), "tools/gdb-arm/bin/arm-none-eabi-gdb-py").getPath(); //$NON-NLS-1$
		default:
			// Any other variable bound to this resolver resolves to an empty string instead of
			// failing.
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * A URL that does not convert to a URI (for example, one with unescaped spaces) falls back to
	 * its raw path. With no install location, the working directory is used.
	 */
	private static File getInstallDir() {
		Location install = Platform.getInstallLocation();
		if (install != null && install.getURL() != null) {
			try {
				return new File(install.getURL().toURI());
			} catch (URISyntaxException | IllegalArgumentException e) {
				return new File(install.getURL().getPath());
			}
		}
		return new File(System.getProperty("user.dir")); //$NON-NLS-1$
	}
}
