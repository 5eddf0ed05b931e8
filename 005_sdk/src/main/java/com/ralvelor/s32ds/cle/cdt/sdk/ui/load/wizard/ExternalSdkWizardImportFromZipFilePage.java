/*
 * Lets the user pick a zip archive of SDKs and a folder to extract it into, then lists the SDKs
 * found in the archive for selection. Choosing an archive validates it and proposes an extraction
 * folder under the home directory, unless the user already chose one. It then clears the table and
 * schedules a background load job. The job reads SDK headers from the archive using a temporary
 * folder, deletes that folder, and fills the table on the UI thread. The page is complete once an
 * archive path and an extraction folder are set and the table reports selected SDKs. The wizard
 * reads these through the protected getters.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.load.wizard;

import com.ralvelor.s32ds.cle.cdt.sdk.core.imports.SdksImporter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkArchiveValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ExternalSdkWizardImportFromZipFilePage extends WizardPage
{
    static final String PAGE_ID = "com.ralvelor.s32ds.cle.cdt.sdk.ui.external.sdk.wizard.import.zip.page";
    
    /**
     * Default extraction base, taken from the user.home system property once, when the class
     * loads.
     */
    private static final String DEFAULT_DESTINATION_LOCATION = System.getProperty("user.home");
    private static final String DS_PREFIX = "s32ds_";
    /**
     * Built once at class load from the temp directory, DS_PREFIX, the load time in milliseconds
     * and "_sdk". Every page instance and every run of the load job therefore reuse this one path,
     * and the job deletes it after each load.
     */
    private static String TEMP_FILE_LOCATION = new StringBuilder(getTempFolder()).append(DS_PREFIX).append(System.currentTimeMillis()).append("_sdk").toString();

    
    private Text destinationField;
    /**
     * Null until a valid archive is chosen; isPageComplete counts null as empty.
     */
    private String archiveFilePath;
    /**
     * Starts at the default location and is later replaced by a name derived from the archive, by
     * the user's folder choice, or by the table's base path.
     */
    private String extractionFolderPath;
    private IValidator<String> sdkArchiveValidator = new SdkArchiveValidator();
    
    private SdkCheckBoxTableComposite tableComposite;
    private ProgressBar progressBar;
    /**
     * Set only by selectExtractionFolder. Once true, later archive selections keep the chosen
     * folder instead of deriving a new one.
     */
    private boolean userSelectedExtractionFolder;
    
    /**
     * One job instance is reused for every archive selection and cancelled in dispose.
     */
    private final Job loadJob = new LoadJob(Messages.ImportSdkDialog_load_job_name);
    
    public ExternalSdkWizardImportFromZipFilePage()
    {
        super(PAGE_ID);
        loadJob.setPriority(Job.INTERACTIVE);
    }
    
   
    /**
     * Returns the JVM temp directory with a trailing separator, so names can be appended directly.
     * For example, "/tmp" becomes "/tmp/", while a path already ending in "/" or "\" is returned
     * unchanged.
     */
    private static String getTempFolder()
    {
            String tmpFolder = System.getProperty("java.io.tmpdir");
            if (!tmpFolder.endsWith("/") && !tmpFolder.endsWith("\\"))
            {
                    tmpFolder = new StringBuilder(tmpFolder).append(File.separator).toString();
            }
            return tmpFolder;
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
        PlatformUI.getWorkbench().getHelpSystem().setHelp(composite,
            "com.elnerix.s32ds.cross.sdk.support.SDK_import_zip"); //$NON-NLS-1$
        // Created after the table, so the bar sits below it in the single-column layout.
        createProgressBar(composite);
        setControl(composite);
    }
    
    private void createProgressBar(Composite parent)
    {
        progressBar = new ProgressBar(parent, SWT.INDETERMINATE | SWT.HORIZONTAL);
        progressBar.setLayoutData(new GridData(4, 16777216, true, false));
        progressBar.setVisible(false);
        // Hides the bar on the UI thread when the job finishes. Only an OK result hides it.
        loadJob.addJobChangeListener(new JobChangeAdapter()
        {
            @Override
            public void done(IJobChangeEvent event)
            {
                Display.getDefault().syncExec(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (event.getResult().isOK())
                        {
                            progressBar.setVisible(false);
                        }
                    }
                });
            }
        });
    }

   

    @Override
    public void performHelp()
    {
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(),
            "com.elnerix.s32ds.cross.sdk.support.SDK_import_zip"); //$NON-NLS-1$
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
        return Messages.ExternalSdkWizardImportSdkFromZipFilePage_description;
    }

    @Override
    public String getTitle()
    {
        return Messages.ExternalSdkWizardImportSdkFromZipFilePage_title;
    }

    /**
     * This is a last page: there is no next page, so the wizard finishes from here.
     */
    @Override
    public boolean canFlipToNextPage()
    {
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
        // The table is validated before the check so its state is current. tableComposite is
        // assigned in createControl, so this relies on the control having been created.
        tableComposite.validate();
        // Objects.toString maps null to "", so an unset path counts as empty.
        boolean result = !Objects.toString(archiveFilePath, "").isEmpty()
                && !Objects.toString(extractionFolderPath, "").isEmpty() && tableComposite.hasSelectedSdks();

        return result;
    }
    
    protected String getArchiveFilePath()
    {
        return archiveFilePath;
    }
    
    protected String getArchiveExtractionFolder()
    {
        return extractionFolderPath;
    }
    
    protected Map<String, Map<String,String>> getImportingSdks()
    {
        return tableComposite.getSelectedSdks();
    }

    
    private void createSelectOriginFileComposite(Composite parent)
    {
        Composite composite = WidgetFactory.composite(SWT.NONE).layout(GridLayoutFactory.swtDefaults().numColumns(3).create())
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).create()).create(parent);

        WidgetFactory.label(SWT.LEFT).text(Messages.ExternalSdkWizardImportSdkFromZipFilePage_archive_file)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).create()).create(composite);
        // Read-only; its text is set only after an archive passes validation.
        Text sourceField = WidgetFactory.text(SWT.READ_ONLY | SWT.BORDER | SWT.SINGLE)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).create()).create(composite);
        Button browseArchiveButton = WidgetFactory.button(SWT.PUSH).text(Messages.SdkDialog_browse_button_text)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).create())
            .onSelect(e -> selectArchiveFile(sourceField)).create(composite);
        setButtonLayoutData(browseArchiveButton);

        WidgetFactory.label(SWT.LEFT).text(Messages.ExternalSdkWizardImportSdkFromZipFilePage_extration_folder)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).create()).create(composite);
        // The field and extractionFolderPath both start at the default, so a folder is shown and
        // set before any archive is chosen.
        destinationField = WidgetFactory.text(SWT.READ_ONLY | SWT.BORDER | SWT.SINGLE).text(DEFAULT_DESTINATION_LOCATION)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).create()).create(composite);
        extractionFolderPath = DEFAULT_DESTINATION_LOCATION;
        Button browseFolderButton = WidgetFactory.button(SWT.PUSH).text(Messages.SdkDialog_browse_button_text)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).create())
            .onSelect(e -> selectExtractionFolder(destinationField)).create(composite);
        setButtonLayoutData(browseFolderButton);

    }

    private void createSdksListComposite(Composite parent)
    {
        Composite composite = WidgetFactory.composite(SWT.NONE).layout(GridLayoutFactory.swtDefaults().create())
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create()).create(parent);
        
        WidgetFactory.label(SWT.LEFT).text(Messages.ExternalSdkWizardImportSdkFromZipFilePage_label_sdk_list)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).create()).create(composite);
        tableComposite = new SdkCheckBoxTableComposite(composite, this);
        // A null or OK status clears the page's error message.
        tableComposite.addSelectionChangeListener(status -> {
            setErrorMessage(status != null && !status.isOK() ? status.getMessage() : null);
        });
        // The table reports base-path edits as a KeyDown event whose text is "basePath". Events
        // with any other text are ignored.
        tableComposite.addListener(SWT.KeyDown, new Listener()
        {
            
            @Override
            public void handleEvent(Event event)
            {
                String attributeId = event.text;
                if ("basePath".equals(attributeId))
                {
                    extractionFolderPath = tableComposite.getBasePath();
                    destinationField.setText(extractionFolderPath);
                }
                
            }
        });
    }

    private void selectArchiveFile(Text sourceField)
    {
        // Clears any error left from an earlier selection.
        setErrorMessage(null);
        FileDialog dialog = new FileDialog(getShell(), SWT.SHEET | SWT.OPEN);
        dialog.setText(Messages.ImportSdkDialog_archive_selection_dialog_title);
        dialog.setFilterExtensions(new String[] { "*.zip" });
        String location = dialog.open();
        // The dialog returns null when cancelled; then only the button update at the end runs.
        if(location != null)
        {
            // A rejected archive is shown in an error dialog, and the archive path, folder and
            // table stay unchanged.
            IStatus validationResult = sdkArchiveValidator.validate(location);
            if(!validationResult.isOK())
            {
                MessageDialog.openError(getShell(), Messages.ImportSdkDialog_archive_selection_dialog_title, validationResult.getMessage());
            }
            else
            {
                sourceField.setText(location);
                archiveFilePath = location;
                String archiveFileName = Paths.get(archiveFilePath).getFileName().toString();
                // if user select archive file after he select extraction folder we will keep the original value.
                if(!userSelectedExtractionFolder)
                {
                    // Strips only the last extension. With home "/home/u" and archive
                    // "pack.v2.zip", the folder becomes "/home/u/pack.v2".
                    extractionFolderPath = Paths.get(DEFAULT_DESTINATION_LOCATION, archiveFileName.substring(0, archiveFileName.lastIndexOf('.')))
                        .toString();
                    destinationField.setText(extractionFolderPath);
                }
                // Empties the table before the load, so SDKs from a previous archive don't stay
                // visible or selectable while the new one loads.
                tableComposite.setInput(Collections.emptyList());
                initSdkList();
            }
        }
        // Runs on every path, including cancel and rejection, so the buttons follow
        // isPageComplete.
        getContainer().updateButtons();
    }
    
    private void selectExtractionFolder(Text destinationField)
    {
        setErrorMessage(null);
        DirectoryDialog dialog = new DirectoryDialog(getWizard().getContainer().getShell(), SWT.SHEET | SWT.SAVE);
        dialog.setText(Messages.SdkDialog_folder_selection_dialog_title);
        dialog.setMessage(Messages.SdkDialog_folder_selection_dialog_message);
        String location = dialog.open();
        // Only a non-null folder accepted by SdksImporter is taken; otherwise the field, path and
        // flag stay as they were.
        if (location != null && new SdksImporter().isValidDestinationPath(location))
        {
            destinationField.setText(location);
            extractionFolderPath = location;
            // The chosen folder also becomes the table's default base path.
            tableComposite.setDefaultBasePath(extractionFolderPath);
            userSelectedExtractionFolder = true;
        }
        getContainer().updateButtons();
    }

    private void initSdkList()
    {
       // Shown before scheduling; the job's done listener hides it.
       progressBar.setVisible(true);
       loadJob.schedule();
    }
    
    @Override
    public void dispose()
    {
        // The job is cancelled before its widgets are disposed, so a run that checks the monitor
        // skips filling the table.
        loadJob.cancel();
        progressBar.dispose();
        super.dispose();
    }
    
    /**
     * Runs off the UI thread, so every widget access goes through Display.syncExec.
     */
    private class LoadJob extends Job
    {
        public LoadJob(String name)
        {
            super(name);
        }
        
        @Override
        protected IStatus run(IProgressMonitor monitor)
        {    
            if(!monitor.isCanceled())
            {
                // Passes the folder that is current when the load starts to the table.
                Display.getDefault().syncExec(() -> tableComposite.setDefaultBasePath(extractionFolderPath));
                // Only the descriptors are kept; the map keys are dropped.
                Collection<SdkDescriptor> sdks = new SdksImporter().loadSdkHeaders(archiveFilePath, TEMP_FILE_LOCATION).values();
                // The temporary folder is deleted after each load, even if the job was cancelled
                // meanwhile.
                SdkManagementUtils.deleteFolder(new File(TEMP_FILE_LOCATION));
                // Checks again, so a cancel during the load skips the table update.
                if (!monitor.isCanceled())
                {
                    Display.getDefault().syncExec(() -> tableComposite.setInput(sdks));
                }
                // Reports a cancel that arrived at any point during the run.
                return monitor.isCanceled() ? Status.CANCEL_STATUS : Status.OK_STATUS;
            }
            else
            {
                return Status.CANCEL_STATUS;
            }
        }
    }

}
