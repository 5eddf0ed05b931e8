package com.ralvelor.s32ds.cle.runtime.debugger.connections.registry;

/**
 * Accessor of a probe reached over the network: the connection string is the probe's host name or
 * IP address.
 */
public class HostConnectionAccessor implements DebuggerConnectionAccessor {

	@Override
	public String getConnectionString(DebuggerConnectionDescriptor descriptor, DeviceConnection target) {
		return target.getDeviceConnectionData();
	}

	@Override
	public String getBaseSpeed() {
		return null;
	}
}
