package com.ralvelor.s32ds.cle.runtime.hardware.registry.core;

import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.core.HardwareRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.CoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyRegistry;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Static access to the device registry: devices, device cores, and the cores and families of a
 * device.
 */
public class DeviceDescriptors {

	private DeviceDescriptors() {
	}

	public static DeviceRegistry getDeviceRegistry() {
		return HardwareRegistryCoreActivator.getInstance().getDeviceRegistry();
	}

	public static List<DeviceDescriptor> getDeviceDescriptors() {
		return getDeviceRegistry().getDeviceDescriptors();
	}

	public static List<DeviceCoreDescriptor> getDeviceCoreDescriptors() {
		return getDeviceRegistry().getDeviceCoreDescriptors();
	}

	/**
	 * @param deviceId the device id
	 * @return the device cores of the device, empty if none
	 */
	public static List<DeviceCoreDescriptor> getDeviceCoreDescriptors(String deviceId) {
		return getDeviceRegistry().getDeviceCoreDescriptorsByDeviceId(deviceId);
	}

	/**
	 * @param id a device core id, or an alias registered through a device contributor
	 * @return the device core, or null
	 */
	public static DeviceCoreDescriptor getDeviceCoreDescriptor(String id) {
		return getDeviceRegistry().getDeviceCoreDescriptor(id);
	}

	/**
	 * @param deviceId the device id
	 * @return the distinct cores used by the device cores of the device
	 */
	public static List<CoreDescriptor> getCoreDescriptors(String deviceId) {
		return getDeviceCoreDescriptors(deviceId).stream()
				.map(deviceCore -> CoreDescriptors.getCoreDescriptor(deviceCore.getCoreId()))
				.filter(Objects::nonNull).distinct().collect(Collectors.toList());
	}

	/**
	 * @param deviceId the device id
	 * @return the families the device belongs to
	 */
	public static List<FamilyDescriptor> getFamilyDescriptors(String deviceId) {
		FamilyRegistry familyRegistry = HardwareRegistryCoreActivator.getInstance().getFamilyRegistry();
		return familyRegistry.getFamilyDeviceDescriptorsByDeviceId(deviceId).stream()
				.map(familyDevice -> familyRegistry.getFamilyDescriptor(familyDevice.getFamilyId()))
				.filter(Objects::nonNull).distinct().collect(Collectors.toList());
	}
}
