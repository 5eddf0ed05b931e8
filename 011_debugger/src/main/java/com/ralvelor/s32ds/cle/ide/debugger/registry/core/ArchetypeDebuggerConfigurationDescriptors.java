package com.ralvelor.s32ds.cle.ide.debugger.registry.core;

import com.ralvelor.s32ds.cle.ide.debugger.internal.registry.core.DebuggerRegistryCoreActivator;
import com.ralvelor.s32ds.cle.ide.debugger.registry.ArchetypeDebuggerLaunchConfigurationRegistry;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.ArchetypeDebuggerLaunchConfigurationDescriptor;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The Class ArchetypeDebuggerConfigurationDescriptors
 *
 */
public class ArchetypeDebuggerConfigurationDescriptors {

	/**
	 * Instantiates a new archetype debugger configuration descriptors.
	 */
	private ArchetypeDebuggerConfigurationDescriptors() {

	}

	
	/**
	 * Gets the registry.
	 *
	 * @return the registry
	 */
	public static ArchetypeDebuggerLaunchConfigurationRegistry getRegistry() {
		// Every lookup in this class goes through this call, so each one reads the registry the
		// activator holds at that moment.
		return DebuggerRegistryCoreActivator.getDefault().getArchetypeConfigurationRegistry();
	}

	/**
	 * Gets the archetype debuger configuration descriptors for an archetype.
	 *
	 * @param archetypeId the archetype id
	 * @return the archetype debuger configuration descriptors
	 */
	public static Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> getArchetypeDebugerConfigurationDescriptorByArchetype(String archetypeId) {
		// The result is always a new list, never null, and is empty when there is no registry or
		// no match. Changes to it do not reach the registry's own collection.
		Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> descriptors = new ArrayList<>();
		ArchetypeDebuggerLaunchConfigurationRegistry registry = getRegistry();
		if (registry != null) {
			Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> descriptorsByArchetype = registry.getArchetypeDebugerConfigurationDescriptorByArchetype(archetypeId);
			if(descriptorsByArchetype != null) {
				descriptors.addAll(descriptorsByArchetype);
			}
					
		}
		return descriptors;
	}
	
	/**
	 * Same contract as the archetype lookup, keyed by launch configuration type: a fresh list,
	 * empty rather than null.
	 */
	public static Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> getArchetypeDebugerConfigurationDescriptorByConfigurationType(String configurationType) {
		Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> descriptors = new ArrayList<>();
		ArchetypeDebuggerLaunchConfigurationRegistry registry = getRegistry();
		if (registry != null) {
			Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> descriptorsByLaunchConfiguration = registry.getArchetypeDebugerConfigurationDescriptorByConfigurationType(configurationType);
			if(descriptorsByLaunchConfiguration != null ) {
				descriptors.addAll(descriptorsByLaunchConfiguration);
			}
			
		}
		return descriptors;
	}
	
	/**
	 * Gets the archetype debuger configuration descriptor.
	 *
	 * @param archetype the archetype
	 * @param launchConfigType the launch config type
	 * @return the archetype debuger configuration descriptor
	 */
	public static ArchetypeDebuggerLaunchConfigurationDescriptor getArchetypeDebugerConfigurationDescriptor(String archetype, String launchConfigType) {
		// Unlike the collection lookups, this returns null both when there is no registry and when
		// nothing matches, so callers must check.
		ArchetypeDebuggerLaunchConfigurationDescriptor descriptor = null;
		ArchetypeDebuggerLaunchConfigurationRegistry registry = getRegistry();
		if (registry != null) {
			descriptor = registry.getArchetypeDebugerConfigurationDescriptor(archetype, launchConfigType);
		}
		return descriptor;
	}

}
