/*
 * Keeps core debugger descriptors in two hash maps, one read by core id and one by debugger id,
 * using BaseRegistry's reference helpers. Add and remove each pass both maps to a single helper
 * call, while each lookup reads one map. getCoreDebuggerDescriptors skips the helper, reads the
 * core map directly and returns a copy. The class is an OSGi component built by its no-argument
 * constructor.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class CoreDebuggerRegistryImplementation extends BaseRegistry implements CoreDebuggerRegistry {
	
	/**
	 * Read by core id, through the source-id helper and directly in getCoreDebuggerDescriptors.
	 */
	private final Map<String, Collection<CoreDebuggerDescriptor>> core2coreDebuggerDescriptors;
	/**
	 * Read by debugger id through the target-id helper.
	 */
	private final Map<String, Collection<CoreDebuggerDescriptor>> debugger2coreDebuggerDescriptors;

	public CoreDebuggerRegistryImplementation() {
		core2coreDebuggerDescriptors = new HashMap<>();
		debugger2coreDebuggerDescriptors = new HashMap<>();
	}
	
	@Override
	public List<CoreDebuggerDescriptor> getCoreDebuggerDescriptorsByDebuggerId(String debuggerId) {
		return getReferenceDescriptorsByTargetId(debuggerId, debugger2coreDebuggerDescriptors,
				CoreDebuggerDescriptor.class);
	}
	
	@Override
	public List<CoreDebuggerDescriptor> getCoreDebuggerDescriptorsByCoreId(String coreId) {
		return getReferenceDescriptorsBySourceId(coreId, core2coreDebuggerDescriptors, CoreDebuggerDescriptor.class);
	}

	@Override
	public void addCoreDebuggerDescriptor(CoreDebuggerDescriptor descriptor) {
		addReferenceDescriptor(descriptor, core2coreDebuggerDescriptors, debugger2coreDebuggerDescriptors,
				CoreDebuggerDescriptor.class);
	}

	@Override
	public void removeCoreDebuggerDescriptor(CoreDebuggerDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, core2coreDebuggerDescriptors, debugger2coreDebuggerDescriptors,
				CoreDebuggerDescriptor.class);
	}
	/**
	 * Returns a new list, so callers can change it without touching the index; an unknown core id
	 * gives an empty list rather than null.
	 */
	@Override
	public List<CoreDebuggerDescriptor> getCoreDebuggerDescriptors(String coreId) {
		ArrayList<CoreDebuggerDescriptor> result = new ArrayList<>();
		Collection<CoreDebuggerDescriptor> descriptors = core2coreDebuggerDescriptors.get(coreId);
		if (descriptors != null) {
			result.addAll(descriptors);
		}
		return result;
	}
}
