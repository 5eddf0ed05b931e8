package com.ralvelor.s32ds.cle.ide.sdk.internal;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the IDE SDK support: it keeps the running instance for logging.
 */
public class SdkIdeActivator extends RcpBundle {

	public static final String BUNDLE_ID = "com.ralvelor.s32ds.cle.ide.sdk"; //$NON-NLS-1$

	private static SdkIdeActivator instance;

	public static SdkIdeActivator getInstance() {
		if (instance == null) {
			instance = new SdkIdeActivator();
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
}
