// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a future whose value is computed by an asynchronous DSF request.
// Run it on the session executor (or call run()); get() waits for the result.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;

public abstract class Query<V> extends DsfRunnable implements Future<V> {

	private final CompletableFuture<V> fFuture = new CompletableFuture<>();
	private boolean fStarted;

	protected abstract void execute(DataRequestMonitor<V> rm);

	@Override
	public void run() {
		synchronized (this) {
			if (fStarted || fFuture.isDone()) {
				return;
			}
			fStarted = true;
		}
		DataRequestMonitor<V> rm = new DataRequestMonitor<V>(ImmediateExecutor.getInstance(), null) {
			@Override
			protected void handleCompleted() {
				if (isSuccess()) {
					fFuture.complete(getData());
				} else if (isCanceled()) {
					fFuture.cancel(false);
				} else {
					fFuture.completeExceptionally(new CoreException(getStatus()));
				}
			}
		};
		try {
			execute(rm);
		} catch (Throwable t) {
			fFuture.completeExceptionally(new CoreException(Status.error("Query failed: " + t, t))); //$NON-NLS-1$
		}
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		return fFuture.cancel(mayInterruptIfRunning);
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
	public V get() throws InterruptedException, ExecutionException {
		return fFuture.get();
	}

	@Override
	public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return fFuture.get(timeout, unit);
	}
}
