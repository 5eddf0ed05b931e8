/*
 * Bundle activator that, on start, publishes itself as the static instance and builds a new
 * debugger registry from the debugger elements of this bundle's debuggers extension point. stop
 * clears the static instance, so getInstance returns null before start and after stop.
 */
package com.ralvelor.s32ds.cle.runtime.debugger.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.debugger.registry.DebuggerRegistry;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator that fills the debugger registry from the debuggers extension point.
 */
public class DebuggerRegistryActivator extends RcpBundle {

	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.cle.runtime.debugger.registry.core"; //$NON-NLS-1$
	public static final String DEBUGGERS_EXTENSION_POINT = "debuggers"; //$NON-NLS-1$
	public static final String DEBUGGER_ELEMENT = "debugger"; //$NON-NLS-1$
	public static final String ID_ATTRIBUTE = "id"; //$NON-NLS-1$

	private static DebuggerRegistryActivator instance;

	private DebuggerRegistry debuggerRegistry;

	public static DebuggerRegistryActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set before the registry is filled, so code reached from the loop that calls getInstance
		// finds a registry still being filled.
		instance = this;
		debuggerRegistry = new DebuggerRegistryImplementation();
		for (IConfigurationElement element : Extensions.getConfigrationElements(BUNDLE_SYMBOLIC_NAME,
				DEBUGGERS_EXTENSION_POINT, DEBUGGER_ELEMENT, ID_ATTRIBUTE)) {
			// Each element passes through addDebuggerDescriptor, so the registry's handling of
			// repeated ids applies here.
			debuggerRegistry.addDebuggerDescriptor(new DebuggerDescriptorImplementation(element));
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Only the static reference is cleared; debuggerRegistry keeps its value.
		instance = null;
		super.stop(context);
	}

	public DebuggerRegistry getDebuggerRegistry() {
		return debuggerRegistry;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_SYMBOLIC_NAME;
	}
}
