/*
 * Status dialog that asks for a new name, shared by rename and copy-paste, where subclasses supply
 * only the title. The text field starts with the ProjectSet name, fully selected. Each edit is
 * checked by ProjectNameValidator and the result goes to updateStatus, which drives the status
 * line and the OK button. After the dialog closes, getResult holds the typed text if OK was
 * pressed, and null otherwise.
 */
package com.ralvelor.s32ds.ext.ide.ui.dialogs;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;
import com.ralvelor.s32ds.ext.ide.ui.dialogs.validation.ProjectNameValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.StatusDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Base renaming dialog for copy-paste and rename operations.
 *
 */
public abstract class AbstractRefactoringDialog extends StatusDialog {
	private String result;
	private ProjectNameValidator validator;
	private Text text;

	/**
	 * Parent constructor
	 */
	public AbstractRefactoringDialog(Shell sh, ProjectSet projects) {
		super(sh);
		validator = new ProjectNameValidator(projects);
		// Holds the set's name until the dialog area is built, which reads it to prefill the
		// field.
		result = projects.getName();
	}

	public String getResult() {
		return result;
	}

	/**
	 * Both rename and copy/paste actions need to have different titles of
	 * dialogs.
	 */
	public abstract String getTitle();

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(getTitle());
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Button 0 is OK, and any other button, such as Cancel, clears the result. The text is
		// read before super.buttonPressed, because closing the dialog disposes the widget.
		this.result = buttonId == 0 ? text.getText() : null;
		super.buttonPressed(buttonId);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		final Label label = new Label(composite, SWT.WRAP);
		label.setText(Messages.refactoringDialogNewName);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		data.widthHint = convertHorizontalDLUsToPixels(300);
		label.setLayoutData(data);
		label.setFont(parent.getFont());
		text = new Text(composite, SWT.SINGLE | SWT.BORDER);
		text.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		// The listener is added before setText, so the prefilled name is validated as soon as the
		// dialog opens.
		text.addModifyListener(e -> validateInput());

		text.setFocus();
		if (result != null) {
			text.setText(result);
			// Selecting the whole name lets the first keystroke replace it.
			text.selectAll();
		}
		applyDialogFont(composite);
		return composite;
	}

	private void validateInput() {
		IStatus status = this.validator.validate(text.getText());
		updateStatus(status);
	}
}
