/*
 * Stores the bundle context OSGi passes to start in a static field and clears it in stop, so
 * GlobalVariablesService can register with it; before start and after stop, getContext returns
 * null.
 */
package com.ralvelor.s32ds.debug.ide.global.variables.gdb.control;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Keeps the bundle context the global variables services are registered with.
 */
public class GlobalVariablesActivator implements BundleActivator {

	private static BundleContext context;

	public static BundleContext getContext() {
		return context;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		context = bundleContext;
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		context = null;
	}
}
