package com.ralvelor.s32ds.cle.runtime.sdk.registry.core;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkRegistry;

import java.util.List;

/**
 * Static access to the SDK registry service.
 */
public class SdkDescriptors {

	private SdkDescriptors() {
	}

	public static SdkRegistry getSdkRegistry() {
		return SdkRegistryCoreActivator.registry(SdkRegistry.class);
	}

	public static List<SdkDescriptor> getSdkDescriptors() {
		return getSdkRegistry().getSdkDescriptors();
	}

	/**
	 * @return the SDK with that id, or null
	 */
	public static SdkDescriptor getSdkDescriptor(String sdkId) {
		return getSdkRegistry().getSdkDescriptor(sdkId);
	}
}
