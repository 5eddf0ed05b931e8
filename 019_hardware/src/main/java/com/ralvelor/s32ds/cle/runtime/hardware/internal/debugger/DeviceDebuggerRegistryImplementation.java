/*
 * Indexes device debugger descriptors by device id and by debugger id in two hash maps, which a
 * single BaseRegistry helper call fills on add and empties on remove. Debugger-id lookups go
 * through the target-id helper. The device-id lookup and the full listing read the device map
 * directly and return fresh lists.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class DeviceDebuggerRegistryImplementation extends BaseRegistry implements DeviceDebuggerRegistry {

	/**
	 * Source for both getDeviceDebuggerDescriptors methods, which read it without the helpers.
	 */
	private final Map<String, Collection<DeviceDebuggerDescriptor>> device2deviceDebuggerDescriptors;

	private final Map<String, Collection<DeviceDebuggerDescriptor>> debugger2deviceDebuggerDescriptors;

	public DeviceDebuggerRegistryImplementation() {
		device2deviceDebuggerDescriptors = new HashMap<>();
		debugger2deviceDebuggerDescriptors = new HashMap<>();
	}

	@Override
	public List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptorsByDebuggerId(String debuggerId) {
		return getReferenceDescriptorsByTargetId(debuggerId, debugger2deviceDebuggerDescriptors,
				DeviceDebuggerDescriptor.class);
	}

	@Override
	public void addDeviceDebuggerDescriptor(DeviceDebuggerDescriptor descriptor) {
		addReferenceDescriptor(descriptor, device2deviceDebuggerDescriptors, debugger2deviceDebuggerDescriptors,
				DeviceDebuggerDescriptor.class);
	}

	@Override
	public void removeDeviceDebuggerDescriptor(DeviceDebuggerDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, device2deviceDebuggerDescriptors, debugger2deviceDebuggerDescriptors,
				DeviceDebuggerDescriptor.class);
	}

	/**
	 * Returns a new list that is empty when the device id has no entry, so the caller never gets
	 * null.
	 */
	@Override
	public List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptors(String deviceId) {
		ArrayList<DeviceDebuggerDescriptor> result = new ArrayList<>();
		Collection<DeviceDebuggerDescriptor> descriptors = device2deviceDebuggerDescriptors.get(deviceId);
		if (descriptors != null) {
			result.addAll(descriptors);
		}
		return result;
	}

	/**
	 * Flattens every collection in the device map into one new list in HashMap iteration order,
	 * which is unspecified; an empty registry gives an empty list.
	 */
	@Override
	public List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptors() {
		List<DeviceDebuggerDescriptor> descriptors = new ArrayList<>();
		for (Collection<DeviceDebuggerDescriptor> collection : device2deviceDebuggerDescriptors.values()) {
			descriptors.addAll(collection);
		}
		return descriptors;
	}
}
