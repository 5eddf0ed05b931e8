package com.ralvelor.s32ds.ext.rcp.runtime;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Base bundle activator: keeps the bundle and gives statuses and logging under the bundle id
 * returned by {@link #getBundleId()}.
 */
public abstract class RcpBundle implements BundleActivator {

	private Bundle bundle;

	@Override
	public void start(BundleContext context) throws Exception {
		bundle = context.getBundle();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The bundle is kept so that late log calls still reach this bundle's log.
	}

	/**
	 * @return the symbolic name of the bundle, used as plug-in id of every status created here
	 */
	protected abstract String getBundleId();

	/**
	 * Writes the status to this bundle's log.
	 */
	public void log(IStatus status) {
		Bundle b = bundle != null ? bundle : Platform.getBundle(getBundleId());
		if (b != null) {
			Platform.getLog(b).log(status);
		} else {
			Log.log(status);
		}
	}

	public void logError(String message) {
		log(createError(message));
	}

	public void logError(String message, Throwable exception) {
		log(createError(message, exception));
	}

	public void logWarning(String message) {
		log(createWarning(message));
	}

	public void logWarning(String message, Throwable exception) {
		log(createStatus(IStatus.WARNING, message, exception));
	}

	public IStatus createError(String message) {
		return createError(message, null);
	}

	public IStatus createError(String message, Throwable exception) {
		return createStatus(IStatus.ERROR, message, exception);
	}

	public IStatus createWarning(String message) {
		return createStatus(IStatus.WARNING, message);
	}

	public IStatus createStatus(int severity, String message) {
		return createStatus(severity, message, null);
	}

	public IStatus createStatus(int severity, String message, Throwable exception) {
		return new Status(severity, getBundleId(), message, exception);
	}

	/**
	 * @return an empty OK multi-status to which child statuses are added
	 */
	public MultiStatus createMultiStatus() {
		return createMultiStatus(IStatus.OK, ""); //$NON-NLS-1$
	}

	public MultiStatus createMultiStatus(int severity, String message) {
		return new MultiStatus(getBundleId(), severity, message, null);
	}
}
