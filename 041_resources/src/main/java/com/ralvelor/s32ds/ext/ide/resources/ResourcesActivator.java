package com.ralvelor.s32ds.ext.ide.resources;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Manage the lifecycle of the plug-in
 */
public class ResourcesActivator implements BundleActivator {
	/**
	 * Plug-in unique identifier
	 */
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.resources"; //$NON-NLS-1$

	/**
	 * This bundle context
	 */
	private static BundleContext context;

	/**
	 * Plug-in activator singleton
	 */
	private static ResourcesActivator activator;

	/**
	 * Get activator singleton
	 * 
	 * @return the activator
	 */
	public static ResourcesActivator getDefault() {
		return activator;
	}

	/**
	 * Plug-in start
	 * @param bundleContext 
	 * @throws Exception
	 */
	@Override
	public void start(final BundleContext bundleContext) throws Exception {
		context = bundleContext;
		activator = this;
	}

	/**
	 * Plug-in stop
	 * @throws Exception
	 */
	@Override
	public void stop(final BundleContext bundleContext) throws Exception {
		// After stop, getDefault returns null and log writes nothing.
		activator = null;
		context = null;
	}

	/**
	 * Write the given status into the log file
	 * @param status the status to log
	 * @return the given status
	 */
	public static IStatus log(final IStatus status) {
		// Before start or after stop the context is null, so the status is dropped without being
		// logged.
		if (context != null) {
			Platform.getLog(context.getBundle()).log(status);
		}
		// Returned even when not logged, so callers can log and return a status in one expression.
		return status;
	}

	/**
	 * Helper method to log an error message
	 * @param message
	 */
	public static void logError(final String message) {
		log(new Status(IStatus.ERROR,  BUNDLE_ID, message));
	}

	/**
	 * Helper method to log a warning message
	 * @param message
	 */
	public static void logWarning(final String message) {
		log(new Status(IStatus.WARNING,  BUNDLE_ID, message));
	}

	/**
	 * Create an error status for the given message
	 * @param message
	 * @return the error status
	 */
	public static IStatus createError(final String message) {
		// Only builds the status; nothing is written to the log.
		return new Status(IStatus.ERROR,  BUNDLE_ID, message);
	}
}
