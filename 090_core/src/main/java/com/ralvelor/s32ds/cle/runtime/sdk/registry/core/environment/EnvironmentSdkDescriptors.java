package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;

import java.util.List;


/**
 * Static access to the EnvironmentSdkRegistry service.
 */
public class EnvironmentSdkDescriptors {

	private EnvironmentSdkDescriptors() {
	}

	public static EnvironmentSdkRegistry getEnvironmentSdkRegistry() {
		return SdkRegistryCoreActivator.registry(EnvironmentSdkRegistry.class);
	}

	public static List<EnvironmentSdkDescriptor> getEnvironmentSdkDescriptors() {
		return getEnvironmentSdkRegistry().getEnvironmentSdkDescriptors();
	}

	/**
	 * @return the descriptors of the SDK, empty when none
	 */
	public static List<EnvironmentSdkDescriptor> getEnvironmentSdkDescriptorsBySdkId(String sdkId) {
		return getEnvironmentSdkRegistry().getEnvironmentSdkDescriptorsBySdkId(sdkId);
	}

	public static void removeBySdkId(String sdkId) {
		getEnvironmentSdkRegistry().removeEnvironmentSdkDescriptorsBySdkId(sdkId);
	}

	/**
	 * @return the first environment descriptor of the SDK, or null when it has none
	 */
	public static EnvironmentSdkDescriptor getEnvironmentSdkDescriptorBySdkId(String sdkId) {
		List<EnvironmentSdkDescriptor> descriptors = getEnvironmentSdkDescriptorsBySdkId(sdkId);
		return descriptors.isEmpty() ? null : descriptors.get(0);
	}
}
