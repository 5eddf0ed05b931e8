/*
 * Bundle activator that keeps the running instance in a static field, set after start and cleared
 * at stop, and hands it out through getBundle along with the bundle id.
 */
package com.ralvelor.s32ds.cle.cdt.internal.core;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

public class Activator extends RcpBundle {

	public static final String BUNDLE_ID = "com.ralvelor.s32ds.cle.cdt.core"; //$NON-NLS-1$
	private static Activator bundle;

	protected String getBundleId() {
		return BUNDLE_ID;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		bundle = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		bundle = null;
		super.stop(context);
	}

	public static Activator getBundle() {
		// Before start or after stop, a new Activator is built and kept here; that instance has
		// not gone through start.
		if (bundle == null) {
			bundle = new Activator();
		}
		return bundle;
	}

}
