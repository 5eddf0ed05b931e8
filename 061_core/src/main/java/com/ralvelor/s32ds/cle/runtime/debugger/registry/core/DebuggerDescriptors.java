package com.ralvelor.s32ds.cle.runtime.debugger.registry.core;

import com.ralvelor.s32ds.cle.runtime.debugger.internal.registry.core.DebuggerRegistryActivator;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.Configuration;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.DebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.DebuggerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Static access to the debugger registry.
 */
public class DebuggerDescriptors {

	private DebuggerDescriptors() {
	}

	public static DebuggerRegistry getDebuggerRegistry() {
		return DebuggerRegistryActivator.getInstance().getDebuggerRegistry();
	}

	public static List<DebuggerDescriptor> getDebuggerDescriptors() {
		return getDebuggerRegistry().getDebuggerDescriptors();
	}

	/**
	 * @return a new list of the debugger's configurations for the device, in declaration order
	 */
	public static List<Configuration> getDeviceDebuggerConfiguration(String debuggerId, String deviceId) {
		return getConfigurations(debuggerId, configuration -> configuration.getDeviceId().equals(deviceId));
	}

	/**
	 * @return a new list of the debugger's configurations for the device core, in declaration order
	 */
	public static List<Configuration> getDeviceCoreDebuggerConfiguration(String debuggerId, String deviceCoreId) {
		return getConfigurations(debuggerId, configuration -> configuration.getDeviceCoreId().equals(deviceCoreId));
	}

	private static List<Configuration> getConfigurations(String debuggerId, Predicate<Configuration> filter) {
		DebuggerDescriptor descriptor = getDebuggerRegistry().getDebuggerDescriptor(debuggerId);
		if (descriptor == null) {
			return new ArrayList<>();
		}
		return descriptor.getConfigurations().stream().filter(filter).collect(Collectors.toCollection(ArrayList::new));
	}
}
