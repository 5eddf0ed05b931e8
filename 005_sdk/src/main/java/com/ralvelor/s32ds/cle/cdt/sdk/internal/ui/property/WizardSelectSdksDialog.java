/*
 * Modal, resizable dialog that hosts a WizardSdksPropertyPage and pre-ticks the SDKs passed in as
 * the initial selection. On OK it hands out the ticked SDKs through get(). The page's tick state
 * is cleared on both OK and Cancel, so it does not carry over.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilteringParameters;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

@SuppressWarnings({ "restriction", "deprecation" })
public class WizardSelectSdksDialog extends Dialog {

	private final WizardSdksPropertyPage wpp;
	private Object[] selection;
	private final Object[] initial;
	private Label message;

	public WizardSelectSdksDialog(Shell parentShell, SdkFilteringParameters sdkFilteringParams, Object initial) {
		super(parentShell);
		this.setShellStyle(getShellStyle() | SWT.RESIZE);
		// initial must be null or an Object[]; any other type fails the cast here.
		this.initial = checkNullAndCastToArray(initial);
		this.wpp = new WizardSdksPropertyPage(sdkFilteringParams, this);
	}
	
	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.SelectSdkDialog_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		final Composite composite = (Composite) super.createDialogArea(parent);
		message = new Label(composite, SWT.FILL);
		message.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		setMessage(Messages.SelectSdkDialog_description);
				
		// Until OK is pressed, get() returns this initial array, including after Cancel; before
		// the dialog area is built it returns null.
		selection = checkNullAndCastToArray(initial);
		
		wpp.createControl(composite);
		wpp.setSelected(selection);
		return composite;
	}

	@Override
	protected void okPressed() {
		// The ticks are copied before cancelSelectedToAttach empties the set they are read from.
		selection = wpp.getSelectedToAttach().toArray();
		wpp.cancelSelectedToAttach(); // clear the internal state
		wpp.saveFiltersToPreference();
		super.okPressed();
	}
	
	@Override
	protected void cancelPressed() {
		wpp.cancelSelectedToAttach();
		super.cancelPressed();
	}

	public Object[] get() {
		return selection;
	}
	
	private static Object[] checkNullAndCastToArray(Object value) {
		return (value != null ? (Object[]) value : new Object[0]);
	}
	
	public Button getOK() {
		// Button id 0 is IDialogConstants.OK_ID; the result is null until the button bar exists.
		return getButton(0);
	}
	
	public void setMessage(String msg) {
		// Only usable after createDialogArea has created the label.
		message.setText(msg);
	}
}
