package com.ralvelor.s32ds.cle.runtime.hardware.registry.core;

import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.core.HardwareRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.CoreDescriptor;

import java.util.List;

/**
 * Static access to the core registry.
 */
public class CoreDescriptors {

	private CoreDescriptors() {
	}

	public static List<CoreDescriptor> getCoreDescriptors() {
		return HardwareRegistryCoreActivator.getInstance().getCoreRegistry().getCoreDescriptors();
	}

	/**
	 * @param id a core id or a registered core substitution
	 * @return the core, or null
	 */
	public static CoreDescriptor getCoreDescriptor(String id) {
		return HardwareRegistryCoreActivator.getInstance().getCoreRegistry().getCoreDescriptor(id);
	}
}
