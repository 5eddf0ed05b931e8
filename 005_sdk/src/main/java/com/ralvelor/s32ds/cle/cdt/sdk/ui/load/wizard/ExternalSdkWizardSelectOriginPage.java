/*
 * Lets the user choose whether an external SDK is loaded from manifest files or imported from a
 * zip archive, then sends the wizard to the matching page. Each of the two radio buttons writes
 * the shared origin field when it becomes selected. getNextPage reads that field and looks up the
 * next page by its id in the owning wizard. The page is always complete, always allows Next, and
 * reports no previous page.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.load.wizard;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class ExternalSdkWizardSelectOriginPage extends WizardPage {

	private enum Origin {
		ZIP_FILE, MANIFEST_FILES
	}

	static final String PAGE_ID = "com.ralvelor.s32ds.cle.cdt.sdk.ui.external.sdk.wizard.select.origin.page"; //$NON-NLS-1$

	/**
	 * Starts as MANIFEST_FILES to match the radio button preselected in createControl, so Next
	 * goes to the checked option even if the user never clicks.
	 */
	private Origin origin = Origin.MANIFEST_FILES;

	public ExternalSdkWizardSelectOriginPage() {
		super(PAGE_ID);
	}

	/**
	 * Creates page controls
	 */
	@Override
	public void createControl( Composite parent ) {
		initializeDialogUnits(parent);

		Composite composite = WidgetFactory.composite(SWT.NONE)
				.layout(GridLayoutFactory.swtDefaults().create())
				.layoutData(GridDataFactory.swtDefaults()
						.align(SWT.FILL, SWT.FILL)
						.grab(true, true)
						.create())
				.create(parent);

		WidgetFactory.button(SWT.RADIO)
				.text(Messages.ExternalSdkWizardSelectOriginPage_radio_origin_manifest_file)
				.onSelect(event -> {
					// SWT sends a selection event to the radio button losing selection as well as
					// the one gaining it, so this check stops the deselected button from
					// overwriting origin.
					if (((Button) event.widget).getSelection()) {
						origin = Origin.MANIFEST_FILES;
					}
				})
				.create(composite)
				.setSelection(true);

		WidgetFactory.button(SWT.RADIO)
				.text(Messages.ExternalSdkWizardSelectOriginPage_radio_origin_zip_file)
				.onSelect(event -> {
					if (((Button) event.widget).getSelection()) {
						origin = Origin.ZIP_FILE;
					}
				})
				.create(composite)
				.setSelection(false);

		PlatformUI.getWorkbench().getHelpSystem().setHelp( composite, "com.elnerix.s32ds.cross.sdk.support.SDK_import_context" );
		setControl(composite);
	}


	@Override
	public void performHelp(){
		PlatformUI.getWorkbench().getHelpSystem().setHelp( getShell(), "com.elnerix.s32ds.cross.sdk.support.SDK_import_context" );
		super.performHelp();
	}

	@Override
	public boolean isCurrentPage() {
		return super.isCurrentPage();
	}

	@Override
	public String getTitle() {
		return Messages.ExternalSdkWizardSelectOriginPage_title;
	}

	@Override
	public String getDescription() {
		return Messages.ExternalSdkWizardSelectOriginPage_description;
	}

	/**
	 * Allow navigation to next page
	 */
	@Override
	public boolean canFlipToNextPage() {
        return true;
    }

	@Override
	public IWizardPage getNextPage() {

		// Wizard.getPage returns null if no page with that id was added, which leaves Next with no
		// target.
		switch (origin) {
		case ZIP_FILE:
			return getWizard().getPage("com.ralvelor.s32ds.cle.cdt.sdk.ui.external.sdk.wizard.import.zip.page"); //$NON-NLS-1$

		case MANIFEST_FILES:
			return getWizard().getPage("com.ralvelor.s32ds.cle.cdt.sdk.ui.external.sdk.wizard.load.manifest.page"); //$NON-NLS-1$

		default:
			return null;
		}
	}

	@Override
	public IWizardPage getPreviousPage() {
		// Returning null disables Back from this page, whatever the wizard's page order.
		return null;
	}

	@Override
	public boolean isPageComplete() {
		return true;
	}
}
