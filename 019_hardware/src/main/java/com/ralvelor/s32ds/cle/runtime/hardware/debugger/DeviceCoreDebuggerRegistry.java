/*
 * Registry contract that indexes device-core debugger descriptors by device core id and by
 * debugger id, with add and remove, plus a separate list of hardware debugger descriptors offering
 * only append and read.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

import java.util.List;

public interface DeviceCoreDebuggerRegistry {
	List<DeviceCoreDebuggerDescriptor> getDeviceCoreDebuggerDescriptorsByDeviceCoreId(String deviceCoreId);
	List<DeviceCoreDebuggerDescriptor> getDeviceCoreDebuggerDescriptorsByDebuggerId(String debuggerId);
	void addDeviceCoreDebuggerDescriptor(DeviceCoreDebuggerDescriptor deviceCoreDebuggerDescriptor);
	void removeDeviceCoreDebuggerDescriptor(DeviceCoreDebuggerDescriptor deviceCoreDebuggerDescriptor);
	void addHardwareDebuggerDescriptor(HardwareDebuggerDescriptor hardwareDebuggerDescriptor);
	List<HardwareDebuggerDescriptor> getHardwareDebuggerDescriptor();
}
