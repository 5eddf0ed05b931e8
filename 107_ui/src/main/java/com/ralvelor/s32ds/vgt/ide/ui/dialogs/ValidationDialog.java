/*
 * Shows a status to the user as an error dialog and turns it into a yes-or-no question.
 * confirmContinuation opens the dialog on the active shell and reports true only when Yes was
 * pressed. The button bar replaces OK with Yes and No, keeps the Details button, and routes Yes
 * and No straight to the return code.
 */
package com.ralvelor.s32ds.vgt.ide.ui.dialogs;

import com.ralvelor.s32ds.vgt.ide.ui.internal.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows validation problems (with details) and asks whether to continue.
 */
public class ValidationDialog extends ErrorDialog {

	public ValidationDialog(Shell parentShell, IStatus status) {
		// This mask covers OK, INFO, WARNING and ERROR, so children of any of those severities
		// appear in the details list.
		super(parentShell, Messages.ValidationDialog_title, Messages.ValidationDialog_message, status,
				IStatus.OK | IStatus.INFO | IStatus.WARNING | IStatus.ERROR);
	}

	/**
	 * Opens the dialog on the active shell.
	 *
	 * @return true when the user chooses to continue.
	 */
	public static boolean confirmContinuation(IStatus status) {
		Shell shell = Display.getDefault().getActiveShell();
		// Closing the dialog any other way yields a different return code, which counts as not
		// continuing.
		return new ValidationDialog(shell, status).open() == IDialogConstants.YES_ID;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.YES_ID, IDialogConstants.YES_LABEL, false);
		// No is the default button, so pressing Enter does not continue.
		createButton(parent, IDialogConstants.NO_ID, IDialogConstants.NO_LABEL, true);
		createDetailsButton(parent);
	}

	@Override
	protected void buttonPressed(int id) {
		// Yes and No close the dialog with their own id as the result. Other ids, such as the
		// details toggle, go to ErrorDialog.
		if (id == IDialogConstants.YES_ID || id == IDialogConstants.NO_ID) {
			setReturnCode(id);
			close();
		} else {
			super.buttonPressed(id);
		}
	}
}
