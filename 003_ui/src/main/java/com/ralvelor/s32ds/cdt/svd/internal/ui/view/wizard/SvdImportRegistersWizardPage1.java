/*
 * Lets the user pick a source file and turns it into imported registers when the user moves on
 * from this page. The page subscribes to the wizard's page-changing relay in setWizard. When this
 * page is the one being left, it loads the device models for the viewer's launch and passes them,
 * together with the chosen path, to SvdRegistersImports.importFile. The wizard exposes the stored
 * result to the second page and to canFinish. Editing the path clears the result. The path itself
 * is kept in the dialog settings between runs.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeDeviceModel;
import com.ralvelor.s32ds.cdt.svd.parser.cache.SvdLaunchToModelsCache;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Optional;
import java.util.concurrent.ExecutionException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class SvdImportRegistersWizardPage1 extends SvdImportExportRegistersWizardPageBase {
    private final static String PAGE_NAME = SvdImportRegistersWizardPage1.class.getSimpleName();
    /**
     * Settings key under which the chosen file path is saved and restored.
     */
    private static final String FILE_KEY = PAGE_NAME + ".file"; //$NON-NLS-1$

    private final IPageChangingListener listener = e -> pageChanging(e);

    private final SvdTreeViewer viewer;

    private SvdSelectPathComposite selectPathComposite;

    private SvdImportRegistersWizard wizard;

    /**
     * The result of the last successful parse. It is null before any parse and after any edit of
     * the path.
     */
    private Collection<SvdImportedRegister> importedRegisters;

    /**
     * Creates an instance of this class.
     */
    public SvdImportRegistersWizardPage1(final SvdTreeViewer viewer) {
        super(PAGE_NAME, Messages.SvdImportRegistersWizardPage1_select_source_file, null);
        this.viewer = viewer;
        setDefaultMessage(Messages.SvdImportRegistersWizardPage1_import_registers_from_the_local_file_system);
    }

    @Override
    public void setWizard(IWizard newWizard) {
        super.setWizard(newWizard);
        wizard = (SvdImportRegistersWizard) newWizard;
        // Subscribes to the wizard's relay; dispose removes the same listener instance.
        wizard.addPageChangingListener(listener);
    }


    @Override
    public void dispose() {
        super.dispose();
        wizard.removePageChangingListener(listener);
    }

    /**
     * Runs only when the page being left is this one. It blocks until the models of every
     * SvdSourceType for the viewer's launch are available, then parses the file. A parse error, a
     * failed or interrupted model load, or an empty path all reach the last step, which cancels
     * the page change so the user stays on this page.
     */
    private void pageChanging(PageChangingEvent e) {
        if (e.getCurrentPage() == this) {
            try {
                SvdCompositeDeviceModel svdModel = new SvdCompositeDeviceModel(
                        SvdLaunchToModelsCache.getInstance().getModelFutures(viewer.getInput().launch, EnumSet.allOf(
                                SvdSourceType.class)).get());
                Optional<Path> path = selectPathComposite.getFilePath();
                if (path.isPresent()) {
                    importedRegisters = SvdRegistersImports.importFile(svdModel, path.get());
                    // Returning here lets the page change proceed. Every other path falls through
                    // to the veto.
                    return;
                }
            }
            catch (CoreException exception) {
                handleError(exception);
            }
            catch (InterruptedException | ExecutionException exception) {
                // Failures while waiting for the models are wrapped in a CoreException so they are
                // reported the same way as parse errors.
                handleError(new CoreException(CdtSvdUiActivator.getInstance().createError(Messages.SvdImportRegistersWizardPage1_cannot_get_list_of_models, exception)));
            }
            e.doit = false;
        }
    }

    public Collection<SvdImportedRegister> getImportedRegisters() {
        return importedRegisters;
    }

    @Override
    protected void doCreateControl(final Composite parent) {
        selectPathComposite = new SvdSelectPathComposite(parent, SWT.NONE);
        selectPathComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // Each text change drops the previous parse result. The second page and canFinish
        // therefore never see registers from a file other than the one currently named.
        selectPathComposite.addModifyListener(e -> updateComplete());
        selectPathComposite.setFilterExtensions(SvdImportExport.EXTENSIONS);
        selectPathComposite.setFilterNames(SvdImportExport.NAMES);
        selectPathComposite.setDialogStyle(SWT.OPEN);

        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ralvelor.s32ds.cdt.svd.ui.IMPORT_REGISTERS_WIZARD_context"); //$NON-NLS-1$
    }

    @Override
    public void setVisible(final boolean visible) {
        super.setVisible(visible);

        if (visible) {
            selectPathComposite.setFocus();
        }
    }

    private void updateComplete() {
        // Clearing the result here is what makes the wizard re-import when the user next presses
        // Next.
        importedRegisters = null;
        updatePageComplete();
    }

    @Override
    protected void restoreWidgetState(final IDialogSettings settings) {

        final String string = settings.get(FILE_KEY);
        if (string != null) {
            // A missing setting leaves the field as created; a stored path is written back into
            // it.
            selectPathComposite.setText(string);
        }
    }

    @Override
    protected void saveWidgetState(final IDialogSettings settings) {
        settings.put(FILE_KEY, selectPathComposite.getText());
    }

    @Override
    protected IStatus validate() {
        return selectPathComposite.validate();
    }

    /**
     * Reports false when the field holds no usable path; otherwise it checks the file system.
     */
    protected boolean fileExist() {
        final Optional<Path> path = selectPathComposite.getFilePath();
        if (!path.isPresent()) {
            return false;
        }
        return Files.exists(path.get());
    }
}
