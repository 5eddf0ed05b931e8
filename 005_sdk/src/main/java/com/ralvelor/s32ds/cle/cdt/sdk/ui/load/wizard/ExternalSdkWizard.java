/*
 * Imports SDKs into the workbench through a wizard, either from a zip archive or from descriptor
 * files, depending on which page is current when Finish is pressed. performFinish runs the
 * matching loader inside a ProgressMonitorDialog, and the zip path first loads SDK headers and
 * then imports, appending the results to the caller's collection. Any failure goes through
 * reportLoadFailure, which sets loadFailed so performFinish returns false and the wizard stays
 * open.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.load.wizard;

import com.ralvelor.s32ds.cle.cdt.sdk.core.imports.SdksImporter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.ExternalSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;

/**
 * This wizard is for SDK selection and loading
 */
public class ExternalSdkWizard extends Wizard {

	/**
	 * Caller-owned collection that the zip import appends to; results reach the caller through
	 * this shared reference, not through a return value.
	 */
	private Collection<SdkDescriptor> importedSdks;
	/**
	 * Reset at the start of each performFinish so an earlier failure does not block a later retry.
	 */
	private boolean loadFailed;
	private ExternalSdkWizardSelectOriginPage importSdkWizardSelectOriginPage = new ExternalSdkWizardSelectOriginPage();
	private ExternalSdkWizardImportFromZipFilePage importFromZipFilePage = new ExternalSdkWizardImportFromZipFilePage();
	private ExternalSdkWizardLoadSdkFromDescriptorPage loadFromDescriptorPage = new ExternalSdkWizardLoadSdkFromDescriptorPage();

	/**
	 * Progress work units: TotalWork of 100 is split as 80 for header loading plus 20 for the
	 * import, so the two splits use the whole budget; ProcessedUnit is one tick per descriptor
	 * file.
	 */
	private enum ProgressCounter {
		TotalWork(100),
		LoadSDKHeader(80), 
		PerformImportZIP(20), 
		ProcessedUnit(1);
		
		private final int value;
		private ProgressCounter(int work) { value = work; }
		public int getValue() {return value;}
	}

	public ExternalSdkWizard(Collection<SdkDescriptor> importedSdks) {
		this.importedSdks = importedSdks;
	}

	@Override
	public void addPages() {
		super.addPages();
		addPage(importSdkWizardSelectOriginPage);
		addPage(loadFromDescriptorPage);
		addPage(importFromZipFilePage);
	}

	@Override
	public boolean canFinish() {
		// Finish is enabled only on the zip or descriptor page once that page is complete; on the
		// origin page it stays disabled.
		if (importFromZipFilePage.isCurrentPage())
			return importFromZipFilePage.isPageComplete();
		else if (loadFromDescriptorPage.isCurrentPage())
			return loadFromDescriptorPage.isPageComplete();

		return false;
	}

	@Override
	public IWizardPage getPreviousPage(IWizardPage arg0) {
		// Returning null for every page disables the Back button.
		return null;
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	@Override
	public String getWindowTitle() {
		return Messages.ExternalSdkWizard_title;
	}

	@Override
	public boolean needsPreviousAndNextButtons() {
		return true;
	}

	@Override
	public boolean performFinish() {

		ProgressMonitorDialog monitor = new ProgressMonitorDialog(getShell());
		loadFailed = false;

		if (importFromZipFilePage.isCurrentPage()) {
			// syncExec runs the loader before returning, so loadFailed is already set when the
			// return below reads it.
			Display.getDefault().syncExec(() -> loadSdkFromZip(monitor));
		} else if (loadFromDescriptorPage.isCurrentPage())
			Display.getDefault().syncExec(() -> loadSdkFromManifest(monitor));

		// Returns false if the load failed, so the wizard stays open.
		return !loadFailed;
	}

	private void loadSdkFromZip(ProgressMonitorDialog monitor) {
		Map<String, Map<String, String>> importingSdksData = importFromZipFilePage.getImportingSdks();
		String originImportPath = importFromZipFilePage.getArchiveFilePath();
		String extractionFolder = importFromZipFilePage.getArchiveExtractionFolder();

		// The dialog is opened first; run(true, false, ...) then executes the work on a forked
		// thread and offers no cancel button.
		monitor.open();
		try {
			monitor.run(true, false, new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
					// Converts the monitor to 100 ticks so the 80 and 20 splits below add up
					// exactly.
					SubMonitor subMonitor = SubMonitor.convert(progressMonitor, ProgressCounter.TotalWork.getValue());
					subMonitor.beginTask(Messages.ExternalSdkWizard_load_sdk_from_zip_progress_dialog,
							ProgressCounter.TotalWork.getValue());
					subMonitor.subTask(Messages.ExternalSdkWizard_load_sdk_header_progress_dialog);
					// Load SDK header
					new SdksImporter().loadSdkHeaders(originImportPath, extractionFolder, subMonitor.split(ProgressCounter.LoadSDKHeader.getValue()));

					subMonitor.subTask(Messages.ExternalSdkWizard_import_sdk_progress_dialog);
					// Import SDK
					importedSdks.addAll(new SdksImporter().performImport(importingSdksData, originImportPath, extractionFolder,
							subMonitor.split(ProgressCounter.PerformImportZIP.getValue())));

					subMonitor.done();
				}
			});
		} catch (InvocationTargetException | InterruptedException e) {
			reportLoadFailure(e);
		}
	}

	private void loadSdkFromManifest(ProgressMonitorDialog monitor) {
		monitor.open();
		try {
			monitor.run(true, false, new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
					// One tick per descriptor file; for example, three files give a total of 3,
					// and each file consumes a split of 1.
					int progressMonitorSize = loadFromDescriptorPage.getDescriptorFilePaths().keySet().size();
					SubMonitor subMonitor = SubMonitor.convert(progressMonitor, progressMonitorSize);
					subMonitor.beginTask(Messages.ExternalSdkWizard_load_sdk_from_manifest_file_progress_dialog,
							progressMonitorSize);

					 // load SDKs from descriptors
						loadFromDescriptorPage.getDescriptorFilePaths()
								.forEach((filePath, sdks) -> ExternalSdkLoader.loadSdkFromDescriptorFile(filePath, sdks, true, true, subMonitor.split(ProgressCounter.ProcessedUnit.getValue())));

					subMonitor.done();
				}
			});
		} catch (InvocationTargetException | InterruptedException e) {
			reportLoadFailure(e);
		}
	}

	/** Logs the failed load and shows it to the user; performFinish then keeps the wizard open. */
	private void reportLoadFailure(Exception e) {
		// Logged before the dialog is shown, so the error is recorded even if the user dismisses
		// the message.
		SdkCoreActivator.getInstance().logError(e.getMessage(), e);
		loadFailed = true;
		// InvocationTargetException wraps whatever the runnable threw, so its cause carries the
		// useful message; when there is no cause, as with a plain interruption, the exception's
		// own message is shown.
		Throwable cause = e.getCause() != null ? e.getCause() : e;
		MessageDialog.openError(getShell(), getWindowTitle(), cause.getMessage());
	}
}
