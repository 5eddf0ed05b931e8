/*
 * Bundle activator that gives its base class a fixed bundle id and offers a static instance.
 */
package com.ralvelor.s32ds.cdt.internal.svd;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/**
 * Activator of the SVD model bundle.
 */
public class SvdActivator extends RcpBundle {
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.cdt.svd"; //$NON-NLS-1$

	/**
	 * Before start runs, getInstance returns this separately built object; start then swaps in the
	 * started one.
	 */
	private static SvdActivator instance = new SvdActivator();

	public static SvdActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_ID;
	}
}
