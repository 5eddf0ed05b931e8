package com.ralvelor.s32ds.debug.ide.core;

import java.util.Collection;

/*
 * Provides access to USB devices, or strings representing them, for which the devices' presence in the current system might be verified.
 */
public interface USBDeviceAccessor {

	final String IO_EXCEPTION_PROCESS = "IO exception when reading process output";

	/**
	 * A formatted device string splits on this separator into three segments: index 0 holds the
	 * VID/PID ID, index 1 the serial number.
	 */
	final String USB_DEVICE_QUALIFIERS_SEPARATOR = "--";
	// segments of a formatted device string, starting with the device ID (VID/PID) and the serial number
	final int DEVICE_FORMATTED_STRING_SEGMENTS_QUANTITY = 3;
	final int DEVICE_VID_PID_IN_FORMATTED_STRING = 0;
	final int DEVICE_SERIAL_NO_INDEX_IN_FORMATTED_STRING = 1;

	/**
	 * Hex IDs fill both slots; the TAP debugger's values give "VID_15A2&PID_0067".
	 */
	final String VID_PID = "VID_%s&PID_%s";

	//==== TAP S32 Probe/Debugger ====
	final String S32DEBUGGER_TAP_VID = "15A2", S32DEBUGGER_TAP_PID = "0067";
	/**
	 * Built once when the interface is initialized, so it always matches the VID and PID constants
	 * above.
	 */
	final String S32DEBUGGER_DEVICE_ID = String.format(VID_PID, S32DEBUGGER_TAP_VID, S32DEBUGGER_TAP_PID);
	// used in the debugger IP to mark the USB S32 debugger to which the debugged device is attached
	final String S32DEBUGGER_VIRTUAL_IP_PREFIX = "s32dbg:";

	//==== CMSIS DAP devices ====
	
	//The CMSIS DAP LPC probe
	final String CMSIS_DAP_LPC_VID = "1FC9", CMSIS_DAP_LPC_PID = "0090";
	final String CMSIS_DAP_LPC_DEVICE_ID = String.format(VID_PID, CMSIS_DAP_LPC_VID, CMSIS_DAP_LPC_PID);

	//The CMSIS DAP Green Box probe
	final String CMSIS_DAP_GREEN_BOX_VID = "0D28", CMSIS_DAP_GREEN_BOX_PID = "0204";
	final String CMSIS_DAP_GREEN_BOX_DEVICE_ID = String.format(VID_PID, CMSIS_DAP_GREEN_BOX_VID, CMSIS_DAP_GREEN_BOX_PID);

	// prefix added to the debugger IP to mark that a CMSIS DAP device is connected
	final String CMSIS_DAP_VIRTUAL_IP_PREFIX = "cmsisdap";
	final String CMSIS_DAP_SERIAL_SEPARATOR = "#";
	/**
	 * Formatting this with a value yields a colon followed by that value.
	 */
	final String CMSIS_DAP_PROTOCOL_PREFIX = ":%s";

	public Collection<String> getActiveTAPDevices();
	public Collection<String> getActiveCMSISDAPDevices();
	/**
	 * 
	 * @param deviceId The string containing VID, PID and serial number of the device, specific for this context
	 * @return preferred virtual IP of the device, as set by the accessor
	 */
	String getVirtualIP(String deviceId);
}
