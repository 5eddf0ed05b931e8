/*
 * Hands the device registry a fixed table of core-name pairs through addDeviceCoreSubstitution,
 * each pair naming a variant first and its target second.
 */
package com.ralvelor.s32ds.cle.mpc.s32r.hardware;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;

/**
 * 
 * Add the cores for the S32R supported devices.
 * 
 */
public class S32RDeviceCoreContributor implements DeviceContributor {

	/**
	 * Keeps no state; every call passes the same eighteen pairs, so calling it twice repeats each
	 * pair.
	 */
	public void contribute(DeviceRegistry contributions) {
	
		// Lettered variants K, J and V map their indexed cores to the plain S32R274 core with the
		// same index, e.g. S32R274K_Z7_2 to S32R274_Z7_2.
		contributions.addDeviceCoreSubstitution("S32R274K_Z4_1", "S32R274_Z4_1");
		contributions.addDeviceCoreSubstitution("S32R274K_Z7_2", "S32R274_Z7_2");
		contributions.addDeviceCoreSubstitution("S32R274K_Z7_3", "S32R274_Z7_3");

		contributions.addDeviceCoreSubstitution("S32R274J_Z4_1", "S32R274_Z4_1");
		contributions.addDeviceCoreSubstitution("S32R274J_Z7_2", "S32R274_Z7_2");
		contributions.addDeviceCoreSubstitution("S32R274J_Z7_3", "S32R274_Z7_3");

		contributions.addDeviceCoreSubstitution("S32R274V_Z4_1", "S32R274_Z4_1");
		contributions.addDeviceCoreSubstitution("S32R274V_Z7_2", "S32R274_Z7_2");
		contributions.addDeviceCoreSubstitution("S32R274V_Z7_3", "S32R274_Z7_3");

		// Names without a core index map to a default: Z4 to index 1 and Z7 to index 2.
		contributions.addDeviceCoreSubstitution("S32R274_Z4", "S32R274_Z4_1");
		contributions.addDeviceCoreSubstitution("S32R274_Z7", "S32R274_Z7_2");
		contributions.addDeviceCoreSubstitution("S32R274K_Z7", "S32R274_Z7_2");
		contributions.addDeviceCoreSubstitution("S32R274K_Z4", "S32R274_Z4_1");
		contributions.addDeviceCoreSubstitution("S32R274J_Z7", "S32R274_Z7_2");
		contributions.addDeviceCoreSubstitution("S32R274J_Z4", "S32R274_Z4_1");
		contributions.addDeviceCoreSubstitution("S32R274V_Z7", "S32R274_Z7_2");
		contributions.addDeviceCoreSubstitution("S32R274V_Z4", "S32R274_Z4_1");
		
		// S32R372 gets one entry, its unindexed Z7 mapped to index 1.
		contributions.addDeviceCoreSubstitution("S32R372_Z7", "S32R372_Z7_1");
	}
}
