package com.ralvelor.s32ds.ext.rcp.statushandlers;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Entry point to the contributed status handlers.
 */
public final class RcpStatusHandlers {

	/** Id of the handler that shows the status to the user and logs it. */
	public static final String DEFAULT_HANDLER_ID = "com.ralvelor.s32ds.ext.rcp.statushandlers.defaultHandler"; //$NON-NLS-1$

	private static final RcpStatusHandlerService SERVICE = new RcpStatusHandlerService();

	private RcpStatusHandlers() {
	}

	public static RcpStatusHandlerService getStatusHandlerService() {
		return SERVICE;
	}

	/**
	 * Passes the status to the handler contributed with the id and returns its answer.
	 *
	 * @throws CoreException when no handler has that id, or the handler fails
	 */
	public static Object handleStatus(String handlerId, IStatus status, Object source) throws CoreException {
		RcpStatusHandler handler = SERVICE.getStatusHandler(handlerId);
		if (handler == null) {
			throw new CoreException(new Status(IStatus.ERROR, RcpStatusHandlerService.BUNDLE_ID,
					NLS.bind("No status handler with id {0}", handlerId))); //$NON-NLS-1$
		}
		return handler.handleStatus(status, source);
	}
}
