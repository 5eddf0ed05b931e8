/*
 * Reads an archetype debugger link from one configuration element, with archetypeId as the source
 * and debuggerId as the target.
 */
package com.ralvelor.s32ds.cle.runtime.component.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.component.debugger.ArchetypeDebuggerDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * An archetypeDebugger element: archetypeId is the source, debuggerId the target.
 */
public class ArchetypeDebuggerDescriptorImplementation extends ConfigurationElementDescriptor
		implements ArchetypeDebuggerDescriptor {

	public ArchetypeDebuggerDescriptorImplementation(IConfigurationElement element) {
		super(element);
		// Maps the generic sourceId and targetId names onto the element's own attribute names;
		// getArchetypeId and getDebuggerId go through getSourceId and getTargetId, so both rely on
		// these two calls.
		addSubstitution("sourceId", ArchetypeDebuggerCoreActivator.ARCHETYPE_ID_ATTRIBUTE); //$NON-NLS-1$
		addSubstitution("targetId", ArchetypeDebuggerCoreActivator.DEBUGGER_ID_ATTRIBUTE); //$NON-NLS-1$
	}

	@Override
	public String getArchetypeId() {
		return getSourceId();
	}

	@Override
	public String getDebuggerId() {
		return getTargetId();
	}
}
