package com.ralvelor.s32ds.cle.ide.debugger.registry;

import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.ArchetypeDebuggerLaunchConfigurationDescriptor;

import java.util.Collection;

/**
 * Registry for querying archetype debugger configurations
 */
public interface ArchetypeDebuggerLaunchConfigurationRegistry {

	/**
	 * Get all {@link ArchetypeDebuggerLaunchConfigurationDescriptor}'s specific to a certain archetype
	 * 
	 * @param archetypeId - the archetype to get debugger launch descriptors for
	 * @return - a collection of descriptors available
	 */
	public Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> getArchetypeDebugerConfigurationDescriptorByArchetype(String archetypeId);

	/**
	 * Get all {@link ArchetypeDebuggerLaunchConfigurationDescriptor}'s specific to a certain launch configuration type
	 * 
	 * @param configurationTypeId - the configuration type to get debugger launch descriptors for
	 * @return - a collection of descriptors available
	 */
	public Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> getArchetypeDebugerConfigurationDescriptorByConfigurationType(String configurationTypeId);

	/**
	 * Get {@link ArchetypeDebuggerLaunchConfigurationDescriptor} specific to a certain archetype and 
	 * launch configuration type
	 * 
	 * @param archetypeId - the archetype to get debugger launch descriptors for
	 * @param configurationTypeId - the configuration type to get debugger launch descriptors for
	 * @return - the matching descriptor, or null if none is registered
	 */
	public ArchetypeDebuggerLaunchConfigurationDescriptor getArchetypeDebugerConfigurationDescriptor(String archetypeId, String configurationTypeId);
	
	/**
	 * Add an {@link ArchetypeDebuggerLaunchConfigurationDescriptor} to the registry
	 * 
	 * @param descriptor - the archetype debugger launch configuration descriptor
	 */
	public void addArchetypeDebugerConfigurationDescriptor(ArchetypeDebuggerLaunchConfigurationDescriptor descriptor);
	
	/**
	 * Remove an {@link ArchetypeDebuggerLaunchConfigurationDescriptor} from the registry
	 * 
	 * @param descriptor - the archetype debugger launch configuration descriptor
	 */
	public void remArchetypeDebugerConfigurationDescriptor(ArchetypeDebuggerLaunchConfigurationDescriptor descriptor);

}
