// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the bundle activator, giving services their bundle context.
package org.eclipse.cdt.dsf.gdb.internal;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class GdbPlugin extends Plugin {
	public static final String PLUGIN_ID = "org.eclipse.cdt.dsf.gdb"; //$NON-NLS-1$
	private static BundleContext fgContext;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		fgContext = context;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		fgContext = null;
		super.stop(context);
	}

	public static BundleContext getBundleContext() {
		return fgContext;
	}
}
