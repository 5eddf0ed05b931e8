/*
 * Runs a two-page import of register lists from a file into the register view of the current debug
 * session. The dialog's page-changing events are relayed to this wizard's own listener list. The
 * first page subscribes to that list and parses the chosen file when the user moves on from it.
 * The second page shows the parsed registers for the user to check. On finish, the checked
 * registers are added to the session's watch list and, if asked, their file values are written.
 * The relay listener is attached in setContainer and removed in dispose.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInput;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdUiWatchModelCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * The generic import registers wizard.<br>
 */
public class SvdImportRegistersWizard extends Wizard implements IExportWizard {

    /**
     * Both pages are created in addPages, so performFinish, getImportedRegisters and canFinish
     * rely on addPages having run first.
     */
    private SvdImportRegistersWizardPage1 page1;
    private SvdImportRegistersWizardPage2 page2;

    private final SvdTreeViewer viewer;

    private WizardDialog wizardDialog;
    /**
     * Listeners registered here, such as the first page, receive the dialog's page-changing events
     * that setContainer routes through firePageChanging.
     */
    private final ListenerList<IPageChangingListener> pageChangingListeners = new ListenerList<>();
    /**
     * This one lambda instance is kept in a field so that dispose can remove the same object it
     * added.
     */
    private final IPageChangingListener listener = e -> firePageChanging(e);

    /**
     * Creates an instance of this class.
     */
    public SvdImportRegistersWizard(final SvdTreeViewer viewer) {
        this.viewer = viewer;
        // Dialog settings come from a section keyed by this class, so each dialog reopens with the
        // previously stored state.
        setDialogSettings(CdtSvdUiActivator.getInstance().getDialogSettingsSection(getClass()));
        setWindowTitle(Messages.SvdImportRegistersWizard_import_registers);
        setNeedsProgressMonitor(true);
    }


    public void addPageChangingListener(IPageChangingListener listener) {
        pageChangingListeners.add(listener);
    }

    public void removePageChangingListener(IPageChangingListener listener) {
        pageChangingListeners.remove(listener);
    }

    /**
     * Listeners run in order until one vetoes by clearing doit; later listeners are skipped. For
     * example, if the first page rejects the change, no later listener sees the event.
     * SafeRunnable stops an exception thrown by one listener from escaping into the dialog.
     */
    protected void firePageChanging(PageChangingEvent event) {
        for (final IPageChangingListener listener : pageChangingListeners) {
            if (!event.doit) {
                return;
            }
            SafeRunnable.run(new SafeRunnable() {
                @Override
                public void run() {
                    listener.handlePageChanging(event);
                }
            });
        }
    }

    @Override
    public void setContainer(IWizardContainer wizardContainer) {
        super.setContainer(wizardContainer);
        // Only a WizardDialog reports page changes. In any other container nothing is relayed, so
        // the first page never imports and canFinish stays false.
        if (wizardContainer instanceof WizardDialog) {
            wizardDialog = (WizardDialog)wizardContainer;
            wizardDialog.addPageChangingListener(listener);
        }
    }

    @Override
    public void addPages() {
        super.addPages();
        page1 = new SvdImportRegistersWizardPage1(viewer);
        page2 = new SvdImportRegistersWizardPage2(viewer);
        addPage(page1);
        addPage(page2);
    }

    @Override
    public void dispose() {
        super.dispose();
        if (wizardDialog != null) {
            wizardDialog.removePageChangingListener(listener);
        }
    }

    @Override
    public boolean performFinish() {
        // Both pages must accept before anything is imported. Because the check short-circuits,
        // page2.finish runs only if page1.finish passes. page2.finish requires at least one
        // checked element.
        if (page1.finish() && page2.finish()) {
            try {
                importRegisters(page2.getCheckedElements(), page2.importValues());
            }
            catch (CoreException ex) {
                final IStatus status = ex.getStatus();
                CdtSvdUiActivator.getInstance().log(status);
                ErrorDialog.openError(getShell(), null, null, status);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Adds every checked register to the watch list of the viewer's session first. When
     * importValues is set, it then writes the file values of the checked registers that accept
     * one.
     */
    private void importRegisters(List<SvdImportedRegister> importedRegisters, boolean importValues) throws CoreException {
        SvdTreeViewerInput input = viewer.getInput();
        // Without viewer input there is no session to add to, so the import aborts with an error
        // that performFinish shows.
        if (input == null) {
            throw new CoreException(CdtSvdUiActivator.getInstance().createError(Messages.SvdImportRegistersWizard_there_is_no_active_valid_debug_session));
        }
        List<SvdRegister> registers = importedRegisters.stream().map(r -> r.register)
                .collect(Collectors.toList());
        // Registers without a usable value are watched as well; values only influence the second
        // phase.
        SvdUiWatchModelCacheManager.getInstance().addToWatch(input.launch.getSession(), registers);
        if (!importValues) {
            return;
        }
        SvdCompositeModel<?> model = input.model;
        for (SvdImportedRegister importedRegister : importedRegisters) {
            // Skips read-only registers and those whose file entry had no value or a value that
            // did not parse.
            if (!importedRegister.canSetValue()) {
                continue;
            }
            String path = importedRegister.register.getPath();
            // The value is written to the register found in the viewer's model under the same full
            // path, not to the instance taken from the import model. A path with no match is
            // logged, and the loop goes on with the rest.
            SvdRegister watchRegister = (SvdRegister) model.getByPath(path);
            if (watchRegister == null) {
                CdtSvdUiActivator.getInstance().logError(NLS.bind("Cannot find register with path {0}", path));
                continue;
            }
            SvdTreeViewerInputs.setValue(viewer, watchRegister, importedRegister.value);
        }

    }

    @Override
    public void init(IWorkbench workbench, IStructuredSelection selection) {
        setWindowTitle(Messages.SvdImportRegistersWizard_import_registers);
    }

    public Collection<SvdImportedRegister> getImportedRegisters() {
        return page1.getImportedRegisters();
    }

    @Override
    public boolean canFinish() {
        // The parsed result is null until the first page has parsed a file on leaving, and any
        // edit to the path resets it to null. Finishing therefore always uses the file currently
        // shown.
        return super.canFinish() && getImportedRegisters() != null;
    }
}
