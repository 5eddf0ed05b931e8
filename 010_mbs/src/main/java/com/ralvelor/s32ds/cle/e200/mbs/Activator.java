package com.ralvelor.s32ds.cle.e200.mbs;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the E200 managed build support; it also logs for the bundle's classes.
 */
public class Activator extends RcpBundle {

	public static final String BUNDLE_ID = "com.ralvelor.s32ds.cle.e200.mbs"; //$NON-NLS-1$

	private static Activator instance;

	public static Activator getDefault() {
		if (instance == null) {
			instance = new Activator();
		}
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

	public static void log(Throwable e) {
		getDefault().logError(String.valueOf(e.getMessage()), e);
	}
}
