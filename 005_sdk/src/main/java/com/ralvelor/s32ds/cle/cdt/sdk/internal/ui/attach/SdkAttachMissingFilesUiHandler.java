/*
 * Asks the user whether to restore SDK project files that are missing from a project, and shows
 * the affected files grouped by the SDK that provides them. isRestoreMissingProjectFiles resolves
 * each missing resource to a project-relative path through getResourceProjectPath. It then groups
 * the paths under a "name v version" label and passes the map to createWarning, which builds a
 * warning MultiStatus. MissingSdkProjectFilesDialog shows that status on the UI thread. The result
 * is true only when the user presses Restore.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers.SdkAttachMissingProjectFilesCheckHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.ProjectCompatibleSdksFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.module.SdkModulesHelper;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.ide.sdk.core.resource.SdkProjectResourcesUtils;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class SdkAttachMissingFilesUiHandler implements SdkAttachMissingProjectFilesCheckHandler {

    @Override
    public boolean isRestoreMissingProjectFiles(Map<String, Set<ResourceSdkDescriptor>> missingProjectFiles, IProject project) {
        // An empty map returns false without opening any dialog.
        if (missingProjectFiles.isEmpty()) {
            return false;
        }
        // The LinkedHashMap keeps SDK groups in the order they are first seen, and each TreeSet
        // keeps that group's paths sorted and free of duplicates.
        Map<String, Set<String>> missingProjectPaths = new LinkedHashMap<>();
        for (Entry<String, Set<ResourceSdkDescriptor>> e : missingProjectFiles.entrySet()) {
            SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor(e.getKey());
            Set<ResourceSdkDescriptor> missingProjectResources = e.getValue();
            // Entries whose key SDK is not registered, or whose resource set is null, are skipped
            // with no message.
            if (sdk != null && missingProjectResources != null) {
                // Sorting by the owning SDK id fixes the order in which groups are first created,
                // so the dialog's group order does not depend on the set's iteration order.
                missingProjectResources.stream().sorted((resource1, resource2) -> resource1.getSdkId().compareTo(resource2.getSdkId()))
                    .forEach(resource -> {
                        // Paths are grouped under the SDK that owns the resource, not the entry's
                        // key SDK. A resource from a referenced module therefore gets its own
                        // heading. Resources whose owning SDK is not registered are dropped.
                        SdkDescriptor resourceSdk = SdkDescriptors.getSdkDescriptor(resource.getSdkId());
                        if (resourceSdk == null) {
                            return;
                        }
                        // When the target resource cannot be resolved, this is an empty string,
                        // and it is added to the set like any other path.
                        String projectPath = getResourceProjectPath(resource, resourceSdk, sdk, project);
                        String sdkIdentifier = NLS.bind("{0} v {1}", resourceSdk.getName(), resourceSdk.getVersion());
                        missingProjectPaths.computeIfAbsent(sdkIdentifier, s -> new TreeSet<>()).add(projectPath);
                    });
            }
        }
        MultiStatus status = createWarning(missingProjectPaths, project);
        // A one-element array lets the lambda passed to syncExec store the answer. syncExec blocks
        // until the dialog closes, so the value is set before it is read.
        boolean[] isConfirmed = new boolean[1];
        Display display = Display.getDefault();
        display.syncExec(() -> isConfirmed[0] = (new MissingSdkProjectFilesDialog(display.getActiveShell(), status)).open() == Window.OK);
        return isConfirmed[0];
    }

    /**
     * Picks one of two getTargetResource overloads. If the resource belongs to a different SDK
     * that is among the origin SDK's referenced modules compatible with the project, the origin
     * SDK is passed as well. Otherwise the three-argument form is used. Returns the path relative
     * to the project in OS format, or logs an error and returns "" when no target resource is
     * found.
     */
    private static String getResourceProjectPath(ResourceSdkDescriptor resource, SdkDescriptor resourceSdk, SdkDescriptor sdk, IProject project) {
        final String sdkId = sdk.getId();
        final String resourceSdkId = resource.getSdkId();
        if (!resourceSdkId.equals(sdkId) && SdkModulesHelper.getRefModulesSdksDescriptors(sdkId, new ProjectCompatibleSdksFilter(project))
            .stream().anyMatch(refSdk -> refSdk.getId().equals(resourceSdkId))) {
            // resource SDK is a referenced module for origin SDK
            final IResource targetResource = SdkProjectResourcesUtils.getTargetResource(resource, resourceSdk, project, sdk);
            if (targetResource != null) {
                return targetResource.getProjectRelativePath().toOSString();
            }
        } else {
            final IResource targetResource = SdkProjectResourcesUtils.getTargetResource(resource, resourceSdk, project);
            if (targetResource != null) {
                return targetResource.getProjectRelativePath().toOSString();
            }
        }
        SdkCoreActivator.getInstance().logError("Can't access resource for sdk " + sdkId);
        return "";
    }

    /**
     * With exactly one group, the message names that SDK. With zero or several groups, the plural
     * message is used. The body lists each path as "   - path" and adds a blank line after each
     * group. "[name v version]:" headers appear only when there is more than one group.
     */
    private static MultiStatus createWarning(Map<String, Set<String>> handledCheckResults, IProject project) {
        final String message;
        if (handledCheckResults.size() == 1) {
            message = NLS.bind(Messages.SdkAttachUiHandler_warning_missed_files_from_attached_sdk,
                               handledCheckResults.keySet().iterator().next(),
                               project.getName());
        } else {
            message = NLS.bind(Messages.SdkAttachUiHandler_warning_missed_files_from_attached_sdks,
                               project.getName());
        }
        StringBuilder sb = new StringBuilder();
        for (Entry<String, Set<String>> e : handledCheckResults.entrySet()) {
            if (handledCheckResults.size() > 1) {
                sb.append(String.format("[%s]:%n", e.getKey()));
            }
            e.getValue().forEach(filePath -> sb.append(String.format("   - %s%n", filePath)));
            sb.append('\n');
        }
        // The file list is added as a child status so that ErrorDialog shows it in its details
        // area.
        MultiStatus status = SdkUiActivator.getInstance().createMultiStatus(IStatus.WARNING, message);
        status.add(SdkUiActivator.getInstance().createWarning(sb.toString()));
        return status;
    }

    /**
     * Restore is bound to OK_ID, so open() returns Window.OK only when Restore is pressed.
     * shouldShowDetailsButton returns true so the Details button is always offered. Neither button
     * is created as the default button.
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
