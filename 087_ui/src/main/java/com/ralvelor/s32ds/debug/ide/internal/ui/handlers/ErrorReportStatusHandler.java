/*
 * Passes a non-null status through describe, logs the result and then opens an error dialog with
 * it on the UI thread without waiting; a null status does nothing.
 */
package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;

/**
 * Logs a debugger error and reports it in an error dialog.
 */
public class ErrorReportStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		if (status == null) {
			return null;
		}
		IStatus reported = describe(status);
		ILog.of(ErrorReportStatusHandler.class).log(reported);
		UiStatusHandlers.show(() -> ErrorDialog.openError(UiStatusHandlers.shell(), UiStatusHandlers.TITLE, null, reported));
		return null;
	}

	/**
	 * Subclasses override this to reword the status; the default returns it unchanged.
	 */
	protected IStatus describe(IStatus status) {
		return status;
	}
}
