package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

import java.util.List;

/**
 * The registry for {@link CoreDebuggerDescriptor} instances.
 * <p>
 * Descriptions contributed using {@link CoreDebuggerContributor} will result in adding descriptors to the registry.
 * </p>
 */
public interface CoreDebuggerRegistry {
	
	/**
	 * Each descriptor can be found two ways: by its core id and by its debugger id.
	 */
	List<CoreDebuggerDescriptor> getCoreDebuggerDescriptorsByCoreId(String coreId);
	List<CoreDebuggerDescriptor> getCoreDebuggerDescriptorsByDebuggerId(String debuggerId);

	/**
	 * Add and remove keep both lookups, by core id and by debugger id, in step.
	 */
	void addCoreDebuggerDescriptor(CoreDebuggerDescriptor coreDebuggerDescriptor);
	void removeCoreDebuggerDescriptor(CoreDebuggerDescriptor coreDebuggerDescriptor);

	/**
	 * Returns all {@link CoreDebuggerDescriptor} instances belonging to the core, identified by their {@code coreId}.
	 * 
	 * @param coreId the identifier of the core
	 * @return the list of {@link CoreDebuggerDescriptor} instances associated to the given {@code coreId}
	 */
	List<CoreDebuggerDescriptor> getCoreDebuggerDescriptors(String coreId);
}
