/*
 * Keeps the OSGi bundle context while the bundle is active, so static code can reach it through
 * getContext, which returns null before start and after stop.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * OSGI bundle activator for com.ralvelor.s32ds.ext.rcp.p2.core plug-in.
 */
public class P2CoreActivator implements BundleActivator {

	/**
	 * Shared static slot that start sets and stop clears.
	 */
	private static BundleContext ctx = null; 
	public final static String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.ext.rcp.p2.core"; //$NON-NLS-1$

	public P2CoreActivator() {
	}

	public void start(BundleContext context) throws Exception {
		ctx = context;
	}

	public void stop(BundleContext context) throws Exception {
		ctx = null;
	}

	public static BundleContext getContext() {
		return ctx;
	}
	
}
