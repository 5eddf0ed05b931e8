package com.ralvelor.s32ds.ext.ide.examples.internal.core;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/**
 * Bundle activator for the examples catalogue
 */
public class ExampleCoreActivator extends RcpBundle {
	private static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.examples.core"; //$NON-NLS-1$

	private static ExampleCoreActivator instance;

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
	public static ExampleCoreActivator getInstance() {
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
