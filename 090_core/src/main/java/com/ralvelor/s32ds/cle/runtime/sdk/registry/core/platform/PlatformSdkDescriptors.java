/*
 * Static access to the platform target and host SDK registries. Each getter asks the core
 * activator for its service on every call, and the lookups forward to it.
 * getPlatformSdkDescriptorsIds folds the target and host ids of one SDK into a two-key map of
 * comma-joined strings. Both registries must be published when called, since their results are
 * used directly.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.platform;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformHostSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformHostSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformTargetSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformTargetSdkRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Static access to the platform target and host SDK registries.
 */
public class PlatformSdkDescriptors {

	/**
	 * Map keys of getPlatformSdkDescriptorsIds.
	 */
	public static final String PLATFORM_TARGET = "com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.target"; //$NON-NLS-1$
	public static final String PLATFORM_HOST = "com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.host"; //$NON-NLS-1$

	private PlatformSdkDescriptors() {
	}

	public static PlatformTargetSdkRegistry getPlatformTargetSdkRegistry() {
		return SdkRegistryCoreActivator.registry(PlatformTargetSdkRegistry.class);
	}

	public static PlatformHostSdkRegistry getPlatformHostSdkRegistry() {
		return SdkRegistryCoreActivator.registry(PlatformHostSdkRegistry.class);
	}

	public static List<PlatformTargetSdkDescriptor> getPlatformTargetSdkDescriptorsBySdkId(String sdkId) {
		return getPlatformTargetSdkRegistry().getPlatformTargetSdkDescriptorsBySdkId(sdkId);
	}

	public static List<PlatformHostSdkDescriptor> getPlatformHostSdkDescriptorsBySdkId(String sdkId) {
		return getPlatformHostSdkRegistry().getPlatformHostSdkDescriptorsBySdkId(sdkId);
	}

	/**
	 * @return the comma-joined target ids under {@link #PLATFORM_TARGET} and host ids under
	 *         {@link #PLATFORM_HOST}; both keys always present, "" when none
	 */
	public static Map<String, String> getPlatformSdkDescriptorsIds(String sdkId) {
		// A HashMap: read it by key, not by the order of its entries.
		Map<String, String> ids = new HashMap<>();
		// distinct keeps the first occurrence of each id and joining puts commas between them, so
		// targets x, y, x give "x,y"; an SDK with no targets gives "".
		ids.put(PLATFORM_TARGET, getPlatformTargetSdkDescriptorsBySdkId(sdkId).stream()
				.map(PlatformTargetSdkDescriptor::getPlatformTargetId).distinct().collect(Collectors.joining(","))); //$NON-NLS-1$
		// Hosts are joined the same way, independently of the targets.
		ids.put(PLATFORM_HOST, getPlatformHostSdkDescriptorsBySdkId(sdkId).stream()
				.map(PlatformHostSdkDescriptor::getPlatformHostId).distinct().collect(Collectors.joining(","))); //$NON-NLS-1$
		return ids;
	}

	/**
	 * Removes both target and host descriptors of the SDK, targets first.
	 */
	public static void removeBySdkId(String sdkId) {
		getPlatformTargetSdkRegistry().removePlatformTargetSdkDescriptorsBySdkId(sdkId);
		getPlatformHostSdkRegistry().removePlatformHostSdkDescriptorsBySdkId(sdkId);
	}
}
