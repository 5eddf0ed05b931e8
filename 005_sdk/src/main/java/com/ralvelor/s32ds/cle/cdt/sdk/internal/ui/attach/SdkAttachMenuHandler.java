package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.ProjectCompatibleSdksFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard.SdkAttachWizardDialog;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * {@link AbstractHandler} implementation for menu-items contained in the SDK 
 * attach contribution.
 *
 */
public class SdkAttachMenuHandler extends AbstractHandler {

    /**
     * Only the first selected element is used. Selections that are not structured, not adaptable,
     * or do not adapt to a resource do nothing. The handler always returns null.
     */
    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
        if (currentSelection instanceof IStructuredSelection) {
            IStructuredSelection structuredSelection = (IStructuredSelection) currentSelection;
            Object selectedObject = structuredSelection.getFirstElement();
            if (selectedObject instanceof IAdaptable) {
                IAdaptable adaptableSelection = (IAdaptable) selectedObject;
                // getAdapter may return null; the instanceof check below also covers that case.
                Object selectedResource = adaptableSelection.getAdapter(IResource.class);
                if (selectedResource instanceof IResource) {
                    IProject project = ((IResource) selectedResource).getProject();
                    changeSdkAttachStates(event, project);
                }
            }
        }
        return null;
    }

    /**
     * Display the attach wizard.
     * 
     * @param event the execution event
     * @param project the target project
     */
    private static void changeSdkAttachStates(ExecutionEvent event, IProject project) {
        // Get all filtered SDKs from registry.
        Collection<SdkDescriptor> filteredSdks = getFilteredSdks(project);

        // Get the current attach status of all SDKs available for SDK filtering.
        Map<String, List<IStatus>> sdkAttachStatuses = getFilteredSdksAttachStates(filteredSdks, project);

        // This filter queries SdkAttachStatusesHolder, which getFilteredSdksAttachStates has just
        // loaded for this project.
        Collection<SdkDescriptor> attachableSdks = getAttachableSdks(filteredSdks);

        // Prepare and show the wizard.
        WizardDialog wizardDialog = new SdkAttachWizardDialog(HandlerUtil.getActiveShell(event),
                SdkAttachmentChangeHandler.createAttachWizard(project, sdkAttachStatuses, attachableSdks));
        wizardDialog.create();
        if (Window.OK == wizardDialog.open()) {
            Display display = Display.getDefault();
            // When OK is clicked, collect the changed attach states and apply the attachment changes
            SdkAttachmentChangeHandler.collectChangedSdksAttachStates(sdkAttachStatuses, project);
            // Changes are applied on the UI thread. syncExec blocks until they finish.
            display.syncExec(() -> {
                IStatus status = SdkAttachmentChangeHandler.handleSdksAttachmentsChanges(project, null);
                if (status.matches(IStatus.ERROR | IStatus.WARNING)) {
                    ErrorDialog.openError(HandlerUtil.getActiveShell(event), null,
                            "Unable to change the SDKs of project " + project.getName(), status); //$NON-NLS-1$
                }
            });
        }
    }

    /**
     * Get all the SDKs that can be attached/detached in the current context, excluding internal and MCAL SDKs.
     *
     * @param project the project for which the SDK filtering is made.
     * @return {@link List} with all SDKs that can be attached/detached in the current context.
     */
    private static Collection<SdkDescriptor> getFilteredSdks(IProject project) {
        ProjectCompatibleSdksFilter projectCompatibleSdksFilter = new ProjectCompatibleSdksFilter(project);
        List<SdkDescriptor> sdks = SdkManagementUtils.getFilteredSdks(projectCompatibleSdksFilter);
        // Internal SDKs and SDKs tagged "mcal" are excluded. Sorting gives the wizard a consistent
        // order.
        return sdks.stream()
            .filter(sdk -> SdkType.INTERNAL != sdk.getType())
            .filter(sdk -> !sdk.getTags().contains("mcal"))
            .sorted(SdkManagementUtils.getSdksComparator())
            .collect(Collectors.toList());
    }

    /**
     * Get all SDKs' attach states for the current context.
     *
     * @param filteredSdks the {@link Collection} with all SDKs available in the context.
     * @param project the context project.
     * @return {@link Map} of SDKs identifier to their current attached status.
     */
    private static Map<String, List<IStatus>> getFilteredSdksAttachStates(Collection<SdkDescriptor> filteredSdks,
            IProject project) {
        // First load the project attach data
        SdkAttachDataHolder.getProjectAttachData(project);

        // Then load all available SDKs in registry to show proper attach states
        SdkAttachStatusesHolder.INSTANCE.loadAvailableSDKsAttachStates(project);

        // Save the actual project attach states
        Map<String, List<IStatus>> sdkAttachStatuses = SdkAttachStatusesHolder.INSTANCE
                .getActualSDKsAttachStatesCopy();
        // The order matters: the project attach data is loaded first, then the registry states,
        // and only then is the map taken from getActualSDKsAttachStatesCopy and passed through
        // checkSdksForAttach.
        return SdkAttachmentChangeHandler.checkSdksForAttach(sdkAttachStatuses, project);
    }

    /**
     * Get all the attachable SDKs from the filtered list of SDKs available in the context.
     *
     * @param filteredSdks the {@link Collection} of all filtered SDKs in this context.
     * @return the {@link Collection} containing only the SDKs what can be attached the context project.
     */
    private static Collection<SdkDescriptor> getAttachableSdks(Collection<SdkDescriptor> filteredSdks) {
        // The result is always a subset of filteredSdks, in the same sorted order.
        return filteredSdks.stream().filter(SdkAttachStatusesHolder.INSTANCE::isSdkAttachable)
                .collect(Collectors.toList());
    }
}
