/*
 * Keeps debugger launch configuration descriptors in two final maps, one keyed on the debugger
 * side and one on the launch side, and exposes them as an OSGi component. Every operation
 * delegates to the inherited reference-descriptor helpers. The debugger map is always passed as
 * the source side and the launch map as the target side. Queries hand back a List built by those
 * helpers rather than the raw map entry.
 */
package com.ralvelor.s32ds.cle.ide.debugger.internal.registry;

import com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Implementation of the {@link DebuggerLaunchConfigurationRegistry}
 */
@Component
public class DebuggerLaunchConfigurationRegistryImplementation extends BaseRegistry implements DebuggerLaunchConfigurationRegistry {
	
	/** Map from a debugger id to its debugger launch configuration descriptors */
	private final Map<String, Collection<DebuggerLaunchConfigurationDescriptor>> debugger2debuggerLaunchDescriptors = new HashMap<>();
	
	/** Map from a launch id to its debugger launch configuration descriptors */
	private final Map<String, Collection<DebuggerLaunchConfigurationDescriptor>> launch2debuggerLaunchDescriptors = new HashMap<>();

	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry#
	 * getDebuggerLaunchConfigurationDescriptorsByDebuggerId(java.lang.String)
	 */
	@Override
	public List<DebuggerLaunchConfigurationDescriptor> getDebuggerLaunchConfigurationDescriptorsByDebuggerId(String debuggerId) {
		// The debugger map serves as the source index, matching its first position in the add and
		// remove calls.
		return getReferenceDescriptorsBySourceId(debuggerId, debugger2debuggerLaunchDescriptors, DebuggerLaunchConfigurationDescriptor.class);
	}

	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry#
	 * getDebuggerLaunchConfigurationDescriptorsByLaunchId(java.lang.String)
	 */
	@Override
	public List<DebuggerLaunchConfigurationDescriptor> getDebuggerLaunchConfigurationDescriptorsByLaunchId(String launchId) {
		// The launch map serves as the target index, matching its second position in the add and
		// remove calls.
		return getReferenceDescriptorsByTargetId(launchId, launch2debuggerLaunchDescriptors, DebuggerLaunchConfigurationDescriptor.class);
	}	
	
	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry#
	 * addDebuggerLaunchConfigurationDescriptor(com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor)
	 */
	@Override
	public void addDebuggerLaunchConfigurationDescriptor(DebuggerLaunchConfigurationDescriptor descriptor) {
		// The helpers take the maps by position, so keep the debugger map first and the launch map
		// second here, in remove, and in the source and target queries alike.
		addReferenceDescriptor(descriptor, debugger2debuggerLaunchDescriptors, launch2debuggerLaunchDescriptors, DebuggerLaunchConfigurationDescriptor.class);		
	}

	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry#
	 * removeDebuggerLaunchConfigurationDescriptor(com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor)
	 */
	@Override
	public void removeDebuggerLaunchConfigurationDescriptor(DebuggerLaunchConfigurationDescriptor descriptor) {
		// Passes exactly the arguments add used, so a descriptor registered once can be taken out
		// of both indexes in one call.
		removeReferenceDescriptor(descriptor, debugger2debuggerLaunchDescriptors, launch2debuggerLaunchDescriptors, DebuggerLaunchConfigurationDescriptor.class);
	}
}
