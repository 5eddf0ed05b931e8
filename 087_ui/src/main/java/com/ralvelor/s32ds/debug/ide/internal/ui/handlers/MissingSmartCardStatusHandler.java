package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;

/**
 * Asks whether to go on without a smart card when none is connected: TRUE goes on, FALSE cancels.
 */
public class MissingSmartCardStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		return UiStatusHandlers.ask(shell -> Boolean.valueOf(MessageDialog.openQuestion(shell, UiStatusHandlers.TITLE,
				"No smart card is connected. Continue the launch without the smart card password?"))); //$NON-NLS-1$
	}
}
