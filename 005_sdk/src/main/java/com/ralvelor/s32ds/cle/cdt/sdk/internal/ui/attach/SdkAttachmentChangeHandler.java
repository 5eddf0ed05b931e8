/*
 * Applies pending SDK attach and detach changes to a project's build configurations, shows the
 * outcome to the user, and can first zip the project as a backup. Callers record changes through
 * collectChangedSdksAttachStates, which compares per-configuration states with
 * SdkAttachStatusesHolder and stores changed SDK ids in a shared static map.
 * handleSdksAttachmentsChanges later drains that map. It splits each SDK into configurations to
 * attach and to detach, runs SdkAttachProcessor for each side, then clears the map and commits the
 * holder's states. createAttachWizard keeps the last wizard in a static field, and its detach page
 * decides whether handleSdksAttachmentsChanges makes a zip backup first.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachProcessor;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers.SdkAttachConflictingProjectFilesChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach.ChangedAttachmentData;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach.SdkAttachProjectResourcesOverrideData;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard.SdkAttachWizard;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.module.ModuleSdkDescriptors;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * The Class SdkAttachmentChangeHandler. Helper class used to manage the attach/detach of a SDK to project.
 */
public class SdkAttachmentChangeHandler {

    /**
     * Pending changes keyed by SDK id, each with its per-configuration attach states; filled by
     * collectChangedSdksAttachStates, pruned by checkSdksForAttach and emptied by
     * handleSdksAttachmentsChanges once it has processed them; insertion order sets the order in
     * which SDKs are handled.
     */
    private static Map<String, List<IStatus>> changedSDKAttachments = new LinkedHashMap<>();

    /**
     * Last wizard returned by createAttachWizard; null until that is first called, in which case
     * no backup is made.
     */
    private static SdkAttachWizard attachWizard;

    /**
     * Instantiates a new SDK attachment change handler.
     */
    private SdkAttachmentChangeHandler() {
    }

    /**
     * Handle SDKs attachment changes.
     *
     * @param project        the project
     * @param progressMonitor the progress monitor
     * @return the attachment change handling operation status
     */
    public static IStatus handleSdksAttachmentsChanges(IProject project, IProgressMonitor progressMonitor) {
        // Nothing pending, or a missing or closed project, yields CANCEL_STATUS, and the pending
        // map is left as it is.
        if (project == null || !project.isAccessible() || changedSDKAttachments == null
                || changedSDKAttachments.isEmpty()) {
            return Status.CANCEL_STATUS;
        }
        // Drops SDKs that no longer exist or whose holder states contain no OK severity, so only
        // SDKs that can still be attached reach the split below.
        checkSdksForAttach(changedSDKAttachments, project);
        // Converts the remaining ids to descriptors in the map's insertion order; the existence
        // filter is repeated here on the already pruned keys.
        List<SdkDescriptor> sdkList = changedSDKAttachments.keySet().stream().filter(SdkManagementUtils::isSdkExists)
                .collect(Collectors.mapping(SdkDescriptors::getSdkDescriptor, Collectors.toList()));
        Map<SdkDescriptor, Collection<IConfiguration>> sdksToAttach = new LinkedHashMap<>();
        Map<SdkDescriptor, Collection<IConfiguration>> sdksToDetach = new LinkedHashMap<>();
        // One SDK may land in both maps when some configurations gain it and others lose it.
        prepareAttachDetachData(sdkList, project, sdksToAttach, sdksToDetach);
        // When nothing actually changes, pending entries are discarded so they are not processed
        // again on the next call.
        if (sdksToAttach.isEmpty() && sdksToDetach.isEmpty()) {
            changedSDKAttachments.clear();
            return Status.OK_STATUS;
        }
        // The backup choice comes from the last wizard created by createAttachWizard. The backup
        // is written before the attach and detach steps run.
        if (attachWizard != null && attachWizard.getDetachPage().isCreateProjectBackup()) {
            backupProject(project, attachWizard.getDetachPage().getBackupFilePath());
        }
        MultiStatus resultStatus = SdkUiActivator.getInstance().createMultiStatus();
        // With no monitor, both steps run through the workbench progress service in the UI thread,
        // detach first; with a monitor they run directly on it, attach first.
        if (progressMonitor == null) {
            resultStatus.addAll(detachSdks(project, sdksToDetach));
            resultStatus.addAll(attachSdks(project, sdksToAttach));
        } else {
            resultStatus.addAll(attachSdksToProjectConfigurations(project, sdksToAttach, progressMonitor));
            resultStatus.addAll(detachSdksFromProjectConfigurations(project, sdksToDetach, progressMonitor));
        }
        // Clearing before committing means a later call starts empty even if some steps reported
        // errors in resultStatus.
        changedSDKAttachments.clear();
        SdkAttachStatusesHolder.INSTANCE.commitSDKsAttachStates();
        return resultStatus;
    }

    /**
     * Runs in the caller's thread on the given monitor. For each SDK, the conflicting-files check
     * may prompt the user through the UI handler. Only when it reports OK does the SDK get
     * attached, using the override data the check filled in. Otherwise the SDK is removed from the
     * map and its holder states are reset, so the later message lists only SDKs that were really
     * attached.
     */
    private static IStatus attachSdksToProjectConfigurations(IProject project,
                                                             Map<SdkDescriptor, Collection<IConfiguration>> sdksToAttach,
                                                             IProgressMonitor progressMonitor) {
        // An empty map returns at once, so no conflict checker or dialog is created.
        if (sdksToAttach.isEmpty()) {
            return Status.OK_STATUS;
        }
        if (progressMonitor == null) {
            progressMonitor = new NullProgressMonitor();
        }
        MultiStatus resultStatus = SdkUiActivator.getInstance().createMultiStatus();
        SdkAttachConflictingProjectFilesChecker conflictingProjectFilesChecker = new SdkAttachConflictingProjectFilesChecker(
                new SdkAttachConflictingFilesUiHandler(), project);
        for (Iterator<Map.Entry<SdkDescriptor, Collection<IConfiguration>>> it = sdksToAttach.entrySet().iterator(); it
                .hasNext(); ) {
            Map.Entry<SdkDescriptor, Collection<IConfiguration>> e = it.next();
            SdkDescriptor sdk = e.getKey();
            Collection<IConfiguration> configurations = e.getValue();
            SdkAttachProjectResourcesOverrideData overrideData = new SdkAttachProjectResourcesOverrideData();
            if (conflictingProjectFilesChecker.checkConflictingProjectFiles(sdk, overrideData).isOK()) {
                resultStatus.addAll(SdkAttachProcessor.attachSdkToProjectConfigurations(sdk, configurations,
                        overrideData, true, progressMonitor));
            } else {
                // Removing through the iterator keeps the loop valid and also shrinks the caller's
                // map, which the message step reads.
                it.remove();
                undoSdkAttachStates(sdk.getId(), configurations, project);
            }
        }
        // Reports one dialog for a single SDK or a dialog with details for several; nothing is
        // shown if every SDK was removed above.
        showAttachDetachMessage(sdksToAttach, project, true);
        return resultStatus;
    }

    /**
     * Hands the whole map to SdkAttachProcessor in a single call, then reports which SDKs were
     * detached from which configurations.
     */
    private static IStatus detachSdksFromProjectConfigurations(IProject project,
                                                               Map<SdkDescriptor, Collection<IConfiguration>> sdksToDetach,
                                                               IProgressMonitor progressMonitor) {
        if (sdksToDetach.isEmpty()) {
            return Status.OK_STATUS;
        }
        if (progressMonitor == null) {
            progressMonitor = new NullProgressMonitor();
        }
        MultiStatus resultStatus = SdkUiActivator.getInstance().createMultiStatus();
        resultStatus.addAll(
                SdkAttachProcessor.detachSdksFromProjectConfigurations(sdksToDetach, project, progressMonitor));
        showAttachDetachMessage(sdksToDetach, project, false);
        return resultStatus;
    }

    /**
     * Check SDKs(attach states) for which attach state has been changed.
     * SDKs that no longer exist are removed from the map. SDKs whose actual attach states
     * contain no OK state are removed as well, and their actual states are stored in the holder.
     *
     * @param sdksToAttachStates - map containing SDK ID as key and list of statuses
     * @param project            - the project
     * @return map containing SDK ID as key and list of statuses
     */

    public static Map<String, List<IStatus>> checkSdksForAttach(Map<String, List<IStatus>> sdksToAttachStates,
                                                                IProject project) {
        // Works in place on the given map and returns that same instance, so the pending map and
        // any caller map are both changed.
        for (Iterator<Map.Entry<String, List<IStatus>>> it = sdksToAttachStates.entrySet().iterator(); it.hasNext(); ) {
            String sdkId = it.next().getKey();
            if (!SdkManagementUtils.isSdkExists(sdkId)) {
                it.remove();
            } else {
                List<IStatus> actualStates = SdkAttachStatusesHolder.INSTANCE
                        .getSDKAttachStates(SdkDescriptors.getSdkDescriptor(sdkId), project);
                // An SDK with no recorded states in the holder is kept; only a non-empty list
                // without any OK severity removes it.
                if (!actualStates.isEmpty()) {
                    boolean isThereOkState = false;
                    for (IStatus s : actualStates) {
                        if (s.getSeverity() == IStatus.OK) {
                            isThereOkState = true;
                            break;
                        }
                    }
                    if (!isThereOkState) {
                        // Stores the fresh non-OK states back under the id before removing the
                        // entry, so the holder reflects why the SDK was skipped.
                        SdkAttachStatusesHolder.INSTANCE.addSDKAttachStates(sdkId, actualStates);
                        it.remove();
                    }
                }
            }
        }
        return sdksToAttachStates;
    }

    /**
     * Fills the two given maps from ChangedAttachmentData, which compares the descriptor with the
     * project's configurations; SDKs with no change on either side are skipped.
     */
    private static void prepareAttachDetachData(List<SdkDescriptor> sdkList, IProject project,
                                                Map<SdkDescriptor, Collection<IConfiguration>> sdksToAttach,
                                                Map<SdkDescriptor, Collection<IConfiguration>> sdksToDetach) {
        sdkList.stream().map(sdk -> ChangedAttachmentData.changeSdkAttachmentData(sdk, project))
                .filter(changeAttachmentData -> !changeAttachmentData.isEmpty())
                .forEach(changeAttachmentData -> {
                    SdkDescriptor sdkDescriptor = changeAttachmentData.getSdkDescriptor();
                    Collection<IConfiguration> attachConfigurations = changeAttachmentData.getAttachConfigurations();
                    if (!attachConfigurations.isEmpty()) {
                        // Conflicts are checked against the whole list of changed SDKs, so two
                        // SDKs attached together can conflict with each other.
                        boolean isSdkConflicting = SdkManagementUtils.isSdkConflicting(sdkList, sdkDescriptor, project);
                        // A conflicting SDK is attached only if SdkManagementUtils reports its
                        // warning accepted; otherwise it is left out of the attach map while its
                        // detach side below still applies.
                        if (!isSdkConflicting || isSdkConflicting && SdkManagementUtils.isAcceptWarning(sdkDescriptor)) {
                            sdksToAttach.put(sdkDescriptor, attachConfigurations);
                        }
                    }
                    Collection<IConfiguration> detachConfigurations = changeAttachmentData.getDetachConfigurations();
                    if (!detachConfigurations.isEmpty()) {
                        sdksToDetach.put(sdkDescriptor, detachConfigurations);
                    }
                });
    }

    /**
     * Runs the same per-SDK conflict check and attach as the monitor-based variant, but inside the
     * workbench progress service with fork and cancel both false, so the loop runs in the UI
     * thread and cannot be cancelled.
     */
    private static IStatus attachSdks(IProject project,
                                      Map<SdkDescriptor, Collection<IConfiguration>> sdksToAttach) {
        if (sdksToAttach.isEmpty()) {
            return Status.OK_STATUS;
        }
        // Declared outside the lambda so statuses added during the run are returned to the caller.
        MultiStatus resultStatus = SdkUiActivator.getInstance().createMultiStatus();
        SdkAttachConflictingProjectFilesChecker conflictingProjectFilesChecker = new SdkAttachConflictingProjectFilesChecker(
                new SdkAttachConflictingFilesUiHandler(), project);
        IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
        try {
            progressService.run(false, false, monitor -> {
                for (Iterator<Map.Entry<SdkDescriptor, Collection<IConfiguration>>> it = sdksToAttach.entrySet()
                        .iterator(); it.hasNext(); ) {
                    Map.Entry<SdkDescriptor, Collection<IConfiguration>> e = it.next();
                    SdkDescriptor sdk = e.getKey();
                    Collection<IConfiguration> configurations = e.getValue();
                    SdkAttachProjectResourcesOverrideData overrideData = new SdkAttachProjectResourcesOverrideData();
                    if (conflictingProjectFilesChecker.checkConflictingProjectFiles(sdk, overrideData).isOK()) {
                        resultStatus.addAll(SdkAttachProcessor.attachSdkToProjectConfigurations(sdk, configurations,
                                overrideData, true, monitor));
                    } else {
                        // The entry is removed from the caller's map so the final message omits
                        // SDKs whose conflict check failed.
                        it.remove();
                        undoSdkAttachStates(sdk.getId(), configurations, project);
                    }
                }
            });
        } catch (InvocationTargetException | InterruptedException e) {
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag cleared by catching InterruptedException, so code
                // further up can still see it.
                Thread.currentThread().interrupt();
            }
            // When the progress service fails, no attach message is shown and the caller gets
            // the collected statuses together with the logged error.
            IStatus errorStatus = SdkUiActivator.getInstance().createError(
                    String.format("Attaching SDK(s) to project %s error: %s", project.getName(), e.getMessage()), e);
            SdkUiActivator.getInstance().log(errorStatus);
            resultStatus.add(errorStatus);
            return resultStatus;
        }
        showAttachDetachMessage(sdksToAttach, project, true);
        return resultStatus;
    }

    /**
     * Resets the holder's states for the given configurations to OK_SDK_NOT_ATTACHED. It relies on
     * the holder's list having one state per project configuration, in project order. For example,
     * with project configurations Debug and Release and Release to attach, Release is found at
     * index 1 and the state at index 1 is replaced.
     */
    private static void undoSdkAttachStates(String sdkId, Collection<IConfiguration> configsToAttach,
                                            IProject project) {
        // The list is updated in place, so the change reaches the holder only if it hands out its
        // own list rather than a copy.
        List<IStatus> actStates = SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdkId);
        List<String> projConfigNames = ProjectConfigurationUtils.getProjectConfigurations(project).stream()
                .map(IBuildObject::getName).collect(Collectors.toList());
        List<String> attachConfigNames = configsToAttach.stream().map(IBuildObject::getName)
                .collect(Collectors.toList());
        // indexOf returns the first match, so configurations sharing a name all update the same
        // index.
        projConfigNames.stream().filter(attachConfigNames::contains).mapToInt(projConfigNames::indexOf)
                .forEach(i -> actStates.set(i, SdkAttachStatuses.OK_SDK_NOT_ATTACHED));
    }

    /**
     * Detaches through the progress service in the UI thread, then shows the detach message.
     */
    private static IStatus detachSdks(IProject project,
                                      Map<SdkDescriptor, Collection<IConfiguration>> sdksToDetach) {
        if (sdksToDetach.isEmpty()) {
            return Status.OK_STATUS;
        }
        MultiStatus resultStatus = SdkUiActivator.getInstance().createMultiStatus();
        try {
            PlatformUI.getWorkbench().getProgressService().run(false, false,
                    monitor -> resultStatus
                            .addAll(SdkAttachProcessor.detachSdksFromProjectConfigurations(sdksToDetach, project, monitor)));
        } catch (InvocationTargetException | InterruptedException e) {
            // The interrupt flag is set again before the error is built and logged.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            IStatus errorStatus = SdkUiActivator.getInstance().createError(
                    String.format("Detaching SDK(s) from project %s error: %s", project.getName(), e.getMessage()), e);
            SdkUiActivator.getInstance().log(errorStatus);
            // On failure only the error status is returned, and no detach message is shown.
            return errorStatus;
        }
        showAttachDetachMessage(sdksToDetach, project, false);
        return resultStatus;
    }

    /**
     * Backup project to specified backup file.
     *
     * @param project          the project
     * @param projectBackupFilePath the project backup file path
     * @return the backup operation status
     */

    public static IStatus backupProject(IProject project, String projectBackupFilePath) {
        ProjectBackupRunnable operation = new ProjectBackupRunnable(project, projectBackupFilePath);
        try {
            PlatformUI.getWorkbench().getProgressService().run(false, false, operation);
        } catch (InvocationTargetException | InterruptedException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }

            IStatus errorStatus = SdkUiActivator.getInstance()
                    .createError(String.format(
                            "Detaching SDK(s) from project %s. Error occured while backing up project: %s",
                            project.getName(), e.getMessage()));
            SdkUiActivator.getInstance().log(errorStatus);
        }
        IStatus operationStatus = operation.getStatus();
        if (!operationStatus.isOK()) {
            SdkUiActivator.getInstance().log(operationStatus);
            return operationStatus;
        }
        return Status.OK_STATUS;
    }

    /**
     * Informs the user on the UI thread. The caller blocks through syncExec until the dialog is
     * closed. SDKs whose configuration list is empty are left out.
     */
    private static void showAttachDetachMessage(Map<SdkDescriptor, Collection<IConfiguration>> sdks,
                                                IProject project, boolean isAttach) {
        if (sdks.isEmpty()) {
            return;
        }
        // Collectors.toMap gives no ordering guarantee, so with several SDKs the details may not
        // follow the processing order.
        Map<SdkDescriptor, Collection<IConfiguration>> validEntries = sdks.entrySet().stream()
                .filter(e -> !e.getValue().isEmpty())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        if (validEntries.isEmpty()) {
            return;
        }
        String messageTitle = isAttach ? Messages.SdkManagementPropertyPage_message_attach_sdks_title
                : Messages.SdkManagementPropertyPage_message_detach_sdks_title;
        Display display = Display.getDefault();
        String projectName = project.getName();
        // A single SDK gets a plain message binding SDK summary, project name and configuration
        // names, in that order.
        if (validEntries.size() == 1) {
            Map.Entry<SdkDescriptor, Collection<IConfiguration>> e = validEntries.entrySet().iterator().next();
            String sdkBriefInfo = SdkManagementUtils.getSdkBriefInfo(e.getKey());
            String messageText = isAttach
                    ? NLS.bind(Messages.SdkManagementPropertyPage_message_attach_sdk_text,
                    new String[]{sdkBriefInfo, projectName, getConfigurationsList(e)})
                    : NLS.bind(Messages.SdkManagementPropertyPage_message_detach_sdk_text,
                    new String[]{sdkBriefInfo, projectName, getConfigurationsList(e)});
            display.syncExec(
                    () -> MessageDialog.openInformation(display.getActiveShell(), messageTitle, messageText));
            return;
        }
        String messageText = isAttach
                ? NLS.bind(Messages.SdkManagementPropertyPage_message_attach_sdks_text, projectName)
                : NLS.bind(Messages.SdkManagementPropertyPage_message_detach_sdks_text, projectName);
        String detailsText = isAttach ? Messages.SdkManagementPropertyPage_message_attach_sdks_details
                : Messages.SdkManagementPropertyPage_message_detach_sdks_details;
        // Several SDKs are shown as one INFO MultiStatus with a child per SDK, which
        // ChangeSdkAttachDialog lists under its Details button.
        MultiStatus status = SdkUiActivator.getInstance().createMultiStatus(IStatus.INFO, messageText);
        validEntries.entrySet().stream()
                .map(e -> SdkUiActivator.getInstance().createStatus(IStatus.INFO, NLS.bind(detailsText,
                        SdkManagementUtils.getSdkBriefInfo(e.getKey()), getConfigurationsList(e))))
                .forEach(status::add);
        display.syncExec(() -> new ChangeSdkAttachDialog(messageTitle, display.getActiveShell(), status).open());
    }

    /**
     * Joins configuration names with a comma and space, for example Debug and Release give "Debug,
     * Release"; an empty collection gives an empty string.
     */
    private static String getConfigurationsList(Map.Entry<SdkDescriptor, Collection<IConfiguration>> e) {
        return String.join(", ",
                e.getValue().stream().map(IBuildObject::getName).collect(Collectors.toList()));
    }

    /**
     * Collect changed SDK attachments.
     *
     * @param sdksAttachStates the SDKs attach states
     * @param project          the project
     * @return the map
     */
    public static Map<String, List<IStatus>> collectChangedSdksAttachStates(Map<String, List<IStatus>> sdksAttachStates,
                                                                            IProject project) {
        checkSdksForAttach(sdksAttachStates, project);
        // The filtered result is a new map, so the caller's map keeps entries that fail
        // validation, though checkSdksForAttach has already removed some of them.
        sdksAttachStates = sdksAttachStates.entrySet().stream()
                .filter(SdkAttachmentChangeHandler::isSdkAttachStatesEntryValid)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        Map<String, List<IStatus>> aggregatedSdksAttachStates = new LinkedHashMap<>();
        for (Map.Entry<String, List<IStatus>> entry : sdksAttachStates.entrySet()) {
            String sdkId = entry.getKey();
            List<IStatus> srcStates = entry.getValue();
            List<IStatus> actStates = SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdkId);
            boolean isAttachmentStatesChanged = false;
            // Indexing actStates by srcStates is within bounds because validation required both
            // lists to have the same size.
            for (int i = 0; i < srcStates.size(); i++) {
                IStatus srcStatus = srcStates.get(i);
                if (!srcStatus.equals(actStates.get(i))) {
                    actStates.set(i, srcStatus);
                    isAttachmentStatesChanged = true;
                }
            }
            if (isAttachmentStatesChanged) {
                // SDKs that have module descriptors are held back and added after the loop. Among
                // newly added keys they therefore come after plain SDKs in the pending map's
                // order. Keys already present keep their earlier position.
                if (!ModuleSdkDescriptors.getModuleSdkDescriptorsBySdkId(sdkId).isEmpty()) {
                    aggregatedSdksAttachStates.put(sdkId, actStates);
                    continue;
                }
                changedSDKAttachments.put(sdkId, actStates);
            }
        }
        if (!aggregatedSdksAttachStates.isEmpty()) {
            changedSDKAttachments.putAll(aggregatedSdksAttachStates);
        }
        return changedSDKAttachments;
    }

    /**
     * An entry is usable only if the SDK exists, its source states include at least one OK status,
     * and the holder has a state list of exactly the same length.
     */
    private static boolean isSdkAttachStatesEntryValid(Map.Entry<String, List<IStatus>> e) {
        String sdkId = e.getKey();
        if (!SdkManagementUtils.isSdkExists(sdkId)) {
            return false;
        }
        List<IStatus> srcStates = e.getValue();
        if (srcStates == null || srcStates.isEmpty() || srcStates.stream().noneMatch(IStatus::isOK)) {
            return false;
        }
        List<IStatus> actStates = SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdkId);
        if (actStates == null || srcStates.size() != actStates.size()) {
            return false;
        }
        return true;
    }

    /**
     * Zips every reachable project resource into the backup file and records the first failure, or
     * the last one if several occur, in backupStatus. The caller reads it through getStatus after
     * run returns, because run itself does not throw for backup errors.
     */
    static class ProjectBackupRunnable implements IRunnableWithProgress {

        private IProject project;
        private String backupFilePath;
        private IStatus backupStatus;

        private ProjectBackupRunnable(IProject project, String backupFilePath) {
            this.project = Objects.requireNonNull(project);
            this.backupFilePath = Objects.requireNonNull(backupFilePath);
            // Starts as OK so a backup that writes every entry reports success.
            backupStatus = Status.OK_STATUS;
        }

        @Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            performProjectBackup(monitor);
        }

        private void performProjectBackup(IProgressMonitor monitor) {
            // The sub-monitor is sized to one unit while each file reports one unit of work.
            SubMonitor subMonitor = SubMonitor.convert(monitor,
                    NLS.bind(Messages.SdkAttachmentChangeHandler_task_backup_project, project.getName()), 1);
            // Try-with-resources closes the zip stream, which writes the archive directory, even
            // when the visitor fails part way through.
            try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(backupFilePath))) {
                project.accept(new IResourceVisitor() {

                    @Override
                    public boolean visit(IResource resource) throws CoreException {
                        return backupResource(resource, zos, subMonitor);
                    }

                });
            } catch (CoreException | IOException e) {
                // Errors from the visitor or from opening or closing the file replace any status
                // set earlier by backupResource.
                backupStatus = SdkCoreActivator.getInstance().createError(String
                        .format("Detaching SDK(s) from project %s. Error(s) occured while backing up project.", e));
            }
        }

        private IStatus getStatus() {
            return backupStatus;
        }

        /**
         * Returns true to let the project visitor descend into a resource's children, and false to
         * skip them. A read or write error is stored in backupStatus and returns false, so only
         * that subtree is skipped and the rest of the project is still visited.
         */
        final boolean backupResource(IResource resource, ZipOutputStream zos, IProgressMonitor monitor)
                throws CoreException {
            try {
                // When isLinked with flag 2 reports true, the resource is skipped and, because
                // false is returned, so are its children.
                if (resource.isLinked(2)) {
                    return false;
                }
                if (resource instanceof IFolder) {
                    IFolder folder = (IFolder) resource;
                    // Only empty folders get an explicit entry, ending in a slash; non-empty
                    // folders appear through the paths of their files.
                    if (folder.members().length == 0) {
                        String zipEntryName = new StringBuilder(resource.getFullPath().makeRelative().toString())
                                .append('/').toString();
                        ZipEntry zipEntry = new ZipEntry(zipEntryName);
                        zos.putNextEntry(zipEntry);
                    }
                } else if (resource instanceof IFile) {
                    // The workspace path without its leading slash, so /proj/src/main.c becomes
                    // proj/src/main.c and every entry is rooted at the project name.
                    String zipEntryName = resource.getFullPath().makeRelative().toString();
                    monitor.subTask(zipEntryName);
                    ZipEntry zipEntry = new ZipEntry(zipEntryName);
                    zos.putNextEntry(zipEntry);
                    IFile file = (IFile) resource;
                    byte[] readBuffer = new byte[4096];
                    try (BufferedInputStream bis = new BufferedInputStream(file.getContents())) {
                        int n;
                        // Copies in 4096-byte chunks until read returns zero or less.
                        while ((n = bis.read(readBuffer)) > 0) {
                            zos.write(readBuffer, 0, n);
                        }
                    }
                    // Closes the entry before the next putNextEntry call.
                    zos.closeEntry();
                    monitor.worked(1);
                }
                return true;
            } catch (IOException ioe) {
                backupStatus = SdkCoreActivator.getInstance().createError(String.format(
                        "Detaching SDK(s) from project %s. Error(s) occured while backing up project.",
                        ioe));
                return false;
            }
        }
    }

    /**
     * An ErrorDialog with INFO as its display mask, so the INFO children of the status are listed.
     * It offers only an OK button and a Details button.
     */
    private static class ChangeSdkAttachDialog extends ErrorDialog {

        private ChangeSdkAttachDialog(String title, Shell parentShell, IStatus status) {
            // The null message makes ErrorDialog take its text from the status.
            super(parentShell, title, null, status, IStatus.INFO);
        }

        @Override
        protected boolean shouldShowDetailsButton() {
            return true;
        }

        @Override
        protected void createButtonsForButtonBar(Composite parent) {
            createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
            createDetailsButton(parent);
        }
    }

    /**
     * Create SDK attach wizard
     *
     * @param project               - the project
     * @param sdksAttachStates      - map containing SDK ID as key and list of statuses
     * @param selectedAttachableSdks - the SDKs selected for attach
     * @return - instance of SDK attach wizard for specified project and selected SDKs
     */
    public static IWizard createAttachWizard(IProject project, Map<String, List<IStatus>> sdksAttachStates,
                                             Collection<SdkDescriptor> selectedAttachableSdks) {
        attachWizard = new SdkAttachWizard(selectedAttachableSdks, project, sdksAttachStates);
        return attachWizard;
    }

}
