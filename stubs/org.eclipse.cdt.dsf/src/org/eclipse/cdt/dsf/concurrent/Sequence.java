// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a list of asynchronous steps run one after the other on the executor.
// A failed step rolls back the steps done so far (last first) and completes the sequence's
// request monitor with the failure.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

public abstract class Sequence extends DsfRunnable implements Future<Object> {

	public static class Step {
		private Sequence fSequence;

		void setSequence(Sequence sequence) {
			fSequence = sequence;
		}

		public Sequence getSequence() {
			return fSequence;
		}

		public void execute(RequestMonitor rm) {
			rm.done();
		}

		public void rollBack(RequestMonitor rm) {
			rm.done();
		}

		public int getTicks() {
			return 1;
		}

		public String getTaskName() {
			return ""; //$NON-NLS-1$
		}
	}

	private final DsfExecutor fExecutor;
	private final RequestMonitor fRequestMonitor;
	private final IProgressMonitor fProgressMonitor;
	private final String fTaskName;
	private final CompletableFuture<Object> fFuture = new CompletableFuture<>();
	private Step[] fSteps;
	private boolean fStarted;

	public Sequence(DsfExecutor executor) {
		this(executor, null, "", "", null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public Sequence(DsfExecutor executor, RequestMonitor rm) {
		this(executor, null, "", "", rm); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public Sequence(DsfExecutor executor, IProgressMonitor pm, String taskName, String rollbackTaskName) {
		this(executor, pm, taskName, rollbackTaskName, null);
	}

	public Sequence(DsfExecutor executor, RequestMonitorWithProgress rm, String taskName, String rollbackTaskName) {
		this(executor, rm.getProgressMonitor(), taskName, rollbackTaskName, rm);
	}

	public Sequence(DsfExecutor executor, IProgressMonitor pm, String taskName, String rollbackTaskName,
			RequestMonitor rm) {
		fExecutor = executor;
		fProgressMonitor = pm != null ? pm : new NullProgressMonitor();
		fTaskName = taskName;
		fRequestMonitor = rm;
	}

	public abstract Step[] getSteps();

	public DsfExecutor getExecutor() {
		return fExecutor;
	}

	public RequestMonitor getRequestMonitor() {
		return fRequestMonitor;
	}

	public IProgressMonitor getProgressMonitor() {
		return fProgressMonitor;
	}

	@Override
	public void run() {
		synchronized (this) {
			if (fStarted) {
				return;
			}
			fStarted = true;
		}
		// A monitor the caller already completed (e.g. a constructor that found bad parameters)
		// means the sequence has nothing left to do.
		if (fRequestMonitor != null && fRequestMonitor.isCompleted()) {
			fFuture.completeExceptionally(new CoreException(fRequestMonitor.getStatus().isOK()
					? Status.CANCEL_STATUS : fRequestMonitor.getStatus()));
			return;
		}
		try {
			fSteps = getSteps();
		} catch (Throwable t) {
			finish(Status.error("Sequence failed to build its steps: " + t, t)); //$NON-NLS-1$
			return;
		}
		int ticks = 0;
		for (Step step : fSteps) {
			step.setSequence(this);
			ticks += step.getTicks();
		}
		fProgressMonitor.beginTask(fTaskName, ticks);
		executeStep(0);
	}

	private void executeStep(final int index) {
		if (index >= fSteps.length) {
			finish(Status.OK_STATUS);
			return;
		}
		if (fProgressMonitor.isCanceled()) {
			rollBack(index - 1, Status.CANCEL_STATUS);
			return;
		}
		final Step step = fSteps[index];
		RequestMonitor stepRm = new RequestMonitor(fExecutor, null) {
			@Override
			protected void handleCompleted() {
				fProgressMonitor.worked(step.getTicks());
				if (isSuccess()) {
					executeStep(index + 1);
				} else {
					rollBack(index - 1, getStatus().isOK() ? Status.CANCEL_STATUS : getStatus());
				}
			}
		};
		try {
			step.execute(stepRm);
		} catch (Throwable t) {
			rollBack(index - 1, Status.error("Step " + step.getTaskName() + " failed: " + t, t)); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private void rollBack(final int index, final IStatus failure) {
		if (index < 0) {
			finish(failure);
			return;
		}
		RequestMonitor rollBackRm = new RequestMonitor(fExecutor, null) {
			@Override
			protected void handleCompleted() {
				rollBack(index - 1, failure);
			}
		};
		try {
			fSteps[index].rollBack(rollBackRm);
		} catch (Throwable t) {
			rollBack(index - 1, failure);
		}
	}

	private void finish(IStatus status) {
		fProgressMonitor.done();
		if (fRequestMonitor != null && !fRequestMonitor.isCompleted()) {
			fRequestMonitor.setStatus(status);
			fRequestMonitor.done();
		}
		if (status.isOK()) {
			fFuture.complete(null);
		} else {
			fFuture.completeExceptionally(new CoreException(status));
		}
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		fProgressMonitor.setCanceled(true);
		return false;
	}

	@Override
	public boolean isCancelled() {
		return fFuture.isCancelled();
	}

	@Override
	public boolean isDone() {
		return fFuture.isDone();
	}

	@Override
	public Object get() throws InterruptedException, ExecutionException {
		return fFuture.get();
	}

	@Override
	public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return fFuture.get(timeout, unit);
	}
}
