/*
 * Keeps a static reference to the running activator of the debugger registry bundle so other code
 * can reach it; the reference is set after the superclass start and cleared before the superclass
 * stop.
 */
package com.ralvelor.s32ds.cle.ide.debugger.internal.registry;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/** Bundle activator of the debugger launch configuration registry bundle. */
public class RegistryActivator extends RcpBundle {

	/** The bundle symbolic name (Bundle-SymbolicName) value. */
	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.cle.ide.debugger.registry"; //$NON-NLS-1$

	private static RegistryActivator instance;

	/**
	 * Returns null before start has run and after stop.
	 */
	public static RegistryActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_SYMBOLIC_NAME;
	}
}
