/*
 * Bundle activator that publishes its running instance and bundle context as static state, which
 * DSF tracker creation reads.
 */
package com.ralvelor.s32ds.ext.cdt.internal.dsf;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/**
 * Activator of the DSF session helpers; gives DSF service trackers their bundle context.
 */
public class CdtDsfActivator extends RcpBundle {

	public static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.cdt.dsf"; //$NON-NLS-1$

	private static CdtDsfActivator instance;

	private BundleContext bundleContext;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		bundleContext = context;
		// Set after the context is stored. stop clears both, so getInstance returns null outside
		// the started period.
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so trackers created from then on get a null context.
		instance = null;
		bundleContext = null;
		super.stop(context);
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_ID;
	}

	public static CdtDsfActivator getInstance() {
		return instance;
	}

	public BundleContext getBundleContext() {
		return bundleContext;
	}
}
