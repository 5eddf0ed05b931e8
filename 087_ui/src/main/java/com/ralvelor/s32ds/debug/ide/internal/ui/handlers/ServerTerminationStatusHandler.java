package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Notes in the log that a debug session or the shared GDB server ended.
 */
public class ServerTerminationStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		ILog.of(ServerTerminationStatusHandler.class).log(status != null ? status
				: Status.info("S32 Debugger session ended: " + source)); //$NON-NLS-1$
		return null;
	}
}
