package com.elnerix.s32ds.cross.gnu;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the GNU cross toolchain support; gives static access to the log.
 */
public class Activator extends Plugin {

	public static final String PLUGIN_ID = "com.elnerix.s32ds.cross.gnu"; //$NON-NLS-1$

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

	public static Activator getDefault() {
		return plugin;
	}

	/** Logs the exception as an error into the Eclipse log. */
	public static void log(Throwable e) {
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e);
		if (plugin != null) {
			plugin.getLog().log(status);
		} else {
			e.printStackTrace();
		}
	}
}
