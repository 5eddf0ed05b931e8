// Stands in for CDT's RefreshScopeManager: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.resources;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICStorageElement;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * The resources refreshed after a build, per configuration name. They are read from the
 * "refreshScope" storage of the project's description (configuration elements with a
 * configurationName and resource children with a workspacePath); a configuration without such
 * an entry refreshes the whole project.
 */
public final class RefreshScopeManager {
	private static final String STORAGE_ID = "refreshScope"; //$NON-NLS-1$
	private static final RefreshScopeManager INSTANCE = new RefreshScopeManager();

	public static RefreshScopeManager getInstance() {
		return INSTANCE;
	}

	/** Configuration name to refreshed resources, each with its exclusions (none are kept). */
	public Map<String, Map<IResource, List<Object>>> getConfigurationToResourcesMap(IProject project) {
		Map<String, Map<IResource, List<Object>>> result = new LinkedHashMap<>();
		ICProjectDescription des = CCorePlugin.getDefault().getProjectDescription(project, false);
		if (des == null)
			return result;
		ICStorageElement storage = null;
		try {
			storage = des.getStorage(STORAGE_ID, false);
		} catch (CoreException e) {
			CCorePlugin.log(e);
		}
		for (ICConfigurationDescription cfg : des.getConfigurations()) {
			Map<IResource, List<Object>> resources = new LinkedHashMap<>();
			ICStorageElement stored = null;
			if (storage != null) {
				for (ICStorageElement e : storage.getChildrenByName("configuration")) { //$NON-NLS-1$
					if (cfg.getName().equals(e.getAttribute("configurationName"))) //$NON-NLS-1$
						stored = e;
				}
			}
			if (stored == null) {
				resources.put(project, new ArrayList<>());
			} else {
				for (ICStorageElement r : stored.getChildrenByName("resource")) { //$NON-NLS-1$
					IResource resource = ResourcesPlugin.getWorkspace().getRoot()
							.findMember(r.getAttribute("workspacePath")); //$NON-NLS-1$
					if (resource != null)
						resources.put(resource, new ArrayList<>());
				}
			}
			result.put(cfg.getName(), resources);
		}
		return result;
	}
}
