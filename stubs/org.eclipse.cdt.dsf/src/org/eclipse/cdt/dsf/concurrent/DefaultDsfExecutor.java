// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a single-thread scheduled executor; failures of submitted runnables are logged.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

public class DefaultDsfExecutor extends ScheduledThreadPoolExecutor implements DsfExecutor {

	private volatile Thread fThread;

	public DefaultDsfExecutor(String name) {
		super(1);
		setThreadFactory(r -> {
			Thread t = new Thread(r, "DSF Executor - " + name); //$NON-NLS-1$
			t.setDaemon(true);
			fThread = t;
			return t;
		});
	}

	public DefaultDsfExecutor() {
		this("default"); //$NON-NLS-1$
	}

	@Override
	public boolean isInExecutorThread() {
		return Thread.currentThread() == fThread;
	}

	@Override
	protected void afterExecute(Runnable r, Throwable t) {
		super.afterExecute(r, t);
		if (t == null && r instanceof Future<?> future && future.isDone() && !future.isCancelled()) {
			try {
				future.get();
			} catch (ExecutionException e) {
				t = e.getCause();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		if (t != null) {
			ILog log = Platform.getLog(DefaultDsfExecutor.class);
			log.log(Status.error("Exception in DSF executor runnable", t)); //$NON-NLS-1$
		}
	}
}
