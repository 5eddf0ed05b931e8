/*
 * Handles statuses about SDK attaching. For the two confirmation codes it shows an OK/Cancel
 * dialog on the workbench UI thread and returns the user's answer as a Boolean, and for every
 * other code it returns Boolean.TRUE.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class SdkAttachStatusHandler implements RcpStatusHandler {

	/**
	 * Status code that makes the handler ask the user for confirmation.
	 */
	public static final int CHECK_ATTACH_PRECONDITIONS = 1001;

	/**
	 * Status code that makes the handler ask the user for confirmation.
	 */
	public static final int CHECK_ATTACH_POSTCONDITIONS = 1002;
	
	public static final String SDK_ATTACH_STATUS_HANDLER = "com.ralvelor.s32ds.cle.cdt.sdk.attach.sdkAttachStatusHandler";

	@Override
	public Object handleStatus(IStatus status, Object source) throws CoreException {
		int statusCode = status.getCode();
		if (CHECK_ATTACH_PRECONDITIONS == statusCode || CHECK_ATTACH_POSTCONDITIONS == statusCode) {
			// The dialog title is fixed, and the status message becomes the dialog text.
			return showConfirmMessage("SDK Attach confirmation", status.getMessage());
		}
		return Boolean.TRUE;
	}

	private boolean showConfirmMessage(String title, String message) {
		// A one-element array carries the answer out of the lambda. syncExec blocks the calling
		// thread until the dialog closes, so result[0] is set by the time it is read.
		final boolean []result = {false};
		getDisplay().syncExec(() -> result[0] = MessageDialog.openConfirm(getShell(), title, message));
		return result[0];
	}
	
	private Display getDisplay() {
		return PlatformUI.getWorkbench().getDisplay();
	}

	private Shell getShell() {
		final IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// With no active workbench window this returns null, and that null is passed on to
		// MessageDialog as the parent shell.
		return activeWorkbenchWindow != null ? activeWorkbenchWindow.getShell() : null;
	}
}
