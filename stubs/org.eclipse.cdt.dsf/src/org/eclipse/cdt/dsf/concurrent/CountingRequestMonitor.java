// Stand-in for CDT DSF (org.eclipse.cdt.dsf): completes its parent once done() was called the set number of times.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.Executor;

import org.eclipse.core.runtime.IStatus;

public class CountingRequestMonitor extends RequestMonitor {
	private int fDoneCounter;

	public CountingRequestMonitor(Executor executor, RequestMonitor parentRequestMonitor) {
		super(executor, parentRequestMonitor);
		fDoneCounter = Integer.MIN_VALUE;
	}

	public synchronized void setDoneCount(int count) {
		fDoneCounter = fDoneCounter == Integer.MIN_VALUE ? count : fDoneCounter + count;
		if (fDoneCounter <= 0) {
			super.done();
		}
	}

	@Override
	public synchronized void done() {
		fDoneCounter = fDoneCounter == Integer.MIN_VALUE ? -1 : fDoneCounter - 1;
		if (fDoneCounter == 0) {
			super.done();
		}
	}

	@Override
	public synchronized void setStatus(IStatus status) {
		// Keeps only the most severe status so far, replacing the earlier one; CDT's counting
		// monitor gathers each status into a multi-status.
		if (status != null && status.getSeverity() > getStatus().getSeverity()) {
			super.setStatus(status);
		}
	}
}
