/*
 * Indexes archetype debugger links by archetype id and by debugger id; lookups are answered from
 * the archetype index.
 */
package com.ralvelor.s32ds.cle.runtime.component.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.component.debugger.ArchetypeDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.component.debugger.ArchetypeDebuggerRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Archetype debugger links indexed by archetype id and by debugger id.
 */
public class ArchetypeDebuggerRegistryImplementation extends BaseRegistry implements ArchetypeDebuggerRegistry {

	/**
	 * Filled together with debugger2descriptors through addReferenceDescriptor;
	 * getArchetypeDebuggerDescriptorsByArchetypeId reads only this map.
	 */
	private final Map<String, Collection<ArchetypeDebuggerDescriptor>> archetype2descriptors = new HashMap<>();
	private final Map<String, Collection<ArchetypeDebuggerDescriptor>> debugger2descriptors = new HashMap<>();

	@Override
	public List<ArchetypeDebuggerDescriptor> getArchetypeDebuggerDescriptorsByArchetypeId(String archetypeId) {
		// How the result list is built, and what an unknown id gives, are decided in
		// BaseRegistry.getReferenceDescriptorsBySourceId.
		return getReferenceDescriptorsBySourceId(archetypeId, archetype2descriptors, ArchetypeDebuggerDescriptor.class);
	}

	@Override
	public void addArchetypeDebuggerDescriptor(ArchetypeDebuggerDescriptor descriptor) {
		// Both index maps are handed over, archetype map first.
		addReferenceDescriptor(descriptor, archetype2descriptors, debugger2descriptors, ArchetypeDebuggerDescriptor.class);
	}
}
