/*
 * Ties a core, device, device-core and simulator id to a build tools variable, all as strings.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

public interface HardwareToolsDescriptor extends EntityDescriptor {
	
	String getCoreId();
	String getDeviceId();
	String getDeviceCoreId();
	String getSimulatorId();
	String getBuildToolsVariable();

}
