// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the run-control service. It turns GDB's
// *running / *stopped records into resumed / suspended events of the session's thread context
// (thread 1 of thread group i1) and resumes or interrupts the target.
package org.eclipse.cdt.dsf.gdb.service;

import java.util.Hashtable;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.datamodel.AbstractDMEvent;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.mi.service.IMIContainerDMContext;
import org.eclipse.cdt.dsf.mi.service.IMIExecutionDMContext;
import org.eclipse.cdt.dsf.mi.service.IMIProcesses;
import org.eclipse.cdt.dsf.mi.service.command.output.MIExecAsyncOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfServiceEventHandler;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.osgi.framework.BundleContext;

public class GDBRunControl extends AbstractDsfService implements IRunControl {

	public static class SuspendedEvent extends AbstractDMEvent<IExecutionDMContext> implements ISuspendedDMEvent {
		private final StateChangeReason fReason;

		public SuspendedEvent(IExecutionDMContext ctx, StateChangeReason reason) {
			super(ctx);
			fReason = reason;
		}

		@Override
		public StateChangeReason getReason() {
			return fReason;
		}
	}

	public static class ResumedEvent extends AbstractDMEvent<IExecutionDMContext> implements IResumedDMEvent {
		public ResumedEvent(IExecutionDMContext ctx) {
			super(ctx);
		}

		@Override
		public StateChangeReason getReason() {
			// Every resume is reported as a user request, even a step, whereas CDT reports STEP
			// when the target resumes for stepping.
			return StateChangeReason.USER_REQUEST;
		}
	}

	private IGDBControl fControl;
	private IMIExecutionDMContext fThread;
	private volatile boolean fSuspended = true;

	public GDBRunControl(DsfSession session) {
		super(session);
	}

	@Override
	protected BundleContext getBundleContext() {
		return GdbPlugin.getBundleContext();
	}

	@Override
	public void initialize(final RequestMonitor rm) {
		super.initialize(new ImmediateRequestMonitor(rm) {
			@Override
			protected void handleSuccess() {
				fControl = getServicesTracker().getService(IGDBControl.class);
				IMIProcesses processes = getServicesTracker().getService(IMIProcesses.class);
				if (fControl != null && processes != null) {
					// All events refer to this one fixed context, thread 1 of group i1, whatever
					// thread GDB names in the record; CDT tracks each thread GDB reports.
					IMIContainerDMContext container = processes.createContainerContextFromGroupId(fControl.getContext(), "i1"); //$NON-NLS-1$
					fThread = processes.createExecutionContext(container, "1"); //$NON-NLS-1$
				}
				getSession().addServiceEventListener(GDBRunControl.this, null);
				register(new String[] { IRunControl.class.getName() }, new Hashtable<String, String>());
				rm.done();
			}
		});
	}

	@Override
	public void shutdown(RequestMonitor rm) {
		getSession().removeServiceEventListener(this);
		super.shutdown(rm);
	}

	/** The thread context events are reported for. */
	public IMIExecutionDMContext getThreadContext() {
		return fThread;
	}

	@DsfServiceEventHandler
	public void eventDispatched(MIExecAsyncOutput record) {
		if (fThread == null) {
			return;
		}
		if ("stopped".equals(record.getAsyncClass())) { //$NON-NLS-1$
			fSuspended = true;
			String reason = record.getValue("reason"); //$NON-NLS-1$
			// Watchpoint and other stops map to UNKNOWN here, while CDT reports reasons such as
			// WATCHPOINT.
			StateChangeReason r = reason == null ? StateChangeReason.UNKNOWN
					: reason.startsWith("breakpoint") ? StateChangeReason.BREAKPOINT //$NON-NLS-1$
					: reason.startsWith("end-stepping") ? StateChangeReason.STEP //$NON-NLS-1$
					: reason.startsWith("signal") ? StateChangeReason.SIGNAL : StateChangeReason.UNKNOWN; //$NON-NLS-1$
			getSession().dispatchEvent(new SuspendedEvent(fThread, r), getProperties());
		} else if ("running".equals(record.getAsyncClass())) { //$NON-NLS-1$
			fSuspended = false;
			getSession().dispatchEvent(new ResumedEvent(fThread), getProperties());
		}
	}

	@Override
	public boolean isSuspended(IExecutionDMContext context) {
		// One flag answers for every context, where CDT keeps the state of each execution context.
		return fSuspended;
	}

	@Override
	public void resume(IExecutionDMContext context, RequestMonitor rm) {
		fControl.queueCommand(fControl.getCommandFactory().createMIExecContinue(context), new DataRequestMonitor<MIInfo>(getExecutor(), rm));
	}

	@Override
	public void suspend(IExecutionDMContext context, RequestMonitor rm) {
		fControl.queueCommand(fControl.getCommandFactory().createMIExecInterrupt(context), new DataRequestMonitor<MIInfo>(getExecutor(), rm));
	}
}
