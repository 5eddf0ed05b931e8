package com.ralvelor.s32ds.debug.ide.core.connection;

import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DeviceConnection;

/**
 * The interface describes a common instruments to work with debug connections.
 *
 */
public interface DebuggerConnectionInterface {

	/**
	 * Gets the command to initialize the appropriate debug connection.
	 *
	 * @param descriptor - describes the debug connection to be initialized
	 * @param target - the target to be debugged using the connection
	 *
	 * @return the command to initialize the appropriate debug connection
	 */
	String getConnectionString(DebuggerConnectionDescriptor descriptor, DeviceConnection target);
}
