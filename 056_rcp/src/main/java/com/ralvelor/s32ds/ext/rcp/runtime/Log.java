package com.ralvelor.s32ds.ext.rcp.runtime;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Static logging for code that has no bundle activator at hand.
 */
public final class Log {

	/** The plug-in id of this bundle. */
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.rcp"; //$NON-NLS-1$

	private Log() {
	}

	/**
	 * Writes the status to the log of the bundle named by the status' plug-in id, or to this
	 * bundle's log when no such bundle is installed.
	 */
	public static void log(IStatus status) {
		log(status, status.getPlugin());
	}

	/**
	 * Logs an error with the message and the exception.
	 */
	public static void log(String message, Throwable exception) {
		log(new Status(IStatus.ERROR, BUNDLE_ID, message, exception));
	}

	/**
	 * Writes the status to the log of the given bundle.
	 */
	public static void log(IStatus status, String bundleId) {
		Bundle bundle = bundleId != null ? Platform.getBundle(bundleId) : null;
		if (bundle == null) {
			bundle = FrameworkUtil.getBundle(Log.class);
		}
		if (bundle != null) {
			Platform.getLog(bundle).log(status);
		} else {
			System.err.println(status);
		}
	}
}
