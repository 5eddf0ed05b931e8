package com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.SdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.ide.sdk.ProjectSdkDescriptor;
import com.ralvelor.s32ds.cle.ide.sdk.core.ProjectSdkDescriptors;
import com.ralvelor.s32ds.cle.ide.sdk.core.utils.register.SdkDescriptorsRegitsrationHelper;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.util.ArrayList;
import java.util.List;

/**
 * An SDK header with all its parts, as read from one sdk element, ready to be registered.
 */
public class ParsedSdk {

	private final SdkDescriptorImplementation sdk;
	private final List<Object> parts = new ArrayList<>();

	public ParsedSdk(SdkDescriptorImplementation sdk) {
		this.sdk = sdk;
	}

	public SdkDescriptorImplementation getSdk() {
		return sdk;
	}

	public List<Object> getParts() {
		return parts;
	}

	/**
	 * Replaces any SDK registered under the same id with this one.
	 */
	public void register() {
		SdkDescriptorsRegitsrationHelper.unregisterSdkDescriptors(sdk.getId());
		SdkDescriptorsRegitsrationHelper.registerSdkDescriptors(sdk, parts);
		if (SdkType.PROJECT_LOCAL == sdk.getType() && !sdk.getProjectName().isEmpty()) {
			ProjectSdkDescriptors.addProjectSdkDescriptor(new ProjectSdkDescriptor(sdk.getId(), sdk.getProjectName()));
		}
	}
}
