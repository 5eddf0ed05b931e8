/*
 * Holds device-core debugger descriptors in two hash maps, one read by device core id and one by
 * debugger id, using BaseRegistry's source-id and target-id helpers. Add and remove each pass both
 * maps to one helper call. Hardware debugger descriptors are kept separately in a plain list that
 * is only appended to, with no indexing and no removal. The class is an OSGi component built by
 * its no-argument constructor.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceCoreDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceCoreDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.HardwareDebuggerDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class DeviceCoreDebuggerRegistryImplementation extends BaseRegistry implements DeviceCoreDebuggerRegistry{
	/**
	 * Read by device core id through the source-id helper.
	 */
	private final Map<String, Collection<DeviceCoreDebuggerDescriptor>> deviceCore2deviceCoreDebuggerDescriptors;
	/**
	 * Read by debugger id through the target-id helper.
	 */
	private final Map<String, Collection<DeviceCoreDebuggerDescriptor>> debugger2deviceCoreDebuggerDescriptors;
	/**
	 * Kept in insertion order; duplicates stay because add does not check whether a descriptor is
	 * already present.
	 */
	private final List<HardwareDebuggerDescriptor> hardwareDebuggerDescriptors;
	public DeviceCoreDebuggerRegistryImplementation() {
		deviceCore2deviceCoreDebuggerDescriptors = new HashMap<>();
		debugger2deviceCoreDebuggerDescriptors = new HashMap<>();
		hardwareDebuggerDescriptors = new ArrayList<>();
	}
	
	@Override
	public List<DeviceCoreDebuggerDescriptor> getDeviceCoreDebuggerDescriptorsByDeviceCoreId(String deviceCoreId) {
		return getReferenceDescriptorsBySourceId(deviceCoreId, deviceCore2deviceCoreDebuggerDescriptors,
				DeviceCoreDebuggerDescriptor.class);
	}

	@Override
	public List<DeviceCoreDebuggerDescriptor> getDeviceCoreDebuggerDescriptorsByDebuggerId(String debuggerId) {
		return getReferenceDescriptorsByTargetId(debuggerId, debugger2deviceCoreDebuggerDescriptors,
				DeviceCoreDebuggerDescriptor.class);
	}

	@Override
	public void addDeviceCoreDebuggerDescriptor(DeviceCoreDebuggerDescriptor descriptor) {
		addReferenceDescriptor(descriptor, debugger2deviceCoreDebuggerDescriptors,
				deviceCore2deviceCoreDebuggerDescriptors, DeviceCoreDebuggerDescriptor.class);

	}

	@Override
	public void removeDeviceCoreDebuggerDescriptor(DeviceCoreDebuggerDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, debugger2deviceCoreDebuggerDescriptors,
				deviceCore2deviceCoreDebuggerDescriptors, DeviceCoreDebuggerDescriptor.class);

	}

	@Override
	public void addHardwareDebuggerDescriptor(HardwareDebuggerDescriptor descriptor) {
		hardwareDebuggerDescriptors.add(descriptor);
	}

	/**
	 * Returns the same list instance that addHardwareDebuggerDescriptor appends to, not a copy, so
	 * later adds show up through a list already handed out.
	 */
	@Override
	public List<HardwareDebuggerDescriptor> getHardwareDebuggerDescriptor() {
		return hardwareDebuggerDescriptors;
	}
}
