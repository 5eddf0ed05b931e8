package com.ralvelor.s32ds.cle.runtime.debugger.connections.registry;

/**
 * Turns a device connection into the connection string the debugger is given.
 */
public interface DebuggerConnectionAccessor {

	String getConnectionString(DebuggerConnectionDescriptor descriptor, DeviceConnection target);

	/**
	 * @return the probe's base JTAG speed, or null when it has none
	 */
	String getBaseSpeed();
}
