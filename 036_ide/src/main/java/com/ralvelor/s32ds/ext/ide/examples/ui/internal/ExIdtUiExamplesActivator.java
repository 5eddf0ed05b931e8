package com.ralvelor.s32ds.ext.ide.examples.ui.internal;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the example import wizard.
 */
public class ExIdtUiExamplesActivator extends AbstractUIPlugin {
	private static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.examples.ui"; //$NON-NLS-1$

	private static ExIdtUiExamplesActivator instance;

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
	public static ExIdtUiExamplesActivator getInstance() {
		return instance;
	}

	/**
	 * @return the symbolic name of this bundle
	 */
	public static String getPluginId() {
		return BUNDLE_ID;
	}

	/**
	 * Writes the status to the log of this bundle.
	 */
	public static void log(IStatus status) {
		if (instance != null) {
			instance.getLog().log(status);
		}
	}

	/**
	 * Logs the exception as an error.
	 */
	public static void log(Throwable e) {
		log(new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e));
	}

	/**
	 * Logs an information message.
	 */
	public static void info(String message) {
		log(new Status(IStatus.INFO, BUNDLE_ID, message));
	}
}
