/*
 * Bundle activator that, on start, publishes itself as the static instance and fills a new
 * archetype debugger registry with one link per archetypeDebugger element of its
 * archetypeDebuggers extension point. stop clears the static instance.
 */
package com.ralvelor.s32ds.cle.runtime.component.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.component.debugger.ArchetypeDebuggerRegistry;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator that fills the archetype debugger registry from the archetypeDebuggers
 * extension point.
 */
public class ArchetypeDebuggerCoreActivator extends RcpBundle {

	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.cle.runtime.component.debugger.core"; //$NON-NLS-1$
	public static final String ARCHETYPE_DEBUGGERS_EXTENSION_POINT = "archetypeDebuggers"; //$NON-NLS-1$
	public static final String ARCHETYPE_DEBUGGER_ELEMENT = "archetypeDebugger"; //$NON-NLS-1$
	/**
	 * ARCHETYPE_ID_ATTRIBUTE and DEBUGGER_ID_ATTRIBUTE are also read by
	 * ArchetypeDebuggerDescriptorImplementation, so renaming them changes which attributes its
	 * getters return.
	 */
	public static final String ARCHETYPE_ID_ATTRIBUTE = "archetypeId"; //$NON-NLS-1$
	public static final String DEBUGGER_ID_ATTRIBUTE = "debuggerId"; //$NON-NLS-1$

	private static ArchetypeDebuggerCoreActivator instance;

	private ArchetypeDebuggerRegistry archetypeDebuggerRegistry;

	public static ArchetypeDebuggerCoreActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set before the registry is filled; code reached from the loop that calls getInstance
		// sees a partly filled registry.
		instance = this;
		archetypeDebuggerRegistry = new ArchetypeDebuggerRegistryImplementation();
		// Both the archetype id and the debugger id attribute names are passed, where the debugger
		// activator passes only id.
		for (IConfigurationElement element : Extensions.getConfigrationElements(BUNDLE_SYMBOLIC_NAME,
				ARCHETYPE_DEBUGGERS_EXTENSION_POINT, ARCHETYPE_DEBUGGER_ELEMENT, ARCHETYPE_ID_ATTRIBUTE,
				DEBUGGER_ID_ATTRIBUTE)) {
			archetypeDebuggerRegistry.addArchetypeDebuggerDescriptor(new ArchetypeDebuggerDescriptorImplementation(element));
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// archetypeDebuggerRegistry keeps its value; only the static reference is cleared.
		instance = null;
		super.stop(context);
	}

	public ArchetypeDebuggerRegistry getArchetypeDebuggerRegistry() {
		return archetypeDebuggerRegistry;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_SYMBOLIC_NAME;
	}
}
