// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the service that tracks the platform breakpoints for a debugged process.
// It records the breakpoint targets it was asked to track; the project sets no platform
// breakpoints of its own (its launch uses tbreak commands).
package org.eclipse.cdt.dsf.mi.service;

import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.debug.service.IBreakpoints.IBreakpointsTargetDMContext;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.osgi.framework.BundleContext;

public class MIBreakpointsManager extends AbstractDsfService {
	private final List<IBreakpointsTargetDMContext> fTracked = new CopyOnWriteArrayList<>();

	public MIBreakpointsManager(DsfSession session, String debugModelId) {
		super(session);
	}

	@Override
	protected BundleContext getBundleContext() {
		return GdbPlugin.getBundleContext();
	}

	@Override
	public void initialize(RequestMonitor rm) {
		super.initialize(new org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor(rm) {
			@Override
			protected void handleSuccess() {
				register(new String[] { MIBreakpointsManager.class.getName() }, new Hashtable<String, String>());
				rm.done();
			}
		});
	}

	public void startTrackingBpForProcess(IBreakpointsTargetDMContext dmc, RequestMonitor rm) {
		if (dmc != null && !fTracked.contains(dmc)) {
			fTracked.add(dmc);
		}
		rm.done();
	}

	public List<IBreakpointsTargetDMContext> getTrackedTargets() {
		return fTracked;
	}
}
