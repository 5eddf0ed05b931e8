/*
 * Static access to the symbol SDK registry. Every method fetches the service anew through the core
 * activator's cached tracker and forwards to it, so the service must be published before any call.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.symbol;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkDescriptor;

import java.util.List;


/**
 * Static access to the SymbolSdkRegistry service.
 */
public class SymbolSdkDescriptors {

	private SymbolSdkDescriptors() {
	}

	public static SymbolSdkRegistry getSymbolSdkRegistry() {
		return SdkRegistryCoreActivator.registry(SymbolSdkRegistry.class);
	}

	public static List<SymbolSdkDescriptor> getSymbolSdkDescriptors() {
		return getSymbolSdkRegistry().getSymbolSdkDescriptors();
	}

	/**
	 * @return the descriptors of the SDK, empty when none
	 */
	public static List<SymbolSdkDescriptor> getSymbolSdkDescriptorsBySdkId(String sdkId) {
		return getSymbolSdkRegistry().getSymbolSdkDescriptorsBySdkId(sdkId);
	}

	public static void removeBySdkId(String sdkId) {
		// Removes only this SDK's symbol descriptors.
		getSymbolSdkRegistry().removeSymbolSdkDescriptorsBySdkId(sdkId);
	}
}
