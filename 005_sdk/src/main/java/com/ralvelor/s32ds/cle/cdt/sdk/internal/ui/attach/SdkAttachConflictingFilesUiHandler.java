/*
 * Handles SDK files that would clash with files already in the project during an SDK attach. It
 * narrows the given conflicts to pairs of SDK resource and project resource through a static
 * helper of ConflictingSdkProjectFilesDialog. When such pairs exist it opens that dialog and, on
 * OK, copies the user's choices into the caller's override data. Cancelling gives a CANCEL status,
 * and every other case returns OK.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers.SdkAttachConflictingProjectFilesCheckHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach.SdkAttachProjectResourcesOverrideData;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.ConflictingSdkProjectFilesDialog;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;

/**
 * SDK attach project conflicting files handler.
 * 
 * Checks if there are any conflicts between project files and SDK files and
 * lets the user choose which conflicting files are overridden.
 * 
 */
public class SdkAttachConflictingFilesUiHandler implements SdkAttachConflictingProjectFilesCheckHandler {

    @Override
    public IStatus checkConflictingProjectFiles(Map<String, Set<ResourceSdkDescriptor>> conflictingProjectFiles,
            SdkDescriptor sdkDescriptor, IProject project, SdkAttachProjectResourcesOverrideData overrideData) {
        // Stays OK unless the user cancels the conflicts dialog.
        IStatus status = Status.OK_STATUS;
        // Filter SDK resources to project resources if there are any conflicting files
        Map<ResourceSdkDescriptor, IResource> sdkResourcesToProjectResources = ConflictingSdkProjectFilesDialog
                .filterSdkResourcesToProjectResources(sdkDescriptor, project,
                        conflictingProjectFiles);
        // With no matching pairs no dialog is shown, overrideData is left untouched and OK is
        // returned.
        if (!sdkResourcesToProjectResources.isEmpty()) {
            // Open conflicting files dialog before attach
            ConflictingSdkProjectFilesDialog conflictingFilesDialog = new ConflictingSdkProjectFilesDialog(
                    Display.getDefault().getActiveShell(), sdkDescriptor, project, sdkResourcesToProjectResources);
            int result = conflictingFilesDialog.open();
            // The override data is filled only on OK; a result that is neither OK_ID nor CANCEL_ID
            // leaves it unchanged and still returns OK.
            if (IDialogConstants.OK_ID == result) {
                overrideData.setConflictingFiles(conflictingFilesDialog.getConflictingResources());
                overrideData.setFilesToOverride(conflictingFilesDialog.getResourcesToOverride());
                overrideData.setBackupFiles(conflictingFilesDialog.isBackupFiles());
            }
            else if (IDialogConstants.CANCEL_ID == result) {
                status = SdkUiActivator.getInstance().createStatus(IStatus.CANCEL,
                        Messages.ConflictingSdkProjectFilesDialog_cancelled_msg);
            }

            // Only the cancel status can reach this branch; returning it tells the caller the user
            // stopped the attach.
            if (!status.isOK()) {
                return status;
            }
        }
        return Status.OK_STATUS;
    }

}
