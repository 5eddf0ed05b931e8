package com.ralvelor.s32ds.cle.ide.debugger.svd.launch;

import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Launch configuration attributes naming the register description files of a debug launch.
 */
public class SvdLaunchConfigurations {

	private static final String PREFIX = "com.ralvelor.s32ds.cle.ide.debugger.svd."; //$NON-NLS-1$

	/**
	 * List of strings, one a source: {@code TYPE|path}, TYPE a {@link SvdSourceType} name, the path may hold
	 * string variables, e.g. {@code SVD|${workspace_loc:/prj/device.svd}}.
	 */
	public static final String ATTR_SVD_SOURCES = PREFIX + "SOURCES"; //$NON-NLS-1$
	/** Boolean: clear the registers watch view when the launch starts (default false). */
	public static final String ATTR_CLEAN_WATCH_VIEW = PREFIX + "CLEAN_WATCH_VIEW"; //$NON-NLS-1$
	/** Boolean: ask before clearing the registers watch view (default true). */
	public static final String ATTR_ASK_BEFORE_CLEAN = PREFIX + "ASK_BEFORE_CLEAN"; //$NON-NLS-1$

	private static final String SEPARATOR = "|"; //$NON-NLS-1$

	/**
	 * One register description file of a launch.
	 */
	public static class SvdSource {
		private final SvdSourceType type;
		private final String path;

		public SvdSource(SvdSourceType type, String path) {
			this.type = type;
			this.path = path;
		}

		public SvdSourceType getType() {
			return type;
		}

		/** The path as written in the configuration (string variables not resolved). */
		public String getPath() {
			return path;
		}

		/** The path with string variables resolved. */
		public String getResolvedPath() throws CoreException {
			return VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(path);
		}

		/** Stable identity of the source: its type and path, used as key of stored watch lists. */
		public String getUID() {
			return type.name() + SEPARATOR + path;
		}

		/** The form stored in {@link SvdLaunchConfigurations#ATTR_SVD_SOURCES}. */
		@Override
		public String toString() {
			return getUID();
		}
	}

	private SvdLaunchConfigurations() {
	}

	public static boolean isCleanWatchView(ILaunchConfiguration configuration) {
		return getBoolean(configuration, ATTR_CLEAN_WATCH_VIEW, false);
	}

	public static boolean isAskBeforeClean(ILaunchConfiguration configuration) {
		return getBoolean(configuration, ATTR_ASK_BEFORE_CLEAN, true);
	}

	/**
	 * Entries that are not {@code TYPE|path} with a known type are logged and left out.
	 */
	public static List<SvdSource> getSvdSources(ILaunchConfiguration configuration) {
		if (configuration == null) {
			return Collections.emptyList();
		}
		List<String> entries;
		try {
			entries = configuration.getAttribute(ATTR_SVD_SOURCES, Collections.<String>emptyList());
		} catch (CoreException e) {
			ILog.of(SvdLaunchConfigurations.class).log(e.getStatus());
			return Collections.emptyList();
		}
		List<SvdSource> sources = new ArrayList<>();
		for (String entry : entries) {
			int i = entry.indexOf(SEPARATOR);
			try {
				if (i <= 0) {
					throw new IllegalArgumentException(entry);
				}
				sources.add(new SvdSource(SvdSourceType.valueOf(entry.substring(0, i).trim()), entry.substring(i + 1).trim()));
			} catch (IllegalArgumentException e) {
				ILog.of(SvdLaunchConfigurations.class).warn("Invalid SVD source entry '" + entry + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return sources;
	}

	private static boolean getBoolean(ILaunchConfiguration configuration, String attribute, boolean defaultValue) {
		if (configuration == null) {
			return defaultValue;
		}
		try {
			return configuration.getAttribute(attribute, defaultValue);
		} catch (CoreException e) {
			ILog.of(SvdLaunchConfigurations.class).log(e.getStatus());
			return defaultValue;
		}
	}
}
