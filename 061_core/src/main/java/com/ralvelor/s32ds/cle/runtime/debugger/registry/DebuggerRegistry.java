package com.ralvelor.s32ds.cle.runtime.debugger.registry;

import java.util.List;

/**
 * Registry of the debuggers, keyed by debugger id.
 */
public interface DebuggerRegistry {

	List<DebuggerDescriptor> getDebuggerDescriptors();

	/** @return the debugger with that id, or null */
	DebuggerDescriptor getDebuggerDescriptor(String id);

	void addDebuggerDescriptor(DebuggerDescriptor descriptor);
}
