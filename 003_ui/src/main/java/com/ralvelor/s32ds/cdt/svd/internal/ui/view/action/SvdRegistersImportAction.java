/*
 * Toolbar and menu action for the watch tree that opens the register import wizard in a modal
 * dialog. The wizard is built around the same viewer that the action belongs to.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.SvdImportRegistersWizard;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class SvdRegistersImportAction extends SvdActionBase<SvdWatchTreeViewer> {


    public SvdRegistersImportAction(SvdWatchTreeViewer viewer) {
        super(viewer);
        setText(Messages.SvdImportRegistersValuesAction_import);
        setToolTipText(Messages.SvdRegistersValuesImportAction_import_tooltip);
        setImageDescriptor(CdtSvdUiActivator.getInstance()
                .getImageDescriptor("icon_import")); // $NON-NLS-1$
    }

    @Override
    public void run() {
        // Enablement is worked out again before running, so the wizard does not open if the state
        // changed after the last update.
        update();
        if (!isEnabled())
            return;

        Shell shell = Display.getDefault().getActiveShell();
        SvdImportRegistersWizard wizard = new SvdImportRegistersWizard(viewer);
        // The wizard gets the workbench and no selection.
        wizard.init(PlatformUI.getWorkbench(), null);
        final WizardDialog wizdialog = new WizardDialog(shell, wizard);
        // With blocking on, open() returns only after the user closes the dialog.
        wizdialog.setBlockOnOpen(true);
        wizdialog.open();
    }
}
