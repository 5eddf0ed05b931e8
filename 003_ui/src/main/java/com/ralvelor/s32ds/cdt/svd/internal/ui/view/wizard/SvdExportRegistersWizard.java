/*
 * An export wizard with a single page for choosing registers and a file. On finish the page saves
 * its state, or it may decline first, and only then is the file written. A write failure is logged
 * and shown in an error dialog, and the wizard stays open.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Exports watched registers, with their values when asked, to a register interchange file.
 */
public class SvdExportRegistersWizard extends Wizard implements IExportWizard {

	/**
	 * The watch viewer whose input and register values the page exports.
	 */
	private final SvdWatchTreeViewer viewer;
	private SvdExportRegistersWizardPage page;

	public SvdExportRegistersWizard(SvdWatchTreeViewer viewer) {
		this.viewer = viewer;
		// The dialog settings come from a section tied to this class, where the page keeps the
		// chosen file and the values choice between runs.
		setDialogSettings(CdtSvdUiActivator.getInstance().getDialogSettingsSection(getClass()));
		setWindowTitle(Messages.SvdExportRegistersWizard_export_registers);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle(Messages.SvdExportRegistersWizard_export_registers);
	}

	@Override
	public void addPages() {
		page = new SvdExportRegistersWizardPage(viewer);
		addPage(page);
	}

	@Override
	public boolean performFinish() {
		// A false result keeps the wizard open without writing, for example when no path is given
		// or when replacing an existing file is declined.
		if (!page.finish()) {
			return false;
		}
		try {
			page.export();
		} catch (CoreException e) {
			CdtSvdUiActivator.getInstance().log(e.getStatus());
			ErrorDialog.openError(getShell(), null, null, e.getStatus());
			return false;
		}
		return true;
	}
}
