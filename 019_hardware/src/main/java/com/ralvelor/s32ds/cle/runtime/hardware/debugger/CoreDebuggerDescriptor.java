/*
 * Describes one core paired with a debugger: core id, debugger id, client path and toolchain id,
 * plus Segger and OpenOCD paths that default to the *_PATH_EMPTY constants.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface CoreDebuggerDescriptor extends ReferenceDescriptor {
	String CLIENT_PATH_EMPTY = "";
	String SEGGER_PATH_EMPTY = "";
	String OPENOCD_PATH_EMPTY = "";

	String getCoreId();

	String getDebuggerId();
	
	String getClientPath();
	
	String getToolchainId();
	
	default String getSeggerPath() {
		return SEGGER_PATH_EMPTY;
	}
	default String getOpenocdPath() {
		return OPENOCD_PATH_EMPTY;
	}
}
