/*
 * Static entry point to the archetype debugger registry held by the archetype debugger core
 * activator.
 */
package com.ralvelor.s32ds.cle.runtime.component.debugger.core;

import com.ralvelor.s32ds.cle.runtime.component.debugger.ArchetypeDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.component.internal.debugger.core.ArchetypeDebuggerCoreActivator;

/**
 * Static access to the archetype debugger registry.
 */
public class ArchetypeDebuggerDescriptors {

	private ArchetypeDebuggerDescriptors() {
	}

	public static ArchetypeDebuggerRegistry getArchetypeDebuggerRegistry() {
		// Throws NullPointerException if getInstance returns null, as it does before start and
		// after stop.
		return ArchetypeDebuggerCoreActivator.getInstance().getArchetypeDebuggerRegistry();
	}
}
