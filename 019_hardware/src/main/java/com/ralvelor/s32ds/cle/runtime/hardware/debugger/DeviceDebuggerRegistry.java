package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

import java.util.List;

/**
 * The registry for {@link DeviceDebuggerDescriptor} instances.
 * <p>
 * Descriptions contributed using {@link DeviceDebuggerContributor} will result in adding descriptors to the registry.
 * </p>
 */
public interface DeviceDebuggerRegistry {
	List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptors(String deviceId);
	List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptorsByDebuggerId(String debuggerId);
	void addDeviceDebuggerDescriptor(DeviceDebuggerDescriptor deviceDebuggerDescriptor);
	void removeDeviceDebuggerDescriptor(DeviceDebuggerDescriptor deviceDebuggerDescriptor);
	/**
	 * Without an id, returns the descriptors of every device; the overload taking an id returns
	 * those of one device only.
	 */
	List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptors();
}
