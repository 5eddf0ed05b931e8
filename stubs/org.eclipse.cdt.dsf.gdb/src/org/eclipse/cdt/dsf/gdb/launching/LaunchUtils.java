// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): launch helpers reading the GDB path,
// program, project and session type from a launch configuration, and GDB's version.
package org.eclipse.cdt.dsf.gdb.launching;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.cdt.dsf.gdb.service.SessionType;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;

public class LaunchUtils {
	public static final String ATTR_DEBUG_NAME = "org.eclipse.cdt.dsf.gdb.DEBUG_NAME"; //$NON-NLS-1$
	public static final String DEBUGGER_DEBUG_NAME_DEFAULT = "gdb"; //$NON-NLS-1$
	public static final String ATTR_PROJECT_NAME = "org.eclipse.cdt.launch.PROJECT_ATTR"; //$NON-NLS-1$
	public static final String ATTR_PROGRAM_NAME = "org.eclipse.cdt.launch.PROGRAM_NAME"; //$NON-NLS-1$
	public static final String ATTR_DEBUGGER_START_MODE = "org.eclipse.cdt.launch.DEBUGGER_START_MODE"; //$NON-NLS-1$
	public static final String ATTR_DEBUG_START_MODE = "org.eclipse.cdt.dsf.gdb.DEBUG_START_MODE"; //$NON-NLS-1$
	public static final String ATTR_GDB_INIT = "org.eclipse.cdt.dsf.gdb.GDB_INIT"; //$NON-NLS-1$

	private static final Pattern VERSION = Pattern.compile("(\\d+\\.\\d+(\\.\\d+)*)"); //$NON-NLS-1$

	private LaunchUtils() {
	}

	/** Takes the version number of GDB's --version text (the first line naming gdb), or null. */
	public static String getGDBVersionFromText(String versionOutput) {
		if (versionOutput == null) {
			return null;
		}
		for (String line : versionOutput.split("\\r?\\n")) { //$NON-NLS-1$
			if (line.toLowerCase().contains("gdb")) { //$NON-NLS-1$
				Matcher m = VERSION.matcher(line.substring(line.toLowerCase().indexOf("gdb"))); //$NON-NLS-1$
				if (m.find()) {
					return m.group(1);
				}
			}
		}
		return null;
	}

	public static String getGDBVersion(IPath gdbPath, String[] env) throws CoreException {
		String[] cmd = { gdbPath.toOSString(), "--version" }; //$NON-NLS-1$
		try {
			Process p = Runtime.getRuntime().exec(cmd, env == null || env.length == 0 ? null : env);
			String out;
			try (InputStream in = p.getInputStream()) {
				out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			p.waitFor(5, TimeUnit.SECONDS);
			p.destroy();
			String version = getGDBVersionFromText(out);
			if (version == null) {
				throw new CoreException(Status.error("Could not determine GDB version after sending: " + String.join(" ", cmd) + ", response: " + out)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			return version;
		} catch (IOException e) {
			throw new CoreException(Status.error("Error with command: " + String.join(" ", cmd), e)); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new CoreException(Status.error("Interrupted while asking the GDB version", e)); //$NON-NLS-1$
		}
	}

	public static String substitute(String value) throws CoreException {
		return VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(value, false);
	}

	public static IPath getGDBPath(ILaunchConfiguration config) {
		// The default command here is fixed. CDT takes it from the GDB debugger preferences, which
		// themselves default to gdb.
		String gdb = DEBUGGER_DEBUG_NAME_DEFAULT;
		try {
			gdb = substitute(config.getAttribute(ATTR_DEBUG_NAME, DEBUGGER_DEBUG_NAME_DEFAULT));
		} catch (CoreException e) {
			// keep the default name
		}
		return Path.fromOSString(gdb);
	}

	public static IProject getProject(ILaunchConfiguration config) {
		try {
			String name = config.getAttribute(ATTR_PROJECT_NAME, ""); //$NON-NLS-1$
			if (!name.isEmpty()) {
				IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
				return project.exists() ? project : null;
			}
		} catch (CoreException | IllegalArgumentException e) {
			// no usable project
		}
		return null;
	}

	public static File getProjectLocation(ILaunchConfiguration config) {
		IProject project = getProject(config);
		return project != null && project.getLocation() != null ? project.getLocation().toFile() : null;
	}

	/** The program of the configuration; a relative path is taken from the project's folder. */
	public static IPath getProgramPath(ILaunchConfiguration config) {
		try {
			String program = substitute(config.getAttribute(ATTR_PROGRAM_NAME, "")); //$NON-NLS-1$
			IPath path = Path.fromOSString(program);
			if (!path.isAbsolute()) {
				IProject project = getProject(config);
				if (project != null && project.getLocation() != null) {
					path = project.getLocation().append(path);
				}
			}
			return path;
		} catch (CoreException e) {
			return Path.EMPTY;
		}
	}

	public static SessionType getSessionType(ILaunchConfiguration config) {
		try {
			String mode = config.getAttribute(ATTR_DEBUG_START_MODE, config.getAttribute(ATTR_DEBUGGER_START_MODE, "")); //$NON-NLS-1$
			if ("remote".equals(mode)) { //$NON-NLS-1$
				return SessionType.REMOTE;
			}
			if ("core".equals(mode)) { //$NON-NLS-1$
				return SessionType.CORE;
			}
		} catch (CoreException e) {
			// local by default
		}
		return SessionType.LOCAL;
	}
}
