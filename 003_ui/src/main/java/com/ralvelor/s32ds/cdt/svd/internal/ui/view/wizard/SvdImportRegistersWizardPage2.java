/*
 * Presents the registers parsed by the first page as a checkable tree and records which ones to
 * import and whether to import their values. Each time the page becomes visible, it pulls the
 * latest parse result from the wizard and uses it as the tree input. The "import values" checkbox
 * switches the value column on or off and refreshes the tree. Check-state changes recompute page
 * completion. At finish, the wizard reads getCheckedElements and importValues from this page.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.SvdImportExportRegistryTreeComposite;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider.SvdImportContentProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider.SvdNameImportLabelProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider.SvdValueImportLabelProvider;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class SvdImportRegistersWizardPage2 extends SvdImportExportRegistersWizardPageBase {
    private final static String PAGE_NAME = SvdImportRegistersWizardPage2.class.getSimpleName();

    /**
     * The name column follows the viewer's full-path setting, as read when the page is
     * constructed.
     */
    private final ColumnLabelProvider nameProvider;
    private final SvdValueImportLabelProvider valueProvider;

    private Button valuesButton;
    private SvdImportExportRegistryTreeComposite filteredTreeComposite;

    private SvdImportRegistersWizard wizard;

    /**
     * Creates an instance of this class.
     */
    public SvdImportRegistersWizardPage2(SvdTreeViewer viewer) {
        super(PAGE_NAME, Messages.SvdImportRegistersWizardPage2_select_registers_for_import, null);
        this.nameProvider = new SvdNameImportLabelProvider(viewer.showFullPath());
        // Values start hidden, in step with the checkbox, which starts unchecked.
        this.valueProvider = new SvdValueImportLabelProvider(false);

        setDefaultMessage(Messages.SvdImportRegistersWizardPage2_import_registers_from_the_local_file_system);
    }

    @Override
    public void setWizard(IWizard newWizard) {
        super.setWizard(newWizard);
        wizard = (SvdImportRegistersWizard) newWizard;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            // The input is re-read on every showing, because the first page may have parsed a
            // different file since the last visit.
            Collection<SvdImportedRegister> importedRegisters = wizard.getImportedRegisters();
            if (importedRegisters == null) {
                // A null result means the first page has no parse for the current path. The tree
                // is emptied and an error message is shown.
                setErrorMessage(Messages.SvdImportRegistersWizardPage2_import_result_is_empty);
                filteredTreeComposite.setInput(null);
            } else {
                filteredTreeComposite.setInput(importedRegisters);
            }
            filteredTreeComposite.setFocus();
        }
    }

    public List<SvdImportedRegister> getCheckedElements() {
        // Keeps only SvdImportedRegister instances from the checked elements and drops any other
        // kind of checked tree element. The order follows the composite's checked array.
        return Arrays.stream(filteredTreeComposite.getCheckedElements())
                .filter(e -> e instanceof SvdImportedRegister)
                .map(e -> (SvdImportedRegister) e)
                .collect(Collectors.toList());
    }

    @Override
    public boolean finish() {
        // The page accepts finishing only when at least one tree element is checked. It counts all
        // checked elements, before the filtering that getCheckedElements applies.
        if ((filteredTreeComposite.getCheckedElements().length > 0)) {
            return true;
        }
        return false;
    }

    @Override
    protected void doCreateControl(final Composite parent) {
        doCreateImportValuesButton(parent);
        doCreateFilteredTreeComponent(parent);

        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ralvelor.s32ds.cdt.svd.ui.IMPORT_REGISTERS_WIZARD_context"); //$NON-NLS-1$
    }

    private void doCreateImportValuesButton(Composite parent) {
        // import values
        valuesButton = new Button(parent, SWT.CHECK);
        valuesButton.setText(Messages.SvdImportRegistersWizardPage2_import_values);
        // Toggling the checkbox both shows or hides the values and, through importValues, decides
        // whether the wizard writes them at finish.
        valuesButton.addListener(SWT.Selection, event -> {
            valueProvider.setShowValues(valuesButton.getSelection());
            filteredTreeComposite.getTreeViewer().refresh();
        });
    }

    private void doCreateFilteredTreeComponent(Composite parent) {
        // tree viewer
        filteredTreeComposite = new SvdImportExportRegistryTreeComposite(parent, SWT.NONE, Messages._registers,
                nameProvider, valueProvider, new SvdImportContentProvider());
        filteredTreeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        filteredTreeComposite.setEmptyTreeMessage(Messages.SvdImportRegistersWizardPage2_nothing_to_import);
        filteredTreeComposite.setNoElementsSelectedMessage(Messages._no_registers_selected);
        // Every imported register starts checked, so finishing right away imports everything that
        // was parsed.
        filteredTreeComposite.setInitiallyCheckAll(true);
        // Checking or unchecking elements re-evaluates completion, which depends on validate
        // below.
        filteredTreeComposite.addCheckStateChangedListener(() -> updatePageComplete());
    }

    @Override
    protected void restoreWidgetState(final IDialogSettings settings) {
    }

    @Override
    protected void saveWidgetState(final IDialogSettings settings) {
    }

    @Override
    protected IStatus validate() {
        return filteredTreeComposite.validate();
    }

    public boolean importValues() {
        // Read at finish time, so it reflects the checkbox state when the user presses Finish.
        return valuesButton.getSelection();
    }

}
