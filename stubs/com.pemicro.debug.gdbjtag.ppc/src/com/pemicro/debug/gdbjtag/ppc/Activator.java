// Stand-in for the PEmicro GDB JTAG plug-in for PowerPC (com.pemicro.debug.gdbjtag.ppc): its
// bundle activator, keeping the bundle context for DSF service trackers.
package com.pemicro.debug.gdbjtag.ppc;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	public static final String PLUGIN_ID = "com.pemicro.debug.gdbjtag.ppc"; //$NON-NLS-1$

	private static BundleContext fContext;

	public static BundleContext getBundleContext() {
		return fContext;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		fContext = context;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		fContext = null;
	}
}
