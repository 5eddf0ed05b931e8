/*
 * Wizard page that lists the SDKs about to be detached from a project and lets the user optionally
 * pick a zip file to back the project up to. createControl builds an info block, whose SDK list
 * label is filled later through updateSdksToDetachList, and a backup block whose checkbox and
 * browse handlers update the two state fields exposed by getters. Every handler ends by asking the
 * container to refresh its buttons, so isPageComplete is checked again after each change. The page
 * is final: Next is never allowed, and Back goes to the config page looked up by name.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class SdkAttachWizardDetachPage extends WizardPage {
    /**
     * Passed to super as the page name, which is the key JFace's Wizard.getPage uses to find this
     * page.
     */
    static final String PAGE_ID = "com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard.detach.page";

    /**
     * Appended by the browse handler when the chosen path lacks it; it matches the *.zip filter
     * given to the file dialog.
     */
    private static final String DEFAULT_BACKUP_FILE_EXTENSION = ".zip";

    private IProject project;

    /**
     * True only while the backup checkbox is ticked; together with backupFilePath it decides
     * whether the page is complete.
     */
    private boolean isCreateProjectBackup;
    /**
     * Null when no backup is wanted or no file has been chosen yet; otherwise a path ending in
     * .zip.
     */
    private String backupFilePath;

    private Label sdksToDetachInfoLabel;
    private Text backupFilePathText;
    private Composite backupFileComposite;

    public SdkAttachWizardDetachPage(IProject project) {
        super(PAGE_ID);
        this.project = project;
    }

    /**
     * Create contents of the wizard page
     */
    @Override
    public void createControl(Composite parent) {
        // Must run before setButtonLayoutData in the backup block, which converts dialog units
        // using the font metrics computed here.
        initializeDialogUnits(parent);
        final Composite container = new Composite(parent, SWT.NONE);

        setTitle(Messages.DetachSdkActionsSelectionDialog_title);
        setMessage(Messages.DetachSdkActionsSelectionDialog_message);

        GridLayoutFactory.swtDefaults().applyTo(container);
        GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(container);

        createInfoComposite(container);
        createBackupProjectFileComposite(container);

        // Refreshes Finish right away; with no backup requested the page starts out complete.
        getContainer().updateButtons();

        // Ties context help to the whole container, so help requested from any control inside it
        // resolves to this ID.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(container, "com.elnerix.s32ds.cross.sdk.support.SDK_SHOW_ATTACHED_window_two_context");
        setControl(container);
    }

    @Override
    public String getDescription() {
        return Messages.DetachSdkActionsSelectionDialog_message;
    }

    @Override
    public void performHelp() {
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), "com.elnerix.s32ds.cross.sdk.support.SDK_SHOW_ATTACHED_window_two_context");
        super.performHelp();
    }

    @Override
    public String getTitle() {
        return Messages.DetachSdkActionsSelectionDialog_title;
    }

    @Override
    public boolean canFlipToNextPage() {
        // Last page of the wizard, so Next stays disabled whatever the state.
        return false;
    }

    @Override
    public IWizardPage getPreviousPage() {
        // Fixed back link by page name instead of the wizard's page order; JFace returns null if
        // no page with that name was added.
        return getWizard().getPage("com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard.config.page");
    }

    @Override
    public boolean isPageComplete() {
        // Complete unless a backup is requested without a file. For example, ticking the checkbox
        // before browsing leaves backupFilePath null, so Finish stays disabled until a file is
        // picked.
        boolean isComplete = true;
        if (isCreateProjectBackup()) {
            if (!isCreateProjectBackup() || getBackupFilePath() == null) {
                isComplete = false;
            }
        }
        return isComplete;
    }

    @Override
    public boolean isCurrentPage() {
        return super.isCurrentPage();
    }

    public boolean isCreateProjectBackup() {
        return isCreateProjectBackup;
    }

    public String getBackupFilePath() {
        return backupFilePath;
    }

    /**
     * Must be called after createControl, since the label is created there. Each SDK becomes one
     * line of " - " plus its brief info; an empty collection leaves the label blank.
     */
    void updateSdksToDetachList(Collection<SdkDescriptor> sdksToDetach) {
        sdksToDetachInfoLabel.setText(String.join("\n", sdksToDetach.stream()
            .map(sdk -> " - " + SdkManagementUtils.getSdkBriefInfo(sdk, false))
            .collect(Collectors.toList())));
        // The wrapping label's height changes with the number of lines, so a new layout is
        // requested.
        sdksToDetachInfoLabel.requestLayout();
    }

    private void createInfoComposite(Composite container) {
        final Composite sdksInfoComposite = WidgetFactory.composite(SWT.NONE)
            .layout(GridLayoutFactory.swtDefaults().create())
            .layoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).create())
            .create(container);

        WidgetFactory.label(SWT.NONE)
            .text(Messages.DetachSdkActionsSelectionDialog_label_info_header)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).create())
            .create(sdksInfoComposite);

        sdksToDetachInfoLabel = WidgetFactory.label(SWT.WRAP)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create())
            .create(sdksInfoComposite);

        WidgetFactory.label(SWT.NONE)
            .text(Messages.DetachSdkActionsSelectionDialog_label_info_footer)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).create())
            .create(sdksInfoComposite);
    }

    private void createBackupProjectFileComposite(Composite container) {
        // Three columns: the checkbox spans the first row, then the label, path text and browse
        // button share the second. Kept in a field because the checkbox handler toggles its
        // children.
        backupFileComposite = WidgetFactory.composite(SWT.NONE)
            .layout(GridLayoutFactory.swtDefaults().numColumns(3).equalWidth(false).create())
            .layoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).create())
            .create(container);

        WidgetFactory.button(SWT.CHECK)
            .text(Messages.DetachSdkActionsSelectionDialog_checkbox_backup_project_text)
            .layoutData(GridDataFactory.swtDefaults().span(3, 1).grab(true, false).align(SWT.FILL, SWT.FILL).create())
            .onSelect(this::onSelectBackupButton)
            .create(backupFileComposite);

        WidgetFactory.label(SWT.NONE)
            .text(Messages.DetachSdkActionsSelectionDialog_label_backup_project_file)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).create())
            .enabled(false)
            .create(backupFileComposite);

        // Read-only, so a path can only come from the browse dialog, where the .zip suffix and the
        // overwrite check are applied.
        backupFilePathText = WidgetFactory.text(SWT.BORDER | SWT.READ_ONLY)
            .layoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create())
            .enabled(false)
            .create(backupFileComposite);

        final Button browseButton = WidgetFactory.button(SWT.PUSH)
            .text(Messages.DetachSdkActionsSelectionDialog_button_browse_backup_project_file_text)
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).create())
            .enabled(false)
            .onSelect(event -> onSelectBrowseButtton())
            .create(backupFileComposite);

        // Sets a width hint from dialog units so the browse button gets the standard minimum
        // button width.
        setButtonLayoutData(browseButton);
    }

    private void onSelectBackupButton(SelectionEvent event) {
        Button button = (Button) event.getSource();
        boolean isSelected = button.getSelection();
        // Enables or disables the other children (label, path text, browse button); the checkbox
        // itself is skipped so it stays usable for re-ticking.
        Arrays.stream(backupFileComposite.getChildren())
            .filter(control -> !control.isDisposed() && !control.equals(button))
            .forEach(control -> control.setEnabled(isSelected));

        if (!isSelected) {
            isCreateProjectBackup = false;
            backupFilePath = null;
        } else {
            isCreateProjectBackup = true;
            // Unticking clears the field but not the text, so re-ticking restores a path browsed
            // earlier; empty text means no file yet and keeps the page incomplete.
            String selectedBackupFilePath = backupFilePathText.getText();
            backupFilePath = !selectedBackupFilePath.isEmpty() ? selectedBackupFilePath : null;
        }

        getContainer().updateButtons();
    }

    private void onSelectBrowseButtton() {
        FileDialog saveFileDialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.SAVE);
        // Proposes the project name as the default file name.
        saveFileDialog.setFileName(project.getName());
        saveFileDialog.setFilterExtensions(new String[] { "*.zip" });

        String filePath = saveFileDialog.open();
        // The dialog returns null on cancel, which keeps any earlier path.
        if (filePath != null) {
            // For example, "backup" becomes "backup.zip", while "backup.zip" is kept as is.
            if (!filePath.endsWith(DEFAULT_BACKUP_FILE_EXTENSION)) {
                filePath += DEFAULT_BACKUP_FILE_EXTENSION;
            }
            // If the user declines to overwrite, the earlier path and text stay unchanged.
            if (isFileOk(filePath)) {
                backupFilePath = filePath;
                backupFilePathText.setText(backupFilePath);
            }
        }

        getContainer().updateButtons();
    }

    private boolean isFileOk(String filePath) {
        // NOFOLLOW_LINKS makes a symbolic link count as existing even when its target is missing,
        // so the question is still asked. The user's yes or no is returned; a path that doesn't
        // exist needs no question.
        if (Files.exists(Paths.get(filePath), LinkOption.NOFOLLOW_LINKS)) {
            return MessageDialog.openQuestion(getShell(), Messages.DetachSdkActionsSelectionFile_already_exist,
                String.format(Messages.DetachSdkActionsSelectionFile_overwrite, filePath));
        }
        return true;
    }
}
