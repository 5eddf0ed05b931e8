/*
 * Describes one device paired with a debugger, with toolchain id, requirement, device revision and
 * rank; the init script path is resolved per core name and host name.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface DeviceDebuggerDescriptor extends ReferenceDescriptor {
	String INITIALIZATION_SCRIPT_PATH_EMPTY = "";

	String getDeviceId();

	String getDebuggerId();
	
	String getInitializationScriptPath(String coreName, String hostName);
	
	String getToolchainId();
	
	String getRequirement();
	
	String getDeviceRevision();

	int getRank();
}
