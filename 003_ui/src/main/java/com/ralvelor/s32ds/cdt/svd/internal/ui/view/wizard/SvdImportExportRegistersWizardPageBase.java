package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Base of the import and export pages: a one-column page whose widget state is kept in the
 * wizard's dialog settings, and which is complete while {@link #validate()} reports no error (the
 * error is shown as the page message, else the default message).
 */
public abstract class SvdImportExportRegistersWizardPageBase extends WizardPage {

	private String defaultMessage;

	protected SvdImportExportRegistersWizardPageBase(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	protected void setDefaultMessage(String defaultMessage) {
		this.defaultMessage = defaultMessage;
		setMessage(defaultMessage);
	}

	@Override
	public final void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		setControl(composite);
		doCreateControl(composite);
		IDialogSettings settings = getDialogSettings();
		if (settings != null) {
			restoreWidgetState(settings);
		}
		updatePageComplete();
		setErrorMessage(null);
	}

	protected abstract void doCreateControl(Composite parent);

	protected abstract void restoreWidgetState(IDialogSettings settings);

	protected abstract void saveWidgetState(IDialogSettings settings);

	/** @return the state of the page's input; not OK keeps the page incomplete */
	protected abstract IStatus validate();

	protected void updatePageComplete() {
		IStatus status = validate();
		boolean ok = status == null || status.getSeverity() < IStatus.WARNING;
		if (ok) {
			setErrorMessage(null);
			setMessage(defaultMessage);
		} else if (status.getSeverity() == IStatus.WARNING) {
			setErrorMessage(null);
			setMessage(status.getMessage(), IMessageProvider.WARNING);
		} else {
			setErrorMessage(status.getMessage());
		}
		setPageComplete(ok || status.getSeverity() == IStatus.WARNING);
	}

	/** Logs the error and shows it. */
	protected void handleError(CoreException exception) {
		IStatus status = exception.getStatus();
		CdtSvdUiActivator.getInstance().log(status);
		setErrorMessage(status.getMessage());
		ErrorDialog.openError(getShell(), getTitle(), null, status);
	}

	/**
	 * Called when the wizard finishes; stores the widget state.
	 *
	 * @return false to keep the wizard open
	 */
	public boolean finish() {
		IDialogSettings settings = getDialogSettings();
		if (settings != null && getControl() != null) {
			saveWidgetState(settings);
		}
		return true;
	}
}
