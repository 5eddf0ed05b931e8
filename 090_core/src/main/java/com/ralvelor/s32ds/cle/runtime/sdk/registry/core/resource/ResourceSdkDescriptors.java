/*
 * Static access to the resource SDK registry. Every method fetches the service anew through the
 * core activator's cached tracker and forwards to it, so the service must be published and the
 * bundle started before any call.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.List;


/**
 * Static access to the ResourceSdkRegistry service.
 */
public class ResourceSdkDescriptors {

	private ResourceSdkDescriptors() {
	}

	public static ResourceSdkRegistry getResourceSdkRegistry() {
		return SdkRegistryCoreActivator.registry(ResourceSdkRegistry.class);
	}

	public static List<ResourceSdkDescriptor> getResourceSdkDescriptors() {
		return getResourceSdkRegistry().getResourceSdkDescriptors();
	}

	/**
	 * @return the descriptors of the SDK, empty when none
	 */
	public static List<ResourceSdkDescriptor> getResourceSdkDescriptorsBySdkId(String sdkId) {
		return getResourceSdkRegistry().getResourceSdkDescriptorsBySdkId(sdkId);
	}

	public static void removeBySdkId(String sdkId) {
		// Removes only this SDK's resource descriptors.
		getResourceSdkRegistry().removeResourceSdkDescriptorsBySdkId(sdkId);
	}
}
