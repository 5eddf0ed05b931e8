package com.ralvelor.s32ds.cle.cdt.sdk.core.attach;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.SdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Which SDKs are attached to which build configurations of a project. Kept in the project
 * preferences of the SDK core (node attachedSdks: SDK id = configuration names separated by ';').
 */
public class SdkAttachDataHolder {

	public static final String ATTACHED_SDKS_NODE = "attachedSdks"; //$NON-NLS-1$
	private static final String SEPARATOR = ";"; //$NON-NLS-1$

	private SdkAttachDataHolder() {
	}

	private static IEclipsePreferences node(IProject project) {
		return (IEclipsePreferences) new ProjectScope(project).getNode(SdkCoreActivator.BUNDLE_ID).node(ATTACHED_SDKS_NODE);
	}

	/**
	 * @return the configuration names each attached SDK id is attached to
	 */
	public static Map<String, Set<String>> getProjectAttachData(IProject project) {
		Map<String, Set<String>> data = new LinkedHashMap<>();
		if (project == null || !project.isAccessible()) {
			return data;
		}
		IEclipsePreferences node = node(project);
		try {
			for (String sdkId : node.keys()) {
				Set<String> configurations = Arrays.stream(node.get(sdkId, "").split(SEPARATOR)) //$NON-NLS-1$
						.filter(s -> !s.isEmpty()).collect(Collectors.toCollection(LinkedHashSet::new));
				if (!configurations.isEmpty()) {
					data.put(sdkId, configurations);
				}
			}
		} catch (BackingStoreException e) {
			SdkCoreActivator.getInstance().logError("Unable to read attached SDKs of " + project.getName(), e); //$NON-NLS-1$
		}
		return data;
	}

	/**
	 * Records the SDK as attached to exactly these configurations (none removes the record).
	 */
	public static void setAttachedConfigurations(IProject project, String sdkId, Collection<String> configurationNames) {
		IEclipsePreferences node = node(project);
		if (configurationNames.isEmpty()) {
			node.remove(sdkId);
		} else {
			node.put(sdkId, String.join(SEPARATOR, new LinkedHashSet<>(configurationNames)));
		}
		try {
			node.flush();
		} catch (BackingStoreException e) {
			SdkCoreActivator.getInstance().logError("Unable to save attached SDKs of " + project.getName(), e); //$NON-NLS-1$
		}
	}

	public static Set<String> getAttachedConfigurationNames(IProject project, String sdkId) {
		return getProjectAttachData(project).getOrDefault(sdkId, new LinkedHashSet<>());
	}

	/**
	 * @return the build configurations of the project the SDK is attached to
	 */
	public static Collection<IConfiguration> getProjectConfigurationsSdkAttachedTo(IProject project, String sdkId) {
		Set<String> names = getAttachedConfigurationNames(project, sdkId);
		return ProjectConfigurationUtils.getProjectConfigurations(project).stream()
				.filter(cfg -> names.contains(cfg.getName())).collect(Collectors.toList());
	}

	public static boolean isSdkAttachedToProject(SdkDescriptor sdk, IProject project) {
		return sdk != null && getProjectAttachData(project).containsKey(sdk.getId());
	}

	/**
	 * @return the open projects the SDK is attached to
	 */
	public static Collection<IProject> getProjectsSdkAttachedTo(SdkDescriptor sdk) {
		List<IProject> projects = new ArrayList<>();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (isSdkAttachedToProject(sdk, project)) {
				projects.add(project);
			}
		}
		return projects;
	}

	public static boolean isSdkAttached(SdkDescriptor sdk) {
		return !getProjectsSdkAttachedTo(sdk).isEmpty();
	}

	/**
	 * @return the SDKs recorded as attached to the project that no longer exist in the registry,
	 *         as descriptors of type UNKNOWN
	 */
	public static Collection<SdkDescriptor> getUndefinedSdksByProject(IProject project) {
		List<SdkDescriptor> undefined = new ArrayList<>();
		for (String sdkId : getProjectAttachData(project).keySet()) {
			if (SdkDescriptors.getSdkDescriptor(sdkId) == null) {
				int split = sdkId.lastIndexOf('_');
				String name = split > 0 ? sdkId.substring(0, split) : sdkId;
				String version = split > 0 ? sdkId.substring(split + 1) : ""; //$NON-NLS-1$
				undefined.add(new SdkDescriptorImplementation(name, version, SdkType.UNKNOWN));
			}
		}
		return undefined;
	}
}
