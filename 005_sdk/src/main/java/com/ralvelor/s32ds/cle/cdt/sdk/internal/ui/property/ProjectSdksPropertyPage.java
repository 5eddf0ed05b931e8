/*
 * Configures the SDK page for a single project and, on every refresh, deals with SDKs the project
 * refers to that are no longer defined. updateViewerInput gathers those SDKs and passes them to
 * detachUnavailableSdksFromProject. On the UI thread that method adjusts the list by module
 * relationships, keeps only SDKs whose base path exists, and asks the user through a dialog. Under
 * a progress dialog it then detaches each one and attaches a compatible SDK of the same name. The
 * status map it returns decides which missing SDKs stay in the table. Attach states live in the
 * shared SdkAttachStatusesHolder.INSTANCE.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachProcessor;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.ProjectCompatibleSdksFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.module.SdkModulesHelper;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkTableViewerHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.DetachUnavailableSdksDialog;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.module.ModuleSdkDescriptors;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ProjectSdksPropertyPage extends AbstractSdksPropertyPage {

    private static final String HELP_CONTEXT_PROJECT_ID = "com.elnerix.s32ds.cross.sdk.support.SDK_MGMT_PROJECT_context";
    /**
     * Set only in the constructor, which runs before the base page's createContents, so the
     * overrides below can rely on it.
     */
    private IProject project;

    public ProjectSdksPropertyPage(IProject project) {
        super();
        this.project = project;
        buttonIds = new PropertyPageButtonBar.PropertyPageButtons[] { PropertyPageButtonBar.PropertyPageButtons.ATTACH, PropertyPageButtonBar.PropertyPageButtons.RELOAD,
            PropertyPageButtonBar.PropertyPageButtons.EDIT, PropertyPageButtonBar.PropertyPageButtons.REMOVE, PropertyPageButtonBar.PropertyPageButtons.EXPORT,
            PropertyPageButtonBar.PropertyPageButtons.CREATE, PropertyPageButtonBar.PropertyPageButtons.CONVERT };
        filterIds = new PropertyPageFilterBar.PropertyPageFilters[] { PropertyPageFilterBar.PropertyPageFilters.SHOW_ALL_SDKS, PropertyPageFilterBar.PropertyPageFilters.LATEST_VERSION };
    }

    @Override
    protected SdkTableViewerHolder createTableViewerHolder(Composite parent) {
        // The attach states must be loaded for this project before getActualSDKsAttachStates is
        // read to build the table.
        SdkAttachStatusesHolder.INSTANCE.loadAvailableSDKsAttachStates(project);
        return SdkTableViewerHolder.newSelList(parent, getProject(), SdkAttachStatusesHolder.INSTANCE.getActualSDKsAttachStates());
    }

    @Override
    protected void setHelpContextId(Composite parent) {
        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, HELP_CONTEXT_PROJECT_ID);
    }

    @Override
    protected IProject getProject() {
        return project;
    }

    @Override
    protected FilterOptions getFilterOptions() {
        return ProjectCompatibleSdksFilter.options(getProject());
    }

    @Override
    protected SdkType getSdkType() {
        return SdkType.PROJECT_LOCAL;
    }

    /**
     * Every input SDK starts as CANCEL_STATUS, and entries change only for SDKs processed after
     * the user confirms the dialog. performOperation can also add entries for module SDKs that
     * prepareDetachingSdksList brought in. An empty input returns an empty map without showing any
     * UI.
     */
    private static Map<SdkDescriptor, IStatus> detachUnavailableSdksFromProject(Collection<SdkDescriptor> sdksDescriptors, IProject project) {
        if (sdksDescriptors.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<SdkDescriptor, IStatus> result = new HashMap<>();
        sdksDescriptors.forEach(sdkDescriptor -> result.put(sdkDescriptor, Status.CANCEL_STATUS));
        Display display = Display.getDefault();
        Shell activeShell = display.getActiveShell();
        // syncExec blocks until the dialog and the operation have finished, so result is complete
        // when it is returned.
        display.syncExec(() -> {
            List<SdkDescriptor> preparedSdksList = prepareDetachingSdksList(sdksDescriptors, project);
            List<SdkDescriptor> sdksToDetach = new ArrayList<>(preparedSdksList);
            for (SdkDescriptor sdk : preparedSdksList) {
                Path path = Paths.get(sdk.getBasePath());
                // An SDK whose base path does not exist on disk is left out of the dialog and of
                // the operation, and its status stays CANCEL.
                if (!Files.exists(path)) {
                    sdksToDetach.remove(sdk);
                }
            }
            if (!sdksToDetach.isEmpty()) {
                DetachUnavailableSdksDialog detachUnavailableSdksDialog = new DetachUnavailableSdksDialog(activeShell, sdksToDetach, project);
                // The operation covers the SDKs listed in the dialog. The dialog's return code
                // decides whether anything happens.
                performOperation(sdksToDetach, project, activeShell, result, detachUnavailableSdksDialog.open());
            }
        });
        return result;
    }

    /**
     * Module SDKs, those with module descriptors, take the place of what they reference. Example:
     * for [M, A], where module M references A, A is removed and [M] remains. For [A] alone, where
     * A is referred to by module M and M is attached to the project, M is added and A removed,
     * giving [M]. Plain SDKs of type UNKNOWN, or those no module refers to, stay as they are. A
     * null list gives an empty list.
     */
    private static List<SdkDescriptor> prepareDetachingSdksList(Collection<SdkDescriptor> sdksList, IProject project) {
        if (sdksList == null) {
            return Collections.emptyList();
        }

        List<SdkDescriptor> preparedSdksList = new ArrayList<>(sdksList);

        Map<Boolean, List<SdkDescriptor>> sdksMap = sdksList.stream()
            .collect(Collectors.partitioningBy(sdk -> !ModuleSdkDescriptors.getModuleSdkDescriptorsBySdkId(sdk.getId()).isEmpty()));
        sdksMap.get(true).stream()
            .flatMap(moduleSdk -> SdkModulesHelper.getRefModulesSdksDescriptors(moduleSdk.getId()).stream())
            .forEach(preparedSdksList::remove);

        sdksMap.get(false).stream()
            .filter(plainSdk -> SdkType.UNKNOWN != plainSdk.getType())
            .forEach(plainSdk -> {
                Collection<SdkDescriptor> referringModuleSdks = SdkModulesHelper.getReferringModuleSdks(plainSdk.getId());
                if (!referringModuleSdks.isEmpty()) {
                    referringModuleSdks.stream()
                        .filter(moduleSdk ->
                                SdkAttachDataHolder.isSdkAttachedToProject(moduleSdk, project) && !preparedSdksList.contains(moduleSdk))
                        .forEach(preparedSdksList::add);
                    // The plain SDK is removed whenever some module refers to it, even if none of
                    // those modules is attached and none was added.
                    preparedSdksList.remove(plainSdk);
                }
            });

        return preparedSdksList;
    }

    /**
     * Runs on the UI thread and cannot be cancelled. Each SDK advances progress by one unit, but
     * detaching and reattaching happen only when the dialog returned Window.OK. With any other
     * code the loop only ticks and the statuses stay CANCEL.
     */
    private static void performOperation(Collection<SdkDescriptor> sdksToBeDetached, IProject project, Shell activeShell, Map<SdkDescriptor, IStatus> result,
        int operation) {
        if (sdksToBeDetached.isEmpty()) {
            return;
        }
        ProgressMonitorDialog pmDialog = new ProgressMonitorDialog(activeShell);
        try {
            pmDialog.run(false, false, new IRunnableWithProgress() {

                @Override
                public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                    monitor.beginTask(Messages.SdkPreferencesPage_detach_unavailable_sdks_task_name, sdksToBeDetached.size());
                    for (SdkDescriptor sdkToBeDetached : sdksToBeDetached) {
                        monitor.setTaskName(SdkManagementUtils.getSdkBriefInfo(sdkToBeDetached));
                        if (operation == Window.OK) {
                            result.put(sdkToBeDetached, SdkAttachProcessor.detachUnresolvedSdk(sdkToBeDetached, project));
                            // If a compatible SDK with the same name is found, its attach status
                            // replaces the detach status just stored; if none is found, the detach
                            // status stays.
                            attachAvailableSDK(sdkToBeDetached, project, result);
                        }
                        monitor.worked(1);
                    }
                }
            });
        } catch (InvocationTargetException | InterruptedException e) {
            MessageDialog.openError(activeShell, Messages.SdkPreferencesPage_detach_unavailable_sdks_task_name, e.getMessage());
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void attachAvailableSDK(SdkDescriptor sdkToBeDetached, IProject project, Map<SdkDescriptor, IStatus> result) {
        // Matching is by exact name only, among SDKs that ProjectCompatibleSdksFilter accepts for
        // the project, and the first match wins.
        Optional<SdkDescriptor> compSdk = SdkManagementUtils
            .getFilteredSdks(new ProjectCompatibleSdksFilter(project)).stream().filter(sdk -> sdk.getName().equals(sdkToBeDetached.getName()))
            .findFirst();
        if (compSdk.isPresent()) {
            // Attaches the replacement to all of the project's configurations, then records its
            // attach state so the table can show it.
            result.put(sdkToBeDetached, SdkAttachProcessor
                .attachSdkToProjectConfigurations(compSdk.get().getId(), ProjectConfigurationUtils.getProjectConfigurations(project), project, false));
            SdkAttachStatusesHolder.INSTANCE.addSdkAttachStates(compSdk.get(), project);
        }
    }

    @Override
    protected void updateViewerInput() {
        Collection<SdkDescriptor> sdks = getSDKs();
        // Missing SDKs bypass the filter bar; they are checked here, and some are appended to the
        // filtered list.
        Collection<SdkDescriptor> missedSdks = SdkAttachDataHolder.getUndefinedSdksByProject(project);
        if (!missedSdks.isEmpty()) {
            Map<SdkDescriptor, IStatus> missedSdksDetachStatuses = detachUnavailableSdksFromProject(missedSdks, project);
            for (SdkDescriptor missedSdkDescriptor : missedSdks) {
                // INTERNAL SDKs and SDKs already listed are never added a second time.
                if (SdkType.INTERNAL == missedSdkDescriptor.getType() || sdks.contains(missedSdkDescriptor)) {
                    continue;
                }
                IStatus missedSdkDetachStatus = missedSdksDetachStatuses.get(missedSdkDescriptor);
                // Example: if the user cancels, every status is CANCEL and the missing SDK is
                // added to the table with its attach state recorded. If it was detached with a
                // non-CANCEL status, it is left out. An SDK with no entry in the map is also
                // added.
                if (missedSdkDetachStatus != null && !(IStatus.CANCEL == missedSdkDetachStatus.getSeverity())) {
                    continue;
                }
                sdks.add(missedSdkDescriptor);
                SdkAttachStatusesHolder.INSTANCE.addSdkAttachStates(missedSdkDescriptor, project);
            }
        }
        viewer.setInput(sdks);
        viewer.setItemCount(sdks.size());
    }

    @Override
    protected Collection<SdkDescriptor> getFilteredSdks(SdkFilter filter) {
        return super.getFilteredSdks(filter).stream()
            // SDKs tagged as MCAL are not listed here
            .filter(sdk -> !sdk.getTags().contains("mcal"))
            .collect(Collectors.toList());
    }
}
