// Stand-in for CDT DSF (org.eclipse.cdt.dsf): the completion callback of an asynchronous DSF request. done() runs the
// handlers on the monitor's executor; a failure is passed on to the parent monitor.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

public class RequestMonitor extends DsfExecutable {

	private final Executor fExecutor;
	private final RequestMonitor fParentRequestMonitor;
	private IStatus fStatus = Status.OK_STATUS;
	private boolean fCanceled;
	private boolean fDone;

	public RequestMonitor(Executor executor, RequestMonitor parentRequestMonitor) {
		fExecutor = executor != null ? executor : ImmediateExecutor.getInstance();
		fParentRequestMonitor = parentRequestMonitor;
	}

	public synchronized void setStatus(IStatus status) {
		fStatus = status != null ? status : Status.OK_STATUS;
	}

	public synchronized IStatus getStatus() {
		return fStatus;
	}

	/**
	 * Only sets the flag; CDT's monitor also notifies its registered cancel listeners, which this
	 * stub does not have.
	 */
	public void cancel() {
		synchronized (this) {
			fCanceled = true;
		}
	}

	public synchronized boolean isCanceled() {
		return fCanceled || (fParentRequestMonitor != null && fParentRequestMonitor.isCanceled());
	}

	public boolean isSuccess() {
		return !isCanceled() && getStatus().getSeverity() <= IStatus.INFO;
	}

	/** True once done() was called (used by the sequence stand-in). */
	synchronized boolean isCompleted() {
		return fDone;
	}

	public synchronized void done() {
		if (fDone) {
			throw new IllegalStateException("RequestMonitor: " + this + ", done() method called more than once"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		fDone = true;
		try {
			fExecutor.execute(new DsfRunnable() {
				@Override
				public void run() {
					handleCompleted();
				}
			});
		} catch (RejectedExecutionException e) {
			handleRejectedExecutionException();
		}
	}

	public void done(IStatus status) {
		setStatus(status);
		done();
	}

	protected void handleCompleted() {
		if (isSuccess()) {
			handleSuccess();
		} else {
			handleFailure();
		}
	}

	protected void handleSuccess() {
		if (fParentRequestMonitor != null) {
			fParentRequestMonitor.done();
		}
	}

	protected void handleFailure() {
		if (isCanceled()) {
			handleCancel();
		} else {
			handleErrorOrWarning();
		}
	}

	protected void handleErrorOrWarning() {
		if (getStatus().getSeverity() == IStatus.ERROR) {
			handleError();
		} else {
			handleWarning();
		}
	}

	protected void handleError() {
		passStatusToParent();
	}

	protected void handleWarning() {
		passStatusToParent();
	}

	protected void handleCancel() {
		if (fParentRequestMonitor != null) {
			fParentRequestMonitor.cancel();
		}
		passStatusToParent();
	}

	protected void handleRejectedExecutionException() {
		Platform.getLog(RequestMonitor.class).log(Status.warning("Request monitor executor rejected completion of " + this)); //$NON-NLS-1$
	}

	private void passStatusToParent() {
		if (fParentRequestMonitor != null) {
			fParentRequestMonitor.setStatus(getStatus());
			fParentRequestMonitor.done();
		} else if (getStatus().getSeverity() == IStatus.ERROR) {
			Platform.getLog(RequestMonitor.class).log(getStatus());
		}
	}

	@Override
	public String toString() {
		return getClass().getName() + " [" + getStatus() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
