/*
 * Static access to the module SDK registry. Each method fetches the service anew through the core
 * activator's tracker for this type and forwards to it. The service must be published when called.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.module;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.module.ModuleSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.module.ModuleSdkDescriptor;

import java.util.List;


/**
 * Static access to the ModuleSdkRegistry service.
 */
public class ModuleSdkDescriptors {

	private ModuleSdkDescriptors() {
	}

	public static ModuleSdkRegistry getModuleSdkRegistry() {
		return SdkRegistryCoreActivator.registry(ModuleSdkRegistry.class);
	}

	public static List<ModuleSdkDescriptor> getModuleSdkDescriptors() {
		return getModuleSdkRegistry().getModuleSdkDescriptors();
	}

	/**
	 * @return the descriptors of the SDK, empty when none
	 */
	public static List<ModuleSdkDescriptor> getModuleSdkDescriptorsBySdkId(String sdkId) {
		return getModuleSdkRegistry().getModuleSdkDescriptorsBySdkId(sdkId);
	}

	public static void removeBySdkId(String sdkId) {
		// Clears only the module descriptors of this SDK.
		getModuleSdkRegistry().removeModuleSdkDescriptorsBySdkId(sdkId);
	}
}
