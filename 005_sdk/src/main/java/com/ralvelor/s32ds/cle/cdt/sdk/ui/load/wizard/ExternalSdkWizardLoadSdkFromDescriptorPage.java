/*
 * Loads SDK descriptions from one or more XML manifest files chosen in a file dialog and shows
 * them in a tree for selection. Each chosen file is parsed into SDK headers and stored in an
 * ordered map keyed by its file name. A file that fails to parse is reported in an error dialog,
 * logged and left out. The tree's content is replaced with that map, and its selection changes
 * update the error message and wizard buttons. The page is complete when a directory is set and
 * the tree returns at least one selected entry for it.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.load.wizard;

import com.ralvelor.s32ds.cle.cdt.sdk.core.load.LoadSdkException;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers.SdkDescriptorParser;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkTreeComposite;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ExternalSdkWizardLoadSdkFromDescriptorPage extends WizardPage
{
    static final String PAGE_ID = "com.ralvelor.s32ds.cle.cdt.sdk.ui.external.sdk.wizard.load.manifest.page";
    
    // selected SDKs descriptor directory
    private String directoryPath;
    /**
     * Holds the parsed manifests and supplies the user's selection; assigned in
     * createSdksListComposite.
     */
    private SdkTreeComposite treeComposite;

    public ExternalSdkWizardLoadSdkFromDescriptorPage()
    {
        super(PAGE_ID);
    }
    

    /*
     * @see IDialogPage#createControl(Composite)
     */
    @Override
    public void createControl(Composite parent)
    {
        initializeDialogUnits(parent);
        Composite composite = WidgetFactory.composite(SWT.NONE).layout(GridLayoutFactory.swtDefaults().create())
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create()).create(parent);
        createSelectOriginFileComposite(composite);
        createSdksListComposite(composite);
        // The control is set before the help context is attached to the same composite.
        setControl(composite);
        PlatformUI.getWorkbench().getHelpSystem().setHelp(composite,
            "com.elnerix.s32ds.cross.sdk.support.SDK_load_manifest"); //$NON-NLS-1$
    }

    private void createSelectOriginFileComposite(Composite parent)
    {
        Composite composite = WidgetFactory.composite(SWT.NONE).layout(GridLayoutFactory.swtDefaults().numColumns(3).create())
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).create()).create(parent);

        WidgetFactory.label(SWT.LEFT).text(Messages.ExternalSdkWizardLoadFromDescriptorPage_label_sdk_folder)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).create()).create(composite);
        // Read-only; filled with the dialog's directory after a selection.
        Text directoryPathText = WidgetFactory.text(SWT.READ_ONLY | SWT.BORDER)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).create()).create(composite);

        Button browseFolderButton = WidgetFactory.button(SWT.PUSH).text(Messages.SdkDialog_browse_button_text)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).create())
            .onSelect(e -> selectDescriptionFiles(directoryPathText)).create(composite);
        setButtonLayoutData(browseFolderButton);
    }

    private void createSdksListComposite(Composite parent)
    {
        Composite composite = WidgetFactory.composite(SWT.NONE).layout(GridLayoutFactory.swtDefaults().create())
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create()).create(parent);

        WidgetFactory.label(SWT.LEFT).text(Messages.ExternalSdkWizardLoadSdkFromDescriptorPage_label_sdk_list)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).create()).create(composite);
        treeComposite = new SdkTreeComposite(composite);
        // Every selection change sets or clears the error message and re-evaluates the wizard
        // buttons.
        treeComposite.addSelectionChangeListener(status -> {
            setErrorMessage(!status.isOK() ? status.getMessage() : null);
            getContainer().updateButtons();
        });
    }

    @Override
    public void performHelp()
    {
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(),
            "com.elnerix.s32ds.cross.sdk.support.SDK_load_manifest"); //$NON-NLS-1$
        super.performHelp();
    }

    @Override
    public boolean isCurrentPage()
    {
        return super.isCurrentPage();
    }
    
    @Override
    public String getDescription()
    {
        return Messages.ExternalSdkWizardLoadSdkFromDescriptorPage_description;
    }

    @Override
    public String getTitle()
    {
        return Messages.ExternalSdkWizardLoadSdkFromDescriptorPage_title;
    }

    @Override
    public boolean canFlipToNextPage()
    {
        // This is a last page: there is no next page, so the wizard finishes from here.
        return false;
    }

    @Override
    public IWizardPage getNextPage()
    {
        return null;
    }
    @Override
    public IWizardPage getPreviousPage()
    {
        // Back navigation goes to the origin-selection page, looked up by its id.
        return getWizard().getPage("com.ralvelor.s32ds.cle.cdt.sdk.ui.external.sdk.wizard.select.origin.page");
    }
    
    @Override
    public boolean isPageComplete()
    {
        // A null directoryPath counts as empty through Objects.toString. The page also needs the
        // tree to return a non-empty selection map.
        return !Objects.toString(directoryPath, "").isEmpty() && !getDescriptorFilePaths().isEmpty();
    }

    protected Map<String, Collection<SdkDescriptor>> getDescriptorFilePaths()
    {
        // The selection is taken from the tree for the current directory, in the shape the tree
        // returns.
        return treeComposite.getSelectedItems(directoryPath);
    }
    
    
    private void selectDescriptionFiles(Text directoryPathText)
    {
        setErrorMessage(null);
        // MULTI lets the user choose several manifests at once. The dialog is parented to the
        // current display's active shell.
        FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SHEET | SWT.OPEN | SWT.MULTI);
        dialog.setText(Messages.SdkPreferencesPage_load_sdk_dialog_title);
        dialog.setFilterExtensions(new String[] { "*.xml" });
        // Returns on cancel before anything changes, so the directory, tree and buttons keep their
        // state.
        if (dialog.open() == null)
        {
            return;
        }
        // getFileNames gives bare names without the directory part.
        Collection<String> selectedDescriptorFileNames = Arrays.asList(dialog.getFileNames()); 

        // getFilterPath is the directory the files were chosen from; all names are resolved
        // against it.
        directoryPath = dialog.getFilterPath();
        directoryPathText.setText(directoryPath);
        
        SdkDescriptorParser parser = new SdkDescriptorParser();
        // LinkedHashMap keeps manifests in the order the dialog returned them.
        Map<String, Collection<SdkDescriptor>> manifestToSdksMap = new LinkedHashMap<>();
        for (String descriptorFileName : selectedDescriptorFileNames)
        {
            // For example, directory "/sdks" and name "a.xml" give "/sdks/a.xml".
            File descriptorFile = Paths.get(directoryPath, descriptorFileName).toFile();
            // get manifest xml and makes SDKs list
            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(descriptorFile)))
            {
                // Only the parsed descriptors are kept; the map keys are dropped.
                Collection<SdkDescriptor> headers = parser.loadSdksHeaders(SdkManagementUtils.getSdksManifestXml(bis)).values();
                manifestToSdksMap.put(descriptorFileName, headers);
            }
            catch (IOException | LoadSdkException e)
            {
                // A failing file is reported and logged, left out of the map, and the loop goes on
                // with the remaining files.
                ErrorDialog.openError(getShell(), Messages.ExternalSdkWizardLoadSdkFromDescriptorPage_problem_occurred,
                    Messages.ExternalSdkWizardLoadSdkFromDescriptorPage_errors_occur, ValidationStatus.error(e.getMessage(), e));
                SdkUiActivator.getInstance()
                    .logError(String.format("Unable to load SDKs from manifest file %s due to error: %s",
                        descriptorFile.getAbsolutePath(), e.getMessage()), e);
            }
           
        }
        // The tree's content is replaced even when every file failed and the map is empty.
        treeComposite.setInput(manifestToSdksMap);
        getContainer().updateButtons();
    }

}
