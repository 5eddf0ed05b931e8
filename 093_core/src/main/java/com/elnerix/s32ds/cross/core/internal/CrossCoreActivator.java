/*
 * Activator for its bundle, giving static access to a single instance. getInstance creates an
 * instance lazily if it is called before start. start then replaces that instance with the
 * activator the framework created.
 */
package com.elnerix.s32ds.cross.core.internal;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

/**
 * Bundle activator of the project-wizard model.
 */
public class CrossCoreActivator extends RcpBundle {

	public static final String BUNDLE_ID = "com.elnerix.s32ds.cross.core"; //$NON-NLS-1$

	private static CrossCoreActivator instance;

	public static CrossCoreActivator getInstance() {
		if (instance == null) {
			instance = new CrossCoreActivator();
		}
		return instance;
	}

	@Override
	public void start(org.osgi.framework.BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_ID;
	}
}
