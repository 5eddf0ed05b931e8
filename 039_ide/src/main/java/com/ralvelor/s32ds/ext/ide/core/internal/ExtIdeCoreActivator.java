package com.ralvelor.s32ds.ext.ide.core.internal;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/**
 * Bundle activator for S32 DS platform - core level
 */
public class ExtIdeCoreActivator extends RcpBundle {
	private static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.core"; //$NON-NLS-1$

	private static ExtIdeCoreActivator instance;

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

	/**
	 * @return the singleton instance of this class
	 */
	public static ExtIdeCoreActivator getInstance() {
		return instance;
	}

	/**
	 * @return the symbolic name of this bundle
	 */
	public static String getPluginId() {
		return BUNDLE_ID;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_ID;
	}
}
