package com.ralvelor.s32ds.mdt.ide.core.vsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * Locates the vision SDK emitter properties file. Its path is the instance preference
 * {@value #PREF_PROPERTIES_FILE} of this bundle (string variables allowed); listeners hear of every
 * change of that preference.
 */
public class MdtVsdkHelper {
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.mdt.ide.core"; //$NON-NLS-1$
	public static final String PREF_PROPERTIES_FILE = "vsdk.properties.file"; //$NON-NLS-1$

	private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

	public MdtVsdkHelper() {
		preferences().addPreferenceChangeListener(event -> {
			if (PREF_PROPERTIES_FILE.equals(event.getKey())) {
				listeners.forEach(Runnable::run);
			}
		});
	}

	private static IEclipsePreferences preferences() {
		return InstanceScope.INSTANCE.getNode(BUNDLE_ID);
	}

	/**
	 * @return the emitter properties file of the vision SDK
	 * @throws CoreException when no file is set or its variables cannot be resolved
	 */
	public IPath getVsdkPropertiesFilePath() throws CoreException {
		String value = preferences().get(PREF_PROPERTIES_FILE, ""); //$NON-NLS-1$
		if (value.isBlank()) {
			throw new CoreException(new Status(IStatus.ERROR, BUNDLE_ID, "The vision SDK properties file is not set")); //$NON-NLS-1$
		}
		return new Path(VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(value));
	}

	/**
	 * @param listener called whenever the properties file setting changes
	 */
	public void addListener(Runnable listener) {
		listeners.add(listener);
	}
}
