package com.ralvelor.s32ds.cle.runtime.component.debugger;

import java.util.List;

/**
 * Registry of the debuggers that support each archetype.
 */
public interface ArchetypeDebuggerRegistry {

	/**
	 * @param archetypeId the archetype id
	 * @return a new, possibly empty list of the archetype's debugger links
	 */
	List<ArchetypeDebuggerDescriptor> getArchetypeDebuggerDescriptorsByArchetypeId(String archetypeId);

	void addArchetypeDebuggerDescriptor(ArchetypeDebuggerDescriptor descriptor);
}
