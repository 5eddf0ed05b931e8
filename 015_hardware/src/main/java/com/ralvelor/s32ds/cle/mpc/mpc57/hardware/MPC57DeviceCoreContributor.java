/*
 * Registers a fixed table of device-core name substitutions with a shared device registry, one
 * pair per call, each mapping a plain "<device>_<core>" name to the same name with a numeric
 * suffix added. The registry passed in receives every pair; how it stores or applies them is up to
 * the registry.
 */
package com.ralvelor.s32ds.cle.mpc.mpc57.hardware;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;

public class MPC57DeviceCoreContributor implements DeviceContributor {
	/**
	 * Adds each pair in turn with no conditions, so every invocation makes the same calls in the
	 * same order.
	 */
	@Override
	public void contribute(DeviceRegistry registry) {
		// The source name is the target minus its last underscore part, e.g. "MPC5744C_Z4" becomes
		// "MPC5744C_Z4_1".
		registry.addDeviceCoreSubstitution("MPC5744C_Z4", "MPC5744C_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5744C_Z2", "MPC5744C_Z2_2");
		registry.addDeviceCoreSubstitution("MPC5744B_Z4", "MPC5744B_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5745C_Z4", "MPC5745C_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5745C_Z2", "MPC5745C_Z2_2");
		registry.addDeviceCoreSubstitution("MPC5745B_Z4", "MPC5745B_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5746C_Z4", "MPC5746C_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5746C_Z2", "MPC5746C_Z2_2");
		registry.addDeviceCoreSubstitution("MPC5746B_Z4", "MPC5746B_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5746G_Z4", "MPC5746G_Z4_1");
		// The Z2 suffix is not uniform: MPC5744C through MPC5746C use "_2", while MPC5746G onward
		// use "_3".
		registry.addDeviceCoreSubstitution("MPC5746G_Z2", "MPC5746G_Z2_3");
		registry.addDeviceCoreSubstitution("MPC5747G_Z4", "MPC5747G_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5747G_Z2", "MPC5747G_Z2_3");
		registry.addDeviceCoreSubstitution("MPC5748G_Z4", "MPC5748G_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5748G_Z2", "MPC5748G_Z2_3");
		registry.addDeviceCoreSubstitution("MPC5747C_Z4", "MPC5747C_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5747C_Z2", "MPC5747C_Z2_3");
		registry.addDeviceCoreSubstitution("MPC5748C_Z4", "MPC5748C_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5748C_Z2", "MPC5748C_Z2_3");
		registry.addDeviceCoreSubstitution("MPC5744P_Z4", "MPC5744P_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5743P_Z4", "MPC5743P_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5742P_Z4", "MPC5742P_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5741P_Z4", "MPC5741P_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5746R_Z4", "MPC5746R_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5745R_Z4", "MPC5745R_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5775B_Z7", "MPC5775B_Z7_1");
		registry.addDeviceCoreSubstitution("MPC5775E_Z7", "MPC5775E_Z7_1");
		registry.addDeviceCoreSubstitution("MPC5775K_Z4", "MPC5775K_Z4_1");
		// On MPC5775K and MPC5774K the Z7 core takes "_2" because the Z4 core already takes "_1".
		registry.addDeviceCoreSubstitution("MPC5775K_Z7", "MPC5775K_Z7_2");
		registry.addDeviceCoreSubstitution("MPC5774K_Z4", "MPC5774K_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5774K_Z7", "MPC5774K_Z7_2");
		registry.addDeviceCoreSubstitution("MPC5777M_Z7", "MPC5777M_Z7_1");
		// Here the Z4 core takes "_3" rather than the "_1" it takes on every other listed device.
		registry.addDeviceCoreSubstitution("MPC5777M_Z4", "MPC5777M_Z4_3");
		registry.addDeviceCoreSubstitution("MPC5777C_Z7", "MPC5777C_Z7_1");
	}
}
