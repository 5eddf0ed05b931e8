/*
 * A bundle activator that publishes its running instance through a static field. The field is set
 * after the base start and cleared before the base stop, so getInstance returns null outside the
 * bundle's active period.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/**
 * The bundle class of the S32 Debugger launch settings and their validation.
 */
public class S32DebuggerValidationActivator extends RcpBundle {

	public static final String BUNDLE_ID = "com.ralvelor.s32ds.debug.ide.s32debugger.validation"; //$NON-NLS-1$

	private static S32DebuggerValidationActivator instance;

	public static S32DebuggerValidationActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the base stop runs.
		instance = null;
		super.stop(context);
	}

	@Override
	public String getBundleId() {
		return BUNDLE_ID;
	}
}
