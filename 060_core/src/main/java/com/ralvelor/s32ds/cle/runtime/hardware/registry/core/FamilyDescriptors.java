package com.ralvelor.s32ds.cle.runtime.hardware.registry.core;

import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.core.HardwareRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyRegistry;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Static access to the family registry.
 */
public class FamilyDescriptors {

	private FamilyDescriptors() {
	}

	/**
	 * @param familyId the family id
	 * @return the devices linked to the family, in link order
	 */
	public static List<DeviceDescriptor> getDeviceDescriptors(String familyId) {
		FamilyRegistry familyRegistry = HardwareRegistryCoreActivator.getInstance().getFamilyRegistry();
		return familyRegistry.getFamilyDeviceDescriptorsByFamilyId(familyId).stream()
				.map(familyDevice -> DeviceDescriptors.getDeviceRegistry().getDeviceDescriptor(familyDevice.getDeviceId()))
				.filter(Objects::nonNull).collect(Collectors.toList());
	}
}
