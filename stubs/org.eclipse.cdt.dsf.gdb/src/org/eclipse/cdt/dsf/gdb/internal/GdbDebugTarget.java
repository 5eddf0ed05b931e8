// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the Debug view element of a GDB session
// (the real library shows the session through DSF view models). The target adapts to the
// thread-group context (none once the session ended) and the thread to its thread context, so
// views reading the debug context find the session; suspend and resume go through the
// run-control service, and its suspended/resumed events become debug events.
package org.eclipse.cdt.dsf.gdb.internal;

import java.util.concurrent.RejectedExecutionException;

import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.datamodel.DMContexts;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.debug.service.IRunControl.IExecutionDMContext;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.mi.service.IMIContainerDMContext;
import org.eclipse.cdt.dsf.service.DsfServiceEventHandler;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IMemoryBlock;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;

public class GdbDebugTarget extends DebugElement implements IDebugTarget {

	private final GdbLaunch fLaunch;
	private final IRunControl fRunControl;
	private final IExecutionDMContext fThreadContext;
	private final GdbThread fThread;
	private final String fName;
	private volatile boolean fTerminated;

	public GdbDebugTarget(GdbLaunch launch, IRunControl runControl, IExecutionDMContext threadContext, String name) {
		super(null);
		fLaunch = launch;
		fRunControl = runControl;
		fThreadContext = threadContext;
		fName = name;
		fThread = new GdbThread();
		launch.getSession().addServiceEventListener(this, null);
	}

	@DsfServiceEventHandler
	public void eventDispatched(IRunControl.ISuspendedDMEvent event) {
		int detail = event.getReason() == IRunControl.StateChangeReason.BREAKPOINT ? DebugEvent.BREAKPOINT
				: event.getReason() == IRunControl.StateChangeReason.STEP ? DebugEvent.STEP_END : DebugEvent.CLIENT_REQUEST;
		fThread.fireSuspendEvent(detail);
		fireSuspendEvent(detail);
	}

	@DsfServiceEventHandler
	public void eventDispatched(IRunControl.IResumedDMEvent event) {
		fThread.fireResumeEvent(DebugEvent.CLIENT_REQUEST);
		fireResumeEvent(DebugEvent.CLIENT_REQUEST);
	}

	/** Called when the session has ended. */
	public void sessionEnded() {
		if (!fTerminated) {
			fTerminated = true;
			fThread.fireTerminateEvent();
			fireTerminateEvent();
		}
	}

	@Override
	public String getModelIdentifier() {
		return GdbLaunch.GDB_DEBUG_MODEL_ID;
	}

	@Override
	public IDebugTarget getDebugTarget() {
		return this;
	}

	@Override
	public GdbLaunch getLaunch() {
		return fLaunch;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IDMContext.class || adapter == IMIContainerDMContext.class) {
			// an ended session has no contexts left in the Debug view
			return fTerminated ? null : adapter.cast(DMContexts.getAncestorOfType(fThreadContext, IMIContainerDMContext.class));
		}
		if (adapter == DsfSession.class) {
			return adapter.cast(fLaunch.getSession());
		}
		return super.getAdapter(adapter);
	}

	private boolean sessionActive() {
		return !fTerminated && fLaunch.getSession().isActive();
	}

	private void runOnExecutor(Runnable r) throws DebugException {
		try {
			fLaunch.getSession().getExecutor().execute(r);
		} catch (RejectedExecutionException e) {
			throw new DebugException(org.eclipse.core.runtime.Status.error("The debug session has ended", e)); //$NON-NLS-1$
		}
	}

	@Override
	public boolean canResume() {
		return sessionActive() && fRunControl.isSuspended(fThreadContext);
	}

	@Override
	public boolean canSuspend() {
		return sessionActive() && !fRunControl.isSuspended(fThreadContext);
	}

	@Override
	public boolean isSuspended() {
		return sessionActive() && fRunControl.isSuspended(fThreadContext);
	}

	@Override
	public void resume() throws DebugException {
		runOnExecutor(() -> fRunControl.resume(fThreadContext, new ImmediateRequestMonitor()));
	}

	@Override
	public void suspend() throws DebugException {
		runOnExecutor(() -> fRunControl.suspend(fThreadContext, new ImmediateRequestMonitor()));
	}

	@Override
	public boolean canTerminate() {
		return !fTerminated;
	}

	@Override
	public boolean isTerminated() {
		return fTerminated;
	}

	@Override
	public void terminate() throws DebugException {
		fLaunch.terminate();
	}

	@Override
	public boolean canDisconnect() {
		return false;
	}

	@Override
	public void disconnect() throws DebugException {
	}

	@Override
	public boolean isDisconnected() {
		return false;
	}

	@Override
	public boolean supportsStorageRetrieval() {
		return false;
	}

	@Override
	public IMemoryBlock getMemoryBlock(long startAddress, long length) throws DebugException {
		return null;
	}

	@Override
	public IProcess getProcess() {
		return null;
	}

	@Override
	public IThread[] getThreads() {
		return fTerminated ? new IThread[0] : new IThread[] { fThread };
	}

	@Override
	public boolean hasThreads() {
		return !fTerminated;
	}

	@Override
	public String getName() {
		return fName;
	}

	@Override
	public boolean supportsBreakpoint(IBreakpoint breakpoint) {
		return false;
	}

	@Override
	public void breakpointAdded(IBreakpoint breakpoint) {
	}

	@Override
	public void breakpointRemoved(IBreakpoint breakpoint, IMarkerDelta delta) {
	}

	@Override
	public void breakpointChanged(IBreakpoint breakpoint, IMarkerDelta delta) {
	}

	private class GdbThread extends DebugElement implements IThread {
		GdbThread() {
			super(GdbDebugTarget.this);
		}

		@Override
		public <T> T getAdapter(Class<T> adapter) {
			if (adapter == IDMContext.class || adapter == IExecutionDMContext.class) {
				return adapter.cast(fThreadContext);
			}
			return super.getAdapter(adapter);
		}

		@Override
		public String getModelIdentifier() {
			return GdbLaunch.GDB_DEBUG_MODEL_ID;
		}

		@Override
		public boolean canResume() {
			return GdbDebugTarget.this.canResume();
		}

		@Override
		public boolean canSuspend() {
			return GdbDebugTarget.this.canSuspend();
		}

		@Override
		public boolean isSuspended() {
			return GdbDebugTarget.this.isSuspended();
		}

		@Override
		public void resume() throws DebugException {
			GdbDebugTarget.this.resume();
		}

		@Override
		public void suspend() throws DebugException {
			GdbDebugTarget.this.suspend();
		}

		@Override
		public boolean canStepInto() {
			return false;
		}

		@Override
		public boolean canStepOver() {
			return false;
		}

		@Override
		public boolean canStepReturn() {
			return false;
		}

		@Override
		public boolean isStepping() {
			return false;
		}

		@Override
		public void stepInto() throws DebugException {
		}

		@Override
		public void stepOver() throws DebugException {
		}

		@Override
		public void stepReturn() throws DebugException {
		}

		@Override
		public boolean canTerminate() {
			return GdbDebugTarget.this.canTerminate();
		}

		@Override
		public boolean isTerminated() {
			return GdbDebugTarget.this.isTerminated();
		}

		@Override
		public void terminate() throws DebugException {
			GdbDebugTarget.this.terminate();
		}

		@Override
		public IStackFrame[] getStackFrames() {
			return new IStackFrame[0];
		}

		@Override
		public boolean hasStackFrames() {
			return false;
		}

		@Override
		public int getPriority() {
			return 0;
		}

		@Override
		public IStackFrame getTopStackFrame() {
			return null;
		}

		@Override
		public String getName() {
			return "Thread #1 " + (isSuspended() ? "(Suspended)" : isTerminated() ? "(Terminated)" : "(Running)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}

		@Override
		public IBreakpoint[] getBreakpoints() {
			return new IBreakpoint[0];
		}
	}
}
