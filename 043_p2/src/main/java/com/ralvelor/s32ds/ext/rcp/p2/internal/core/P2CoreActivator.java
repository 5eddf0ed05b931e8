package com.ralvelor.s32ds.ext.rcp.p2.internal.core;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class P2CoreActivator implements BundleActivator {

	private static BundleContext ctx = null;

	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.ext.rcp.p2.core"; //$NON-NLS-1$

	public void start(BundleContext context) throws Exception
	{
		ctx = context;
		// files left locked by the last provisioning are copied into place on this start
		com.ralvelor.s32ds.ext.rcp.p2.core.LockedFilesTracker.recopyLockedFiles();
	}

	public void stop(BundleContext context) throws Exception
	{
		// Cleared on stop so getContext returns null rather than a context that is no longer
		// valid.
		ctx = null;
	}

	/**
	 * @return the bundle context, or null if the bundle is not active
	 */
	public static BundleContext getContext()
	{
		return ctx;
	}
}
