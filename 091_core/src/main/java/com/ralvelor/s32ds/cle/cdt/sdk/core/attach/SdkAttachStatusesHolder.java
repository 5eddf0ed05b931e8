package com.ralvelor.s32ds.cle.cdt.sdk.core.attach;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.SdkProjectCompatibilityChecker;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;

/**
 * The attach states of the SDKs in the project being edited: per SDK id, one state per build
 * configuration, in the order of the project's configurations. The "actual" states are what the
 * user chose; committing makes them the new starting point.
 */
public enum SdkAttachStatusesHolder {

	INSTANCE;

	private final Map<String, List<IStatus>> actualStates = new LinkedHashMap<>();
	private final Map<String, List<IStatus>> committedStates = new LinkedHashMap<>();

	/**
	 * Computes the states of every registered SDK for the project.
	 */
	public synchronized void loadAvailableSDKsAttachStates(IProject project) {
		actualStates.clear();
		committedStates.clear();
		for (SdkDescriptor sdk : SdkDescriptors.getSdkDescriptors()) {
			addSdkAttachStates(sdk, project);
		}
	}

	/**
	 * @return the states of the SDK in the project, computed from its recorded attachments and its
	 *         compatibility with each configuration
	 */
	public List<IStatus> getSDKAttachStates(SdkDescriptor sdk, IProject project) {
		List<IStatus> states = new ArrayList<>();
		if (sdk == null || project == null) {
			return states;
		}
		Set<String> attached = SdkAttachDataHolder.getAttachedConfigurationNames(project, sdk.getId());
		for (IConfiguration cfg : ProjectConfigurationUtils.getProjectConfigurations(project)) {
			states.add(attached.contains(cfg.getName()) ? SdkAttachStatuses.OK_SDK_ATTACHED
					: SdkProjectCompatibilityChecker.checkCompatibility(sdk, cfg));
		}
		return states;
	}

	/**
	 * @return the live list of actual states of the SDK (empty when unknown)
	 */
	public synchronized List<IStatus> getSDKAttachStates(String sdkId) {
		return actualStates.computeIfAbsent(sdkId, id -> new ArrayList<>());
	}

	/**
	 * Computes the SDK's states for the project and keeps them as actual and committed states.
	 */
	public synchronized void addSdkAttachStates(SdkDescriptor sdk, IProject project) {
		if (sdk == null) {
			return;
		}
		List<IStatus> states = getSDKAttachStates(sdk, project);
		actualStates.put(sdk.getId(), states);
		committedStates.put(sdk.getId(), new ArrayList<>(states));
	}

	/**
	 * Sets the actual states of the SDK.
	 */
	public synchronized void addSDKAttachStates(String sdkId, List<IStatus> states) {
		actualStates.put(sdkId, states);
	}

	public synchronized void removeSDKAttachStates(Collection<SdkDescriptor> sdks, IProject project) {
		sdks.forEach(sdk -> {
			actualStates.remove(sdk.getId());
			committedStates.remove(sdk.getId());
		});
	}

	public synchronized Map<String, List<IStatus>> getActualSDKsAttachStates() {
		return actualStates;
	}

	/**
	 * @return a copy of the actual states, lists included
	 */
	public synchronized Map<String, List<IStatus>> getActualSDKsAttachStatesCopy() {
		Map<String, List<IStatus>> copy = new LinkedHashMap<>();
		actualStates.forEach((id, states) -> copy.put(id, new ArrayList<>(states)));
		return copy;
	}

	public synchronized List<IStatus> getCommittedSDKAttachStates(String sdkId) {
		return committedStates.getOrDefault(sdkId, new ArrayList<>());
	}

	public synchronized void commitSDKsAttachStates() {
		committedStates.clear();
		actualStates.forEach((id, states) -> committedStates.put(id, new ArrayList<>(states)));
	}

	/**
	 * @return true when the SDK can be attached to or detached from at least one configuration
	 */
	public synchronized boolean isSdkAttachable(SdkDescriptor sdk) {
		return sdk != null && actualStates.getOrDefault(sdk.getId(), List.of()).stream().anyMatch(SdkAttachStatuses::isOk);
	}
}
