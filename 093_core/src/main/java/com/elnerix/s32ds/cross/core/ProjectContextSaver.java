package com.elnerix.s32ds.cross.core;

import com.elnerix.s32ds.cross.core.internal.CrossCoreActivator;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

/**
 * The context a project was created with (hardware, tool chain, SDK choices of the new-project
 * wizard), kept as key/value pairs in the project preferences (node context of this bundle).
 */
public class ProjectContextSaver {

	public static final String CONTEXT_NODE = "context"; //$NON-NLS-1$

	private final IProject project;

	public ProjectContextSaver(IProject project) {
		this.project = project;
	}

	private IEclipsePreferences node() {
		return (IEclipsePreferences) new ProjectScope(project).getNode(CrossCoreActivator.BUNDLE_ID).node(CONTEXT_NODE);
	}

	/**
	 * @return the saved value, or null when the key is not saved
	 */
	public String load(String key) {
		if (project == null || !project.isAccessible()) {
			return null;
		}
		return node().get(key, null);
	}

	/**
	 * @return every saved pair
	 */
	public Map<String, String> loadAll() {
		Map<String, String> values = new LinkedHashMap<>();
		if (project == null || !project.isAccessible()) {
			return values;
		}
		IEclipsePreferences node = node();
		try {
			for (String key : node.keys()) {
				values.put(key, node.get(key, "")); //$NON-NLS-1$
			}
		} catch (BackingStoreException e) {
			CrossCoreActivator.getInstance().logError("Unable to read the context of " + project.getName(), e); //$NON-NLS-1$
		}
		return values;
	}

	public void save(String key, String value) {
		save(Collections.singletonMap(key, value));
	}

	public void save(Map<String, String> values) {
		IEclipsePreferences node = node();
		values.forEach((key, value) -> {
			if (value == null) {
				node.remove(key);
			} else {
				node.put(key, value);
			}
		});
		try {
			node.flush();
		} catch (BackingStoreException e) {
			CrossCoreActivator.getInstance().logError("Unable to save the context of " + project.getName(), e); //$NON-NLS-1$
		}
	}
}
