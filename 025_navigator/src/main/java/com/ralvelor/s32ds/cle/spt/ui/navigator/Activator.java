/*
 * Serves as the plug-in's lifecycle object: start publishes the running instance in a static field
 * and stop clears it, and the static helpers reach the log and image loading through that
 * instance.
 */
package com.ralvelor.s32ds.cle.spt.ui.navigator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	// Constants
	public static final String PLUGIN_ID= "com.ralvelor.s32ds.cle.spt.ui.navigator";

	/**
	 * Holds a value only between start and stop; getDefault and log depend on it being set.
	 */
	private static Activator plugin;
	
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	/** Log status into Eclipse log file. */
	public static IStatus log(IStatus status) {
		getDefault().getLog().log(status);
		
		return status;
	}
	
	public static void logWarning(String message) {
		log(new Status(IStatus.WARNING, PLUGIN_ID, message));
	}
	
	/**
	 * Returns null for a null or empty path or when no descriptor is found. Every other call
	 * creates a new Image that the caller must dispose.
	 */
	public static Image getImage(String path) {
		if (path == null || path.isEmpty()) {
			return null;
		}
		
		ImageDescriptor descriptor = imageDescriptorFromPlugin(PLUGIN_ID, path);
		if (descriptor != null) {
			return descriptor.createImage();
		}
		
		return null;
	}
}
