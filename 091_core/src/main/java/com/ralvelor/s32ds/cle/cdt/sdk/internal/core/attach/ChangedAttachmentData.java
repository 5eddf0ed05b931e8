/*
 * Works out which build configurations of a project should gain or lose an SDK. The factory pairs
 * the project's configurations with the attach states held for the SDK by position, and checks
 * each configuration against the names already recorded as attached. A configuration goes to the
 * attach list when it is not yet attached and its state equals OK_SDK_ATTACHED. It goes to the
 * detach list when it is attached and its state equals OK_SDK_NOT_ATTACHED. Any other combination
 * leaves it out of both lists.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;

/**
 * The configurations an SDK is to be attached to and detached from: the difference between the
 * states chosen in the holder and the attachments recorded in the project.
 */
public class ChangedAttachmentData {

	private final SdkDescriptor sdkDescriptor;
	private final Collection<IConfiguration> attachConfigurations = new ArrayList<>();
	private final Collection<IConfiguration> detachConfigurations = new ArrayList<>();

	private ChangedAttachmentData(SdkDescriptor sdkDescriptor) {
		this.sdkDescriptor = sdkDescriptor;
	}

	public static ChangedAttachmentData changeSdkAttachmentData(SdkDescriptor sdk, IProject project) {
		ChangedAttachmentData data = new ChangedAttachmentData(sdk);
		List<IStatus> states = SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdk.getId());
		List<IConfiguration> configurations = ProjectConfigurationUtils.getProjectConfigurations(project);
		Set<String> attached = SdkAttachDataHolder.getAttachedConfigurationNames(project, sdk.getId());
		// Configurations and states are matched by index, so both lists must be in the same order.
		// The loop stops at the shorter list, leaving any extra configurations or states
		// unexamined.
		for (int i = 0; i < configurations.size() && i < states.size(); i++) {
			IConfiguration cfg = configurations.get(i);
			boolean wasAttached = attached.contains(cfg.getName());
			if (!wasAttached && SdkAttachStatuses.OK_SDK_ATTACHED.equals(states.get(i))) {
				data.attachConfigurations.add(cfg);
			} else if (wasAttached && SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(states.get(i))) {
				data.detachConfigurations.add(cfg);
			}
		}
		return data;
	}

	public SdkDescriptor getSdkDescriptor() {
		return sdkDescriptor;
	}

	/**
	 * Returns the live list, not a copy, so anything a caller adds to it also changes what isEmpty
	 * reports.
	 */
	public Collection<IConfiguration> getAttachConfigurations() {
		return attachConfigurations;
	}

	public Collection<IConfiguration> getDetachConfigurations() {
		return detachConfigurations;
	}

	public boolean isEmpty() {
		return attachConfigurations.isEmpty() && detachConfigurations.isEmpty();
	}
}
