/*
 * Opens the register-export wizard in a blocking dialog, initialised with the workbench and the
 * watch viewer's current selection. The action is enabled only when the viewer has an input whose
 * model contains at least one register anywhere in its tree, so an input with only groups or empty
 * peripherals cannot start an export.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInput;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.SvdExportRegistersWizard;
import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.util.Optional;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class SvdRegistersExportAction extends SvdActionBase<SvdWatchTreeViewer> {
    public SvdRegistersExportAction(SvdWatchTreeViewer viewer) {
        super(viewer);
        setText(Messages.SvdRegistersValuesExportAction_export);
        setToolTipText(Messages.SvdRegistersValuesExportAction_export_tooltip);
        setImageDescriptor(CdtSvdUiActivator.getInstance().getImageDescriptor("icon_export")); //$NON-NLS-1$
    }

    @Override
    public void run() {
        update();
        if (!isEnabled()) {
            return;
        }
        Shell shell = Display.getDefault().getActiveShell();
        SvdExportRegistersWizard wizard = new SvdExportRegistersWizard(viewer);
        // The wizard is initialised with the workbench and the current selection before the dialog
        // that hosts it is created.
        wizard.init(PlatformUI.getWorkbench(), (IStructuredSelection) viewer.getSelection());
        WizardDialog wizDialog = new WizardDialog(shell, wizard);
        // With blocking on, open returns only after the wizard closes.
        wizDialog.setBlockOnOpen(true);
        wizDialog.open();
    }

    @Override
    public void update() {
        super.update();
        if (!isEnabled()) {
            return;
        }
        SvdTreeViewerInput input = viewer.getInput();
        // The flattened model is searched for any register, and the search stops at the first one
        // found.
        Optional<SvdChildElement> optional = input.model.flattened().filter(e -> e instanceof SvdRegister).findAny();
        setEnabled(optional.isPresent());
    }
}
