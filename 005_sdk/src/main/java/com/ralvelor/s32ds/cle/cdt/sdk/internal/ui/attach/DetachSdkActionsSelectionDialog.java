/*
 * Shows the user which SDKs are about to be detached from a project and lets them ask for a zip
 * backup of the project, choosing its save path. The caller opens the dialog and, once it closes,
 * reads isCreateProjectBackup and getBackupFilePath. Both values are kept in fields that only the
 * checkbox and Browse button listeners change. Those listeners also keep the OK button, relabelled
 * Proceed, enabled only while no backup is requested or a backup path has been chosen.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog used to extend the SDK detach and allow user to ask for a post detach backup of project.
 *
 */
public class DetachSdkActionsSelectionDialog extends TitleAreaDialog {

    /**
     * Appended to the chosen path when missing, and used to build the "*.zip" filter of the save
     * dialog.
     */
    private static final String DEFAULT_BACKUP_FILE_EXTENSION = ".zip";

    /**
     * Start as false and null and are changed only by the listeners in
     * createBackupProjectFileComposite.
     */
    private boolean isCreateProjectBackup;
    private String backupFilePath;

    /**
     * Read by the checkbox listener, so it must exist before the user can click the checkbox; it
     * is assigned right after that listener is added.
     */
    private Composite backupFileComposite;
    private Collection<SdkDescriptor> sdksToDetach;
    private IProject project;

    /**
     * Instantiate a {@link DetachSdkActionsSelectionDialog}.
     * 
     * @param parentShell The parent {@link Shell}.
     * @param sdksToDetach The {@link Collection} of {@link SdkDescriptor}-s to detach.
     * @param project The {@link IProject} on which the detach action is performed.
     */
    public DetachSdkActionsSelectionDialog(Shell parentShell, Collection<SdkDescriptor> sdksToDetach,
            IProject project) {
        super(parentShell);
        // Both arguments are checked here, so a null project or SDK collection throws
        // NullPointerException at construction rather than when the dialog area is built.
        this.project = Objects.requireNonNull(project);
        this.sdksToDetach = Objects.requireNonNull(sdksToDetach);
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);
        // Font metrics must be set up before setButtonLayoutData sizes the Browse button from
        // dialog units.
        initializeDialogUnits(parent);
        setTitle(Messages.DetachSdkActionsSelectionDialog_title);

        setMessage(Messages.DetachSdkActionsSelectionDialog_message);

        Composite container = new Composite(composite, SWT.NONE);
        GridLayoutFactory.swtDefaults().applyTo(container);
        GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(container);

        // Create the SDK info composite
        createInfoComposite(container);
        // Create the Backup checkbox and browse composite
        createBackupProjectFileComposite(container);

        setHelpAvailable(false);
        return composite;
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText(Messages.DetachSdkActionsSelectionDialog_title);
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // The superclass creates the OK and Cancel buttons; only the OK label is replaced here,
        // and its ID stays OK_ID, which the listeners enable and disable.
        super.createButtonsForButtonBar(parent);
        Button okButton = getButton(IDialogConstants.OK_ID);
        okButton.setText(IDialogConstants.PROCEED_LABEL);
    }

    /**
     * Check if user requested the creation of a project backup.
     * 
     * @return true if project backup is requested.
     */
    public boolean isCreateProjectBackup() {
        return isCreateProjectBackup;
    }

    /**
     * Get the file system path where project backup should be stored.
     * 
     * @return the file system path for project backup.
     */
    public String getBackupFilePath() {
        return backupFilePath;
    }

    /**
     * Create the composite that holds info about SDK-s that will be detached.
     * 
     * @param container The container for the SDK info composite.
     */
    private void createInfoComposite(Composite container) {
        Composite sdksInfoComposite = new Composite(container, SWT.NONE);
        GridLayoutFactory.swtDefaults().numColumns(2).applyTo(sdksInfoComposite);
        GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(sdksInfoComposite);

        Label infoLabel = new Label(sdksInfoComposite, SWT.NONE);
        infoLabel.setText(Messages.DetachSdkActionsSelectionDialog_label_info_header);
        // The header spans both grid columns; each SDK row below fills exactly two cells, an icon
        // and its text, so rows stay aligned.
        GridDataFactory.swtDefaults().span(2, 1).align(SWT.BEGINNING, SWT.CENTER).applyTo(infoLabel);

        // One image instance is fetched and shared by every row label.
        Image image = SdkUiActivator.getInstance().getImage("SDK_CHECK_MARK_ICON");
        for (SdkDescriptor sdk : sdksToDetach) {
            Label imageLabel = new Label(sdksInfoComposite, SWT.NONE);
            imageLabel.setImage(image);
            GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(imageLabel);
            Label infoLabelItem = new Label(sdksInfoComposite, SWT.NONE);
            infoLabelItem.setText(SdkManagementUtils.getSdkBriefInfo(sdk, false));
            GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(infoLabelItem);
        }

        infoLabel = new Label(sdksInfoComposite, SWT.NONE);
        infoLabel.setText(Messages.DetachSdkActionsSelectionDialog_label_info_footer);
        GridDataFactory.swtDefaults().span(2, 1).align(SWT.BEGINNING, SWT.CENTER).applyTo(infoLabel);
    }

    /**
     * Create the Backup checkbox composite that allow user to indicate if the detached project must be saved in a
     * zip.
     * 
     * @param container The parent container.
     */
    private void createBackupProjectFileComposite(Composite container) {
        Button backupCheckBoxButton = new Button(container, SWT.CHECK);
        backupCheckBoxButton.setText(Messages.DetachSdkActionsSelectionDialog_checkbox_backup_project_text);

        GridDataFactory.swtDefaults().span(3, 1).grab(true, false).align(SWT.FILL, SWT.FILL)
                .applyTo(backupCheckBoxButton);
        backupCheckBoxButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                boolean isSelected = ((Button) e.getSource()).getSelection();
                // Each toggle also moves the OK state: check with no path gives disabled OK;
                // Browse then enables it; uncheck clears the path and enables OK; checking again
                // disables OK until Browse is used again.
                isCreateProjectBackup = isSelected;
                backupFileComposite.setEnabled(isSelected);
                if (!isSelected) {
                    // Clearing the path means getBackupFilePath returns null whenever no backup is
                    // requested.
                    backupFilePath = null;
                    getButton(OK).setEnabled(true);
                }
                else {
                    getButton(OK).setEnabled(backupFilePath != null);
                }
            }
        });

        // Overridden so that disabling the composite also disables its label, text and Browse
        // button one by one, skipping any already disposed.
        backupFileComposite = new Composite(container, SWT.NONE) {
            @Override
            public void setEnabled(boolean enabled) {
                super.setEnabled(enabled);
                Arrays.stream(getChildren())
                        .filter(widget -> !widget.isDisposed())
                        .forEach(widget -> widget.setEnabled(enabled));
            }
        };
        GridLayoutFactory.swtDefaults().numColumns(3).equalWidth(false).applyTo(backupFileComposite);
        GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(backupFileComposite);

        Label label = new Label(backupFileComposite, SWT.NONE);
        label.setText(Messages.DetachSdkActionsSelectionDialog_label_backup_project_file);
        GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(label);

        // Read-only, so the path can only be set through the Browse button, which also keeps
        // backupFilePath in step with it.
        Text fileLocationText = new Text(backupFileComposite, SWT.READ_ONLY | SWT.BORDER);
        GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(fileLocationText);

        Button browseButton = new Button(backupFileComposite, SWT.PUSH);
        browseButton.setText(Messages.DetachSdkActionsSelectionDialog_button_browse_backup_project_file_text);
        GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(browseButton);
        browseButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                FileDialog saveFileDialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.SAVE);
                // Proposes the project name as the file name and shows only .zip files.
                saveFileDialog.setFileName(project.getName());
                saveFileDialog.setFilterExtensions(new String[] { "*" + DEFAULT_BACKUP_FILE_EXTENSION});
                // A cancelled save dialog returns null, leaving the path, the text and the OK
                // state as they were.
                String selectedPath = saveFileDialog.open();

                if (selectedPath != null) {
                    backupFilePath = selectedPath;
                    // The check is case-sensitive, for example "C:/bk/proj" becomes
                    // "C:/bk/proj.zip", "proj.zip" stays unchanged, and "proj.ZIP" becomes
                    // "proj.ZIP.zip".
                    if (!backupFilePath.endsWith(DEFAULT_BACKUP_FILE_EXTENSION)) {
                        backupFilePath = backupFilePath + DEFAULT_BACKUP_FILE_EXTENSION;
                    }
                    fileLocationText.setText(backupFilePath);
                    getButton(OK).setEnabled(true);
                }
            }
        });
        // Relies on initializeDialogUnits having run in createDialogArea before this method.
        setButtonLayoutData(browseButton);

        // Starts disabled to match the unchecked checkbox; only the checkbox listener enables it.
        backupFileComposite.setEnabled(false);
    }
}
