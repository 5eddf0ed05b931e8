/*
 * Connects the service to a DSF session. initialize runs the base initialization and, only if it
 * succeeds, publishes the service under its interface name using the bundle context from
 * GlobalVariablesActivator. shutdown withdraws the registration before the base shutdown runs.
 */
package com.ralvelor.s32ds.debug.ide.global.variables.gdb.control;

import java.util.Hashtable;

import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.osgi.framework.BundleContext;

/**
 * The global variables service of a GDB session; it is registered under
 * {@link IGlobalVariablesService} once initialized and unregistered on shutdown.
 */
public class GlobalVariablesService extends AbstractDsfService implements IGlobalVariablesService {

	public GlobalVariablesService(DsfSession session) {
		super(session);
	}

	@Override
	protected BundleContext getBundleContext() {
		return GlobalVariablesActivator.getContext();
	}

	@Override
	public void initialize(final RequestMonitor rm) {
		super.initialize(new ImmediateRequestMonitor(rm) {
			@Override
			protected void handleSuccess() {
				register(new String[] { IGlobalVariablesService.class.getName() }, new Hashtable<String, String>());
				// rm is completed only after register, so a caller told of success can already
				// find the service; if the base initialization fails, the wrapping monitor passes
				// that failure on to rm.
				rm.done();
			}
		});
	}

	@Override
	public void shutdown(RequestMonitor rm) {
		unregister();
		super.shutdown(rm);
	}
}
