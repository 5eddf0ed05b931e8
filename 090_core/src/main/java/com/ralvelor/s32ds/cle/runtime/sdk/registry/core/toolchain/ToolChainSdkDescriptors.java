/*
 * Static access to the tool-chain SDK registry. Every method fetches the service anew through the
 * core activator's cached tracker and forwards to it, so the service must be published and the
 * bundle started before any call.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.toolchain;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;

import java.util.List;


/**
 * Static access to the ToolChainSdkRegistry service.
 */
public class ToolChainSdkDescriptors {

	private ToolChainSdkDescriptors() {
	}

	public static ToolChainSdkRegistry getToolChainSdkRegistry() {
		return SdkRegistryCoreActivator.registry(ToolChainSdkRegistry.class);
	}

	public static List<ToolChainSdkDescriptor> getToolChainSdkDescriptors() {
		return getToolChainSdkRegistry().getToolChainSdkDescriptors();
	}

	/**
	 * @return the descriptors of the SDK, empty when none
	 */
	public static List<ToolChainSdkDescriptor> getToolChainSdkDescriptorsBySdkId(String sdkId) {
		return getToolChainSdkRegistry().getToolChainSdkDescriptorsBySdkId(sdkId);
	}

	public static void removeBySdkId(String sdkId) {
		// Removes only this SDK's tool-chain descriptors.
		getToolChainSdkRegistry().removeToolChainSdkDescriptorsBySdkId(sdkId);
	}
}
