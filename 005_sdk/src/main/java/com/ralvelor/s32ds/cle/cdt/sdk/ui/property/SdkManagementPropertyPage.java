/*
 * Project property page that embeds the project SDK page after checking the files of the SDKs
 * attached to the project. Pressing OK only sets a flag. The attachment changes are applied, and
 * the filters saved, when the page is disposed.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers.SdkAttachMissingProjectFilesChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach.SdkAttachMissingFilesUiHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach.SdkAttachmentChangeHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property.ProjectSdksPropertyPage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;
import org.eclipse.ui.progress.IProgressService;

/**
 * Implements property page for SDK management. It ensures, that
 * {@link ProjectSdksPropertyPage} is properly initialized and contains is
 * contents. Also it handles SDK attachment changes and saves filters to
 * preferences.
 * 
 *
 */
public class SdkManagementPropertyPage extends PropertyPage {
	public static final String ID = "com.ralvelor.s32ds.cle.cdt.sdk.property.page.sdk.management";
	private ProjectSdksPropertyPage projectSdksPropertyPage;
	/**
	 * Set by performOk and read by dispose. It stays false on Cancel, so nothing is applied.
	 */
	private boolean isOkPressed;

	public SdkManagementPropertyPage() {
		setDescription(Messages.SdkManagementPropertyPage_page_description);
	}

	@Override
	protected Control createContents(Composite parent) {
		noDefaultAndApplyButton();

		// Runs before the embedded page is built, and the UI handler reacts to any missing files.
		new SdkAttachMissingProjectFilesChecker(getProject(), new SdkAttachMissingFilesUiHandler())
				.checkSdksAttachedToProject();

		projectSdksPropertyPage = new ProjectSdksPropertyPage(getProject());
		projectSdksPropertyPage.createControl(parent);
		return projectSdksPropertyPage.getControl();
	}

	@Override
	public boolean performOk() {
		isOkPressed = true;
		return true;
	}

	@Override
	public void dispose() {
		if (isOkPressed) {
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
			try {
				// fork=false runs the handler in the UI thread, and cancelable=false gives the
				// user no way to stop it.
				progressService.run(false, false,
						progressMonitor -> SdkAttachmentChangeHandler.handleSdksAttachmentsChanges(getProject(), progressMonitor));
			} catch (InvocationTargetException | InterruptedException e) {
				// Restores the interrupt flag. An InvocationTargetException is dropped, and the
				// filters are still saved.
				if (e instanceof InterruptedException) {
					Thread.currentThread().interrupt();
				}
			}
			projectSdksPropertyPage.saveFiltersToPreference();
		}
		super.dispose();
	}

	private IProject getProject() {
		// Adapts the page element to a resource and takes its project, so the element must be
		// adaptable to IResource.
		return getElement().getAdapter(IResource.class).getProject();
	}

}
