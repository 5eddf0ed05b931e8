// Stands in for CDT's IndexerPreferences: written from the project's callers, not from CDT.
package org.eclipse.cdt.internal.core.pdom.indexer;

import java.util.Properties;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * The indexer settings of a project: the keys of the "indexer" node of the core plug-in's project
 * preferences, falling back to the workspace (instance) ones.
 */
public final class IndexerPreferences {
	private static final String NODE = "indexer"; //$NON-NLS-1$

	private IndexerPreferences() {
	}

	public static Properties getProperties(IProject project) {
		Properties props = new Properties();
		copy(InstanceScope.INSTANCE.getNode(CCorePlugin.PLUGIN_ID), props);
		if (project != null)
			copy(new ProjectScope(project).getNode(CCorePlugin.PLUGIN_ID), props);
		return props;
	}

	private static void copy(IEclipsePreferences root, Properties props) {
		try {
			if (!root.nodeExists(NODE))
				return;
			Preferences node = root.node(NODE);
			for (String key : node.keys())
				props.put(key, node.get(key, "")); //$NON-NLS-1$
		} catch (BackingStoreException e) {
			CCorePlugin.log(e);
		}
	}
}
