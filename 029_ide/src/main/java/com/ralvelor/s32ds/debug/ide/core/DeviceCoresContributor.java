/*
 * Registers seven fixed device core substitutions with the registry passed to contribute. Each
 * call pairs a first identifier with the core identifier given second, and the class keeps no
 * state.
 */
package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;

public class DeviceCoresContributor implements DeviceContributor {
	public void contribute(DeviceRegistry reg) {
		reg.addDeviceCoreSubstitution("S32G_CortexA53_Linux_exe", "S32G275_A53_0_0");
		reg.addDeviceCoreSubstitution("S32R_CortexA53_Linux_exe", "S32R45_A53_0_0");
		reg.addDeviceCoreSubstitution("S32S_CortexR52_Linux_exe", "S32S247_R52_0_0");
		reg.addDeviceCoreSubstitution("S32V_CortexA53_Linux_exe", "S32V344_A53_0_0");
		// This call and the next one share a target, so several identifiers can map to one core.
		reg.addDeviceCoreSubstitution("S32V_CortexA53_Linux_A53_1", "S32V234_A53_0_0");
		reg.addDeviceCoreSubstitution("S32V_CortexA53_Apex_Linux_A53_1", "S32V234_A53_0_0");
		reg.addDeviceCoreSubstitution("BBE32_DSP_core", "S32R45_BBE32_DSP");
	}
}
