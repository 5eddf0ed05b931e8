package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;

/**
 * Logs the status a debug session or the shared GDB server ended with, if any.
 */
public class ServerTerminationStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		// a normal end (no status) is not logged
		if (status != null) {
			ILog.of(ServerTerminationStatusHandler.class).log(status);
		}
		return null;
	}
}
