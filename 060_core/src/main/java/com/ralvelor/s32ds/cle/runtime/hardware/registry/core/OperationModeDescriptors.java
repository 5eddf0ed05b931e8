/*
 * Static entry point to the operation mode descriptors, reached through the hardware registry core
 * activator.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry.core;

import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.core.HardwareRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.OperationModeDescriptor;

import java.util.List;

/**
 * Static access to the operation mode registry.
 */
public class OperationModeDescriptors {

	private OperationModeDescriptors() {
	}

	public static List<OperationModeDescriptor> getOpModeDescriptors() {
		// Throws NullPointerException if getInstance returns null.
		return HardwareRegistryCoreActivator.getInstance().getOperationModeRegistry().getDescriptors();
	}
}
