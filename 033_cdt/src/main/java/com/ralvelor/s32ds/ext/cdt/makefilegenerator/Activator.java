/*
 * Holds the running plug-in instance in a static field, set by the constructor and cleared on
 * stop, so the static helpers can reach it. Those helpers write error or warning entries to the
 * plug-in log, tagged with this plug-in's ID.
 */
package com.ralvelor.s32ds.ext.cdt.makefilegenerator;

import java.io.IOException;

import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	private static Activator plugin;
	public static final String PLUGIN_ID = "com.ralvelor.s32ds.ext.cdt.makefilegenerator"; //$NON-NLS-1$

	public Activator() {
		plugin = this;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so getDefault returns null from here on.
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	public void log(IOException e) {
		// The exception's message becomes the status text and the exception itself is attached.
		this.getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
	}

	public static void log(Exception e) {
		getDefault().getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
	}

	/**
	 * This method will write the message as a warning to the plug-in log.
	 *
	 * @param warningMessage the message to be printed
	 *
	 */
	public static void logWarning(String warningMessage) {
		getDefault().getLog().log(new Status(Status.WARNING, PLUGIN_ID, warningMessage));
	}

	public static void log(Throwable e, String message) {
		getDefault().getLog().log(new Status(Status.ERROR, PLUGIN_ID, message, e));
	}
}
