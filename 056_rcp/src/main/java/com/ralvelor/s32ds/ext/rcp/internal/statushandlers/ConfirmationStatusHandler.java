package com.ralvelor.s32ds.ext.rcp.internal.statushandlers;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Asks the user to confirm what the status message describes. Answers {@link Status#OK_STATUS}
 * when the user agrees, else {@link Status#CANCEL_STATUS}; without a workbench the answer is
 * cancel.
 */
public class ConfirmationStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		if (!PlatformUI.isWorkbenchRunning()) {
			return Status.CANCEL_STATUS;
		}
		AtomicBoolean confirmed = new AtomicBoolean();
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.syncExec(() -> confirmed.set(MessageDialog.openQuestion(display.getActiveShell(),
				"Confirm", status.getMessage()))); //$NON-NLS-1$
		return confirmed.get() ? Status.OK_STATUS : Status.CANCEL_STATUS;
	}
}
