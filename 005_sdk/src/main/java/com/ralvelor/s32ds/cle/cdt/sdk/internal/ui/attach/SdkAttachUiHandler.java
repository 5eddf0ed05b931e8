/*
 * Static helpers used while attaching SDKs to a project. They ask the user about missing or
 * conflicting project files and report SDKs that could not be attached.
 * isConfirmMissedProjectFilesRestoring and openAttachUnavailableSdksError open their dialogs
 * through Display.syncExec and block until the dialog closes. checkConflictingProjectFiles and
 * openNotAttachedSdksWarning open their dialogs directly, so their callers must already be on the
 * UI thread. checkConflictingProjectFiles reports the user's choices back by filling in the given
 * SdkAttachProjectResourcesOverrideData.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.files.AbstractSdkProjectFilesChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach.SdkAttachProjectResourcesOverrideData;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.ConflictingSdkProjectFilesDialog;
import com.ralvelor.s32ds.cle.ide.sdk.core.resource.SdkProjectResourcesUtils;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * SDK project attach UI handler.
 */
public class SdkAttachUiHandler {

    /**
     * Only static methods are offered, so the class is never instantiated.
     */
    private SdkAttachUiHandler() {
    }

    /**
     * Groups missing files under the "name v version" of each entry's key SDK and resolves every
     * resource against that SDK. Returns true only when the user presses Restore.
     */
    public static boolean isConfirmMissedProjectFilesRestoring(Map<String, Set<ResourceSdkDescriptor>> checkResults, IProject project) {
        Map<String, Set<String>> handledCheckResults = new LinkedHashMap<>();
        for (Entry<String, Set<ResourceSdkDescriptor>> e : checkResults.entrySet()) {
            SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor(e.getKey());
            // SDK ids that are not registered are skipped.
            if (sdk == null) {
                continue;
            }
            String sdkIdentifier = NLS.bind("{0} v {1}", sdk.getName(), sdk.getVersion());
            for (ResourceSdkDescriptor resource : e.getValue()) {
                IResource targetResource = SdkProjectResourcesUtils.getTargetResource(resource, sdk, project);
                // A single resource that cannot be resolved aborts the whole check with false,
                // before any dialog is shown.
                if (targetResource == null) {
                    return false;
                }
                String projectPath = targetResource.getProjectRelativePath().toOSString();
                handledCheckResults.computeIfAbsent(sdkIdentifier, s -> new TreeSet<>()).add(projectPath);
            }
        }
        // An empty result, such as empty input or all SDKs unregistered, falls into the plural
        // branch, and the dialog is still shown with an empty file list.
        final String message;
        if (handledCheckResults.size() == 1) {
            message = NLS.bind(Messages.SdkAttachUiHandler_warning_missed_files_from_attached_sdk,
                               handledCheckResults.keySet().iterator().next(),
                               project.getName());
        } else {
            message = NLS.bind(Messages.SdkAttachUiHandler_warning_missed_files_from_attached_sdks,
                               project.getName());
        }
        // For example, two groups give a body like "[A v 1]:", "   - src/a.c", a blank line, then
        // "[B v 2]:" with its paths. A single group omits the bracketed header.
        StringBuilder sb = new StringBuilder();
        for (Entry<String, Set<String>> e : handledCheckResults.entrySet()) {
            if (handledCheckResults.size() > 1) {
                sb.append(String.format("[%s]:%n", e.getKey()));
            }
            e.getValue().forEach(filePath -> sb.append(String.format("   - %s%n", filePath)));
            sb.append('\n');
        }
        MultiStatus status = SdkUiActivator.getInstance().createMultiStatus(IStatus.WARNING, message);
        status.add(SdkUiActivator.getInstance().createWarning(sb.toString()));
        // The array holds the answer written inside the syncExec lambda. syncExec waits for the
        // dialog, so the read below sees the user's choice.
        boolean[] isConfirmed = new boolean[1];
        Display.getDefault().syncExec(() -> isConfirmed[0] = (new MissingSdkProjectFilesDialog(Display.getDefault().getActiveShell(), status)).open() == Window.OK);
        return isConfirmed[0];

    }

    /**
     * Collects files that the SDK would place over project content and narrows them with
     * filterSdkResourcesToProjectResources. When nothing remains, it returns OK without showing a
     * dialog. Otherwise it shows ConflictingSdkProjectFilesDialog. On OK, the conflicting files,
     * the files to override and the backup flag are copied into overrideData. On Cancel, it
     * returns a CANCEL status and leaves overrideData untouched.
     */
    public static IStatus checkConflictingProjectFiles(SdkDescriptor sdkDescriptor, IProject project, SdkAttachProjectResourcesOverrideData overrideData) {
        Map<String, Set<ResourceSdkDescriptor>> conflictingFiles = AbstractSdkProjectFilesChecker.getConflictingFiles(sdkDescriptor, project);
        Map<ResourceSdkDescriptor, IResource> filteredSdkResources = ConflictingSdkProjectFilesDialog.filterSdkResourcesToProjectResources(sdkDescriptor,
                                                                                                                                           project,
                                                                                                                                           conflictingFiles);
        if (!filteredSdkResources.isEmpty()) {
            ConflictingSdkProjectFilesDialog conflictingFilesDialog = new ConflictingSdkProjectFilesDialog(Display.getDefault().getActiveShell(),
                                                                                                           sdkDescriptor,
                                                                                                           project,
                                                                                                           filteredSdkResources);
            int dialogStatus = conflictingFilesDialog.open();
            IStatus checkStatus = Status.OK_STATUS;
            // Any return code other than OK or CANCEL leaves checkStatus at OK and overrideData
            // unchanged, so the attach goes ahead.
            if (dialogStatus == Window.OK) {
                overrideData.setConflictingFiles(conflictingFilesDialog.getConflictingResources());
                overrideData.setFilesToOverride(conflictingFilesDialog.getResourcesToOverride());
                overrideData.setBackupFiles(conflictingFilesDialog.isBackupFiles());
            } else if (Window.CANCEL == dialogStatus) {
                checkStatus = SdkUiActivator.getInstance().createStatus(IStatus.CANCEL, Messages.ConflictingSdkProjectFilesDialog_cancelled_msg);
            }
            // Only the cancel branch makes checkStatus not OK.
            if (!checkStatus.isOK()) {
                return checkStatus;
            }
        }
        return Status.OK_STATUS;
    }

    /**
     * Builds one "- name v version" line per SDK and inserts the list into the error message. An
     * empty collection still opens the dialog with an empty list.
     */
    public static void openAttachUnavailableSdksError(Collection<SdkDescriptor> unavailableSdks) {
        StringBuilder sb = new StringBuilder();
        unavailableSdks.forEach(sdkDescriptor -> sb.append(String.format("- %s%n", NLS.bind("{0} v {1}", sdkDescriptor.getName(), sdkDescriptor
            .getVersion()))));
        Display.getDefault()
            .syncExec(() -> MessageDialog.openError(Display.getDefault().getActiveShell(),
                                                    Messages.SdkAttachUiHandler_error_cannot_attach_unavailable_sdk_title,
                                                    NLS.bind(Messages.SdkAttachUiHandler_error_cannot_attach_unavailable_sdk_message, sb
                                                        .toString())));
    }

    /**
     * Joins the status messages with single newlines, with no trailing newline. No dialog opens
     * when the list is empty or every message is empty.
     */
    public static void openNotAttachedSdksWarning(List<IStatus> notAttachedSdksStatuses) {
        StringBuilder result = new StringBuilder();
        for (IStatus status : notAttachedSdksStatuses) {
            // The separator is added only before the second and later messages, so there is no
            // leading blank line.
            if (result.length() > 0) {
                result.append('\n');
            }
            result.append(status.getMessage());
        }

        if (result.length() > 0) {
            MessageDialog.openWarning(Display.getDefault().getActiveShell(),
                                      "SDK Attach Warning", //$NON-NLS-1$
                                      NLS.bind(Messages.SdkAttachUiHandler_warning_not_attached_sdks_message, result.toString()));
        }
    }

    /**
     * This is the same Restore/Cancel warning dialog as in SdkAttachMissingFilesUiHandler. Restore
     * maps to Window.OK, and the Details button is always shown.
     */
    private static class MissingSdkProjectFilesDialog extends ErrorDialog {

        private MissingSdkProjectFilesDialog(Shell parentShell, IStatus status) {
            super(parentShell, Messages.MissingSdkProjectFilesDialog_title, null, status, IStatus.WARNING);
        }

        @Override
        protected boolean shouldShowDetailsButton() {
            return true;
        }

        @Override
        protected void createButtonsForButtonBar(Composite parent) {
            createButton(parent, IDialogConstants.OK_ID, Messages.MissingSdkProjectFilesDialog_button_restore, false);
            createButton(parent, IDialogConstants.CANCEL_ID, Messages.MissingSdkProjectFilesDialog_button_cancel, false);
            createDetailsButton(parent);
        }
    }
}
