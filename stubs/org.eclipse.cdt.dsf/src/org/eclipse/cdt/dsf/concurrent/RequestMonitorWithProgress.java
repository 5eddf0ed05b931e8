// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a request monitor carrying a progress monitor.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.Executor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class RequestMonitorWithProgress extends RequestMonitor {
	private final IProgressMonitor fProgressMonitor;

	public RequestMonitorWithProgress(Executor executor, IProgressMonitor progressMonitor) {
		super(executor, null);
		fProgressMonitor = progressMonitor != null ? progressMonitor : new NullProgressMonitor();
	}

	public IProgressMonitor getProgressMonitor() {
		return fProgressMonitor;
	}

	@Override
	public synchronized boolean isCanceled() {
		return super.isCanceled() || fProgressMonitor.isCanceled();
	}
}
