/*
 * Keeps the running plug-in in a static field between start and stop, and sends status messages to
 * the plug-in log through static helpers that need no instance.
 */
package com.ralvelor.s32ds.cle.spt.mbs;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the SPT managed build support; gives static access to the log.
 */
public class Activator extends Plugin {

	public static final String PLUGIN_ID = "com.ralvelor.s32ds.cle.spt.mbs"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Null before start and after stop.
	 */
	public static Activator getDefault() {
		return plugin;
	}

	public static void log(IStatus status) {
		// Outside the start–stop window the status is dropped without error.
		if (plugin != null) {
			plugin.getLog().log(status);
		}
	}

	public static void logWarning(String message) {
		log(new Status(IStatus.WARNING, PLUGIN_ID, message));
	}
}
