/*
 * Static access to the device, core and device-core SDK registries. Each getter asks the core
 * activator for its service on every call; the activator opens a tracker for that type on first
 * use and keeps it. The by-SDK lookups forward to those services, and the ids map and removal
 * combine all three registries for one SDK id. Each registry must be published when called, since
 * the returned service is used directly.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.hardware;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.CoreSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.CoreSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceCoreSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceCoreSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceSdkRegistry;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Static access to the device, core and device-core SDK registries.
 */
public class HardwareSdkDescriptors {

	/**
	 * Map keys of getHardwareSdkDescriptorsIds; device and revision ids both come from the device
	 * descriptors.
	 */
	public static final String DEVICE_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id"; //$NON-NLS-1$
	public static final String DEVICE_CORE_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"; //$NON-NLS-1$
	public static final String CORE_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id"; //$NON-NLS-1$
	public static final String DEVICE_REVISION_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.revision.id"; //$NON-NLS-1$

	private HardwareSdkDescriptors() {
	}

	public static DeviceSdkRegistry getDeviceSdkRegistry() {
		return SdkRegistryCoreActivator.registry(DeviceSdkRegistry.class);
	}

	public static CoreSdkRegistry getCoreSdkRegistry() {
		return SdkRegistryCoreActivator.registry(CoreSdkRegistry.class);
	}

	public static DeviceCoreSdkRegistry getDeviceCoreSdkRegistry() {
		return SdkRegistryCoreActivator.registry(DeviceCoreSdkRegistry.class);
	}

	public static List<DeviceSdkDescriptor> getDeviceSdkDescriptorsBySdkId(String sdkId) {
		return getDeviceSdkRegistry().getDeviceSdkDescriptorsBySdkId(sdkId);
	}

	public static List<CoreSdkDescriptor> getCoreSdkDescriptorsBySdkId(String sdkId) {
		return getCoreSdkRegistry().getCoreSdkDescriptorsBySdkId(sdkId);
	}

	public static List<DeviceCoreSdkDescriptor> getDeviceCoreSdkDescriptorsBySdkId(String sdkId) {
		return getDeviceCoreSdkRegistry().getDeviceCoreSdkDescriptorsBySdkId(sdkId);
	}

	/**
	 * @return the device, device-core, core and device revision ids of the SDK under the keys
	 *         {@link #DEVICE_ID}, {@link #DEVICE_CORE_ID}, {@link #CORE_ID} and
	 *         {@link #DEVICE_REVISION_ID}; every key is present, with an empty set when none
	 */
	public static Map<String, Set<String>> getHardwareSdkDescriptorsIds(String sdkId) {
		// A HashMap, so callers must look values up by key rather than rely on the order of its
		// entries.
		Map<String, Set<String>> ids = new HashMap<>();
		List<DeviceSdkDescriptor> devices = getDeviceSdkDescriptorsBySdkId(sdkId);
		// Null and empty device ids are dropped; the LinkedHashSet keeps first-seen order and
		// drops duplicates, so devices A, A, B give {A, B}.
		ids.put(DEVICE_ID, devices.stream().map(DeviceSdkDescriptor::getDeviceId).filter(Objects::nonNull)
				.filter(id -> !id.isEmpty()).collect(Collectors.toCollection(LinkedHashSet::new)));
		// Walks the same device list a second time, so revision ids and device ids come from the
		// same descriptors.
		ids.put(DEVICE_REVISION_ID, devices.stream().map(DeviceSdkDescriptor::getDeviceRevisionId)
				.filter(Objects::nonNull).filter(id -> !id.isEmpty()).collect(Collectors.toCollection(LinkedHashSet::new)));
		// Unlike the device sets, the device-core and core sets keep every id as returned, with no
		// null or empty filter.
		ids.put(DEVICE_CORE_ID, getDeviceCoreSdkDescriptorsBySdkId(sdkId).stream()
				.map(DeviceCoreSdkDescriptor::getDeviceCoreId).collect(Collectors.toCollection(LinkedHashSet::new)));
		ids.put(CORE_ID, getCoreSdkDescriptorsBySdkId(sdkId).stream().map(CoreSdkDescriptor::getCoreId)
				.collect(Collectors.toCollection(LinkedHashSet::new)));
		return ids;
	}

	/**
	 * Removes the device, core and device-core descriptors in that order; device revisions go with
	 * the device descriptors.
	 */
	public static void removeBySdkId(String sdkId) {
		getDeviceSdkRegistry().removeDeviceSdkDescriptorsBySdkId(sdkId);
		getCoreSdkRegistry().removeCoreSdkDescriptorsBySdkId(sdkId);
		getDeviceCoreSdkRegistry().removeDeviceCoreSdkDescriptorsBySdkId(sdkId);
	}
}
