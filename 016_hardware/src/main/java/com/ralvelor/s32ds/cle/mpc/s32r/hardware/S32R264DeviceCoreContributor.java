package com.ralvelor.s32ds.cle.mpc.s32r.hardware;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;

public class S32R264DeviceCoreContributor implements DeviceContributor {
	@Override
	public void contribute(DeviceRegistry registry) {
		registry.addDeviceCoreSubstitution("S32R264_Z4", "S32R264_Z4_0");
		// The bare Z7 name resolves to the first Z7 core; a second mapping of the same name would replace it.
		registry.addDeviceCoreSubstitution("S32R264_Z7", "S32R264_Z7_1");
	}
}
