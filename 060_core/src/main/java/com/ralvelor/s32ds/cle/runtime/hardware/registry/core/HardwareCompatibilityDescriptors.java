package com.ralvelor.s32ds.cle.runtime.hardware.registry.core;

import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.core.HardwareRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareCompatibilityDescriptor;

/**
 * Static access to the hardware compatibility registry.
 */
public class HardwareCompatibilityDescriptors {

	private HardwareCompatibilityDescriptors() {
	}

	/**
	 * @param component the component asking, e.g. a debugger id
	 * @param hardwareId the hardware id (a device core id) to translate
	 * @return the target hardware declared compatible with hardwareId for the component, or
	 *         hardwareId itself when none is declared
	 */
	public static String computeCompatibleHardwareByComponent(String component, String hardwareId) {
		HardwareCompatibilityDescriptor descriptor = HardwareRegistryCoreActivator.getInstance()
				.getHardwareCompatibilityRegistry().getCompatibleHardwareByComponent(component, hardwareId);
		return descriptor != null ? descriptor.getHardwareTarget() : hardwareId;
	}
}
