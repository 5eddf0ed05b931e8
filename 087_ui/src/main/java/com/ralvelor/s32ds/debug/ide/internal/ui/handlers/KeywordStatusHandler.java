/*
 * Opens a modal key dialog on the UI thread through UiStatusHandlers.ask, and the calling thread
 * waits until the user answers. The dialog copies the typed key and the state of the save check
 * box into its fields only when OK is pressed. handleStatus then wraps those two fields into the
 * S32DebuggerSecureData it returns. Subclasses change only the prompt text.
 */
package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import com.ralvelor.s32ds.debug.ide.core.S32DebuggerSecureData;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Asks for the secure debugging key and whether to save it. The answer is an
 * S32DebuggerSecureData; a cancelled dialog gives one with an empty key.
 */
public class KeywordStatusHandler implements RcpStatusHandler {

	/**
	 * Subclasses override this to reuse the same dialog for another secret.
	 */
	protected String getPrompt() {
		return "Key for secure debugging:"; //$NON-NLS-1$
	}

	@Override
	public Object handleStatus(IStatus status, Object source) {
		return UiStatusHandlers.ask(shell -> {
			KeyDialog dialog = new KeyDialog(shell, getPrompt());
			// Cancel, closing the window, or any return code other than OK gives an empty key with
			// saving turned off.
			if (dialog.open() != Dialog.OK) {
				return new S32DebuggerSecureData("", false); //$NON-NLS-1$
			}
			return new S32DebuggerSecureData(dialog.key, dialog.store);
		});
	}

	private static final class KeyDialog extends Dialog {
		private final String prompt;
		private Text keyText;
		private Button storeButton;
		String key = ""; //$NON-NLS-1$
		boolean store;

		KeyDialog(Shell shell, String prompt) {
			super(shell);
			this.prompt = prompt;
		}

		@Override
		protected void configureShell(Shell newShell) {
			super.configureShell(newShell);
			newShell.setText(UiStatusHandlers.TITLE);
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			Composite area = (Composite) super.createDialogArea(parent);
			new Label(area, SWT.NONE).setText(prompt);
			// The PASSWORD style masks the typed characters.
			keyText = new Text(area, SWT.BORDER | SWT.PASSWORD);
			keyText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			storeButton = new Button(area, SWT.CHECK);
			storeButton.setText("Save in secure storage"); //$NON-NLS-1$
			return area;
		}

		@Override
		protected void buttonPressed(int buttonId) {
			// The values are read before super.buttonPressed closes the dialog, because closing
			// disposes the widgets and they could no longer be read.
			if (buttonId == IDialogConstants.OK_ID) {
				key = keyText.getText();
				store = storeButton.getSelection();
			}
			super.buttonPressed(buttonId);
		}
	}
}
