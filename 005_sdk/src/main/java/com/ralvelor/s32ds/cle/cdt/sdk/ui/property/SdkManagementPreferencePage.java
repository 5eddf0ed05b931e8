/*
 * Preference page that hosts the global SDK page's control. It warns first when SDK loading is
 * still in progress, and it saves that page's filters when OK is pressed.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property.GlobalSdksPropertyPage;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Implements preference page for SDK management. It ensures, that
 * {@link GlobalSdksPropertyPage} is properly initialized and contains is
 * contents.
 * 
 *
 */
public class SdkManagementPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	private GlobalSdksPropertyPage gpp = new GlobalSdksPropertyPage();

	public SdkManagementPreferencePage() {
	}

	@Override
	public void init(IWorkbench workbench) {
		setDescription(Messages.SdkManagementPreferencePage_page_description);
		// With Restore Defaults and Apply hidden, performOk is the only path that saves the
		// filters.
		noDefaultAndApplyButton();
	}

	@Override
	protected Control createContents(Composite parent) {
		boolean isAllSdksLoaded =SdkLoadPropertyTesters.testSdkJob();
		// The warning does not block: the page is still built from whatever SDKs have loaded so
		// far.
		if (!isAllSdksLoaded) {
			MessageDialog.openWarning(getShell(), Messages.SdkManagementPreferencePage_warning,
					Messages.SdkManagementPreferencePage_message_sdk_not_fully_loaded);

		}
		gpp.createControl(parent);
		return gpp.getControl();
	}

	@Override
	public boolean performOk() {
		gpp.saveFiltersToPreference();
		return true;  
	}
}
