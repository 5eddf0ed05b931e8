// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): creates and initializes the session's
// services through the launch's services factory: back end, command control, processes,
// run control, memory and breakpoints manager, in that order.
package org.eclipse.cdt.dsf.gdb.launching;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.concurrent.Sequence;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.debug.service.IProcesses;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.mi.service.IMIBackend;
import org.eclipse.cdt.dsf.mi.service.MIBreakpointsManager;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.cdt.dsf.service.IDsfService;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;

public class ServicesLaunchSequence extends Sequence {

	private final DsfSession fSession;
	private final GdbLaunch fLaunch;
	private final Step[] fSteps;

	public ServicesLaunchSequence(DsfSession session, GdbLaunch launch, IProgressMonitor pm) {
		super(session.getExecutor(), pm, "Initializing debugger services", "Aborting debugger services initialization"); //$NON-NLS-1$ //$NON-NLS-2$
		fSession = session;
		fLaunch = launch;
		// Only these six services are created and initialized; the CDT sequence also creates
		// further services, such as the stack, expressions and registers services.
		fSteps = new Step[] { serviceStep(IMIBackend.class), serviceStep(ICommandControl.class),
				serviceStep(IProcesses.class), serviceStep(IRunControl.class), serviceStep(IMemory.class),
				serviceStep(MIBreakpointsManager.class) };
	}

	private Step serviceStep(final Class<? extends IDsfService> type) {
		return new Step() {
			@Override
			public void execute(RequestMonitor rm) {
				IDsfService service = fLaunch.getServiceFactory().createService(type, fSession, fLaunch.getLaunchConfiguration());
				if (service == null) {
					rm.done(Status.error("The services factory made no " + type.getSimpleName() + " service")); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				}
				service.initialize(rm);
			}

			@Override
			public String getTaskName() {
				return type.getSimpleName();
			}
		};
	}

	@Override
	public Step[] getSteps() {
		return fSteps;
	}
}
