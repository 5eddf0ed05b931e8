package com.ralvelor.s32ds.cle.mpc.s32r.hardware;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;

public class S32R264DeviceCoreContributor implements DeviceContributor {
	@Override
	public void contribute(DeviceRegistry registry) {
		registry.addDeviceCoreSubstitution("S32R264_Z4", "S32R264_Z4_0");
		// S32R264_Z7 is added twice, once for each of the two core names it maps to.
		registry.addDeviceCoreSubstitution("S32R264_Z7", "S32R264_Z7_1");
		registry.addDeviceCoreSubstitution("S32R264_Z7", "S32R264_Z7_2");
	}
}
