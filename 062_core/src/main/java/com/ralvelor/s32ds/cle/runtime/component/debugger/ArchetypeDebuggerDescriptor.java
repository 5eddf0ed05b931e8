package com.ralvelor.s32ds.cle.runtime.component.debugger;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

/**
 * Links an archetype (the source) to a debugger that supports it (the target).
 */
public interface ArchetypeDebuggerDescriptor extends ReferenceDescriptor {

	String getArchetypeId();

	String getDebuggerId();
}
