/*
 * Describes one device core paired with a debugger, with the server port, init script and
 * toolchain id to use.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface DeviceCoreDebuggerDescriptor extends ReferenceDescriptor {
	
	String PORT_EMPTY = "";

	String getDeviceCoreId();

	String getDebuggerId();
	
	String getServerPort();
	
	String getInitScript();
	
	String getToolchainId();
}
