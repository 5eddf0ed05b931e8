/*
 * Keeps archetype debugger launch configuration descriptors in two maps, one per lookup key, and
 * exposes them as an OSGi component. Add and remove calls pass both maps to the inherited
 * reference-descriptor helpers, the only code here that hands the maps to anything that could
 * change them. Lookups read the maps directly. The combined lookup narrows by archetype first,
 * then scans that group for the launch configuration type id, logging an error and returning null
 * when nothing matches.
 */
package com.ralvelor.s32ds.cle.ide.debugger.internal.registry;

import com.ralvelor.s32ds.cle.ide.debugger.registry.ArchetypeDebuggerLaunchConfigurationRegistry;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.ArchetypeDebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.osgi.service.component.annotations.Component;

/**
 * Implementation of the {@link ArchetypeDebuggerLaunchConfigurationRegistry}.
 */
@Component
public class ArchetypeDebuggerLaunchConfigurationRegistryImplementation extends BaseRegistry implements ArchetypeDebuggerLaunchConfigurationRegistry {


	/**
	 * Map from an archetype id to its {@link ArchetypeDebuggerLaunchConfigurationDescriptor}s
	 */
	Map<String , Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> > archetype2descriptor = new HashMap<>();
	
	/**
	 * Map from a launch configuration type id to its {@link ArchetypeDebuggerLaunchConfigurationDescriptor}s
	 */
	Map<String , Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> > configuration2descriptor = new HashMap<>();


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> getArchetypeDebugerConfigurationDescriptorByArchetype(String archetypeId) {
		// Returns the collection stored in the map itself, or null when no descriptor was ever
		// grouped under this id.
		return archetype2descriptor.get(archetypeId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> getArchetypeDebugerConfigurationDescriptorByConfigurationType(String configurationId) {
		return configuration2descriptor.get(configurationId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ArchetypeDebuggerLaunchConfigurationDescriptor getArchetypeDebugerConfigurationDescriptor(String archetypeId, String configurationTypeId) {
		// For example, if archetype "a" holds descriptors of types "x" and "y", the query ("a",
		// "y") returns the second one, while ("a", "z") or ("b", "x") falls through to the error.
		Collection<ArchetypeDebuggerLaunchConfigurationDescriptor> descriptorbyArchetype = archetype2descriptor.get(archetypeId);
		if ( null != descriptorbyArchetype ) {
			// If several descriptors in the group share the type id, findFirst returns the first
			// one in the collection's iteration order.
			Optional<ArchetypeDebuggerLaunchConfigurationDescriptor> descriptor = descriptorbyArchetype.stream().filter(candidate -> candidate.getLaunchConfigurationTypeId().equals(configurationTypeId)).findFirst();
			if ( descriptor.isPresent() ) {
				return descriptor.get();
			}
		}
		// Reached both when the archetype is unknown and when its group has no descriptor of the
		// requested type.
		RegistryActivator.getInstance().logError(Messages.ArchetypeDebugerConfigurationRegistry_descriptor_not_found_error);
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.ide.debugger.registry.ArchetypeDebuggerLaunchConfigurationRegistry#addArchetypeDebugerConfigurationDescriptor(com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.ArchetypeDebuggerLaunchConfigurationDescriptor)
	 */
	@Override
	public void addArchetypeDebugerConfigurationDescriptor(ArchetypeDebuggerLaunchConfigurationDescriptor descriptor) {
		// The archetype map goes first and the type map second; remove passes them in the same
		// order so that it undoes what add did.
		addReferenceDescriptor(descriptor, archetype2descriptor, configuration2descriptor, ArchetypeDebuggerLaunchConfigurationDescriptor.class);
	}

	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.ide.debugger.registry.ArchetypeDebuggerLaunchConfigurationRegistry#remArchetypeDebugerConfigurationDescriptor(com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.ArchetypeDebuggerLaunchConfigurationDescriptor)
	 */
	@Override
	public void remArchetypeDebugerConfigurationDescriptor(ArchetypeDebuggerLaunchConfigurationDescriptor descriptor) {
		// Mirrors the add call argument for argument, so the same descriptor instance is expected
		// to come out of both maps.
		removeReferenceDescriptor(descriptor, archetype2descriptor, configuration2descriptor, ArchetypeDebuggerLaunchConfigurationDescriptor.class);
	}
}
