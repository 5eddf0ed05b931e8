package com.ralvelor.s32ds.ext.rcp.statushandlers;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * Handles a status reported by code that must not depend on the user interface, e.g. by showing
 * it or asking the user a question. Contributed through the extension point
 * {@code com.ralvelor.s32ds.ext.rcp.statusHandlers}.
 */
public interface RcpStatusHandler {

	/**
	 * @param status the status to handle; some handlers accept null
	 * @param source the object the status is about, may be null
	 * @return the handler's answer; its meaning is agreed between the caller and the handler
	 */
	Object handleStatus(IStatus status, Object source) throws CoreException;
}
