package com.ralvelor.s32ds.cle.ide.debugger.registry;

import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor;

import java.util.List;

/**
 * Registry for assigning new launch configuration to existing
 * debuggers.
 */
public interface DebuggerLaunchConfigurationRegistry {
	
	/**
	 * Get all {@link DebuggerLaunchConfigurationDescriptor} associated
	 * to a debugger by the debugger id
	 * 
	 * @param debuggerId - the id of the debugger to extract descriptors for
     *
	 * @return a list of debugger launch configuration descriptors
	 */
	public List<DebuggerLaunchConfigurationDescriptor> getDebuggerLaunchConfigurationDescriptorsByDebuggerId(String debuggerId);
	
	/**
	 * Get all {@link DebuggerLaunchConfigurationDescriptor} associated
	 * to a launch by launch id
	 * 
	 * @param launchId - the id of the launch to get associated {@link DebuggerLaunchConfigurationDescriptor}
	 * 
	 * @return a list of {@link DebuggerLaunchConfigurationDescriptor}
	 */
	public List<DebuggerLaunchConfigurationDescriptor> getDebuggerLaunchConfigurationDescriptorsByLaunchId(String launchId);
	
	/**
	 * Add the descriptor associated to a debugger and a launch
	 * 
	 * @param descriptor - the {@link DebuggerLaunchConfigurationDescriptor} to add to the registry
	 */
	public void addDebuggerLaunchConfigurationDescriptor(DebuggerLaunchConfigurationDescriptor descriptor);

	
	/**
	 * Remove the descriptor associated to a debugger and a launch from the registry
	 * 
	 * @param descriptor - the {@link DebuggerLaunchConfigurationDescriptor} to remove from registry
	 */
	public void removeDebuggerLaunchConfigurationDescriptor(DebuggerLaunchConfigurationDescriptor descriptor);
}
