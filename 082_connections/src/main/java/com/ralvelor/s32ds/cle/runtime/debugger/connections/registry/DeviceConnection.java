package com.ralvelor.s32ds.cle.runtime.debugger.connections.registry;

/**
 * One device reached through a registered connection. Its full connection string, as stored in
 * launch configurations, is "&lt;connection name&gt;:&lt;connection data&gt;", e.g.
 * "S32 Debug Probe (Ethernet):probe-host" (the data is a host name, an IP address or a USB serial
 * number).
 */
public class DeviceConnection {

	public static final String SEPARATOR = ":"; //$NON-NLS-1$

	private final String deviceConnectionId;
	private final boolean usbConnection;
	private String deviceConnectionData = ""; //$NON-NLS-1$
	private String deviceUiFriendlyName;

	public DeviceConnection(String deviceConnectionId, boolean usbConnection) {
		this.deviceConnectionId = deviceConnectionId;
		this.usbConnection = usbConnection;
	}

	/**
	 * @return the device connection, or null when the string names no registered connection
	 */
	public static DeviceConnection createFromFullConnectionString(String fullConnectionString) {
		if (fullConnectionString == null) {
			return null;
		}
		int idx = fullConnectionString.indexOf(SEPARATOR);
		String name = idx < 0 ? fullConnectionString : fullConnectionString.substring(0, idx);
		DebuggerConnectionDescriptor descriptor = DebuggerConnections.getDebuggerConnectionDescriptorByConnectionName(name);
		if (descriptor == null) {
			return null;
		}
		DeviceConnection connection = new DeviceConnection(name, descriptor.isUsbConnection());
		connection.setDeviceConnectionData(idx < 0 ? "" : fullConnectionString.substring(idx + 1)); //$NON-NLS-1$
		return connection;
	}

	public String getFullConnectionString() {
		return deviceConnectionId + SEPARATOR + deviceConnectionData;
	}

	public String getDeviceConnectionId() {
		return deviceConnectionId;
	}

	public boolean isUsbConnection() {
		return usbConnection;
	}

	public String getDeviceConnectionData() {
		return deviceConnectionData;
	}

	public void setDeviceConnectionData(String deviceConnectionData) {
		this.deviceConnectionData = deviceConnectionData != null ? deviceConnectionData : ""; //$NON-NLS-1$
	}

	public String getDeviceUiFriendlyName() {
		return deviceUiFriendlyName != null ? deviceUiFriendlyName : getFullConnectionString();
	}

	public void setDeviceUiFriendlyName(String deviceUiFriendlyName) {
		this.deviceUiFriendlyName = deviceUiFriendlyName;
	}

	@Override
	public String toString() {
		return getDeviceUiFriendlyName();
	}
}
