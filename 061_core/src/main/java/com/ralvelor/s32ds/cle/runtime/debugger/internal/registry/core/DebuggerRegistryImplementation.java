/*
 * Stores debugger descriptors by id in insertion order and hands out copies of them.
 */
package com.ralvelor.s32ds.cle.runtime.debugger.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.debugger.registry.DebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.DebuggerRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Debuggers keyed by id, in the order they were added.
 */
public class DebuggerRegistryImplementation extends BaseRegistry implements DebuggerRegistry {

	/**
	 * LinkedHashMap keeps the order descriptors were added in, which is the order
	 * getDebuggerDescriptors returns.
	 */
	private final Map<String, DebuggerDescriptor> debuggerDescriptors = new LinkedHashMap<>();

	@Override
	public List<DebuggerDescriptor> getDebuggerDescriptors() {
		// A new list each call; changing it does not touch the registry.
		return new ArrayList<>(debuggerDescriptors.values());
	}

	@Override
	public DebuggerDescriptor getDebuggerDescriptor(String id) {
		return debuggerDescriptors.get(id);
	}

	@Override
	public void addDebuggerDescriptor(DebuggerDescriptor descriptor) {
		// The choice of key and the treatment of repeated ids are left to
		// BaseRegistry.addEntityDescriptor.
		addEntityDescriptor(descriptor, debuggerDescriptors, DebuggerDescriptor.class);
	}
}
