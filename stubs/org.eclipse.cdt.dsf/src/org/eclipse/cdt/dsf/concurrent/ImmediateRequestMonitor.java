// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a request monitor completing in the thread that calls done().
package org.eclipse.cdt.dsf.concurrent;

public class ImmediateRequestMonitor extends RequestMonitor {
	public ImmediateRequestMonitor() {
		super(ImmediateExecutor.getInstance(), null);
	}

	public ImmediateRequestMonitor(RequestMonitor parentRequestMonitor) {
		super(ImmediateExecutor.getInstance(), parentRequestMonitor);
	}
}
