package com.ralvelor.s32ds.debug.ide.core.connection;

import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DeviceConnection;

import java.util.Collection;

/**
 * The interface describes a common instruments to work with debug USB connections.
 *
 */
public interface DebuggerUsbConnectionInterface extends DebuggerConnectionInterface {

	/**
	 * Gets the device connections that is connected to the host machine.
	 *
	 * @param connectionDescriptor - describes the USB connection that is used to
	 * connect to specific target.
	 * @param vid - the Vendor ID (VID).
	 * @param pid - the Product ID (PID).
	 * @return the device connection.
	 */
	Collection<DeviceConnection> getConnectedDevices(DebuggerConnectionDescriptor connectionDescriptor, String vid, String pid);

	/**
	 * Runs the firmware update.
	 *
	 * @param command - the firmware update command
	 *
	 * @return the firmware update result message, empty by default
	 */
	default String runFirmwareUpdate(String command) {
		// Returns an empty string when not overridden. The Linux and Windows process runners also
		// return an empty string when the process could not be run or awaited.
		return "";
	}
}
