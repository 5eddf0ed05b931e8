package com.ralvelor.s32ds.cle.runtime.debugger.connections.registry;

/**
 * A registered debugger connection: its name, description and whether it goes over USB or Ethernet.
 */
public class DebuggerConnectionDescriptor {

	public static final String TYPE_USB = "usb"; //$NON-NLS-1$
	public static final String TYPE_ETHERNET = "ethernet"; //$NON-NLS-1$

	private final String connectionName;
	private final String type;
	private final String connectionDescription;

	public DebuggerConnectionDescriptor(String connectionName, String type, String connectionDescription) {
		this.connectionName = connectionName;
		this.type = type;
		this.connectionDescription = connectionDescription != null ? connectionDescription : connectionName;
	}

	/**
	 * @return the text shown for the connection's devices (the name when no description is given)
	 */
	public String getConnectionDescription() {
		return connectionDescription;
	}

	public String getConnectionName() {
		return connectionName;
	}

	public boolean isUsbConnection() {
		return TYPE_USB.equals(type);
	}

	public boolean isEthernetConnection() {
		return TYPE_ETHERNET.equals(type);
	}
}
