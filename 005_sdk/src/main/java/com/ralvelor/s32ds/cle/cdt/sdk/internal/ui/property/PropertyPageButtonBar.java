/*
 * Builds a row of push buttons for an SDK settings page and runs the SDK action behind each one:
 * create, edit or view, remove, reload, attach, load, export, convert to workspace, and show
 * attachments. The page passes an array of enum ids, and each id's createButton makes the matching
 * inner button, which the bar stores in an EnumMap keyed by that id. Every button reads the page's
 * current selection, may narrow it through its own applicability rule, and sets its enabled state
 * from the result whenever updateEnabledState runs. On selection a button runs its dialog and
 * persistence calls, and most then ask the page to refresh through updateWidgetState.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachProcessor;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.SdkAvailabilityChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.core.exports.SdkExporter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.ExternalSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.ImportedSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.InternalSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.ProjectLocalSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.WorkspaceSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach.SdkAttachConflictingFilesUiHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach.SdkAttachmentChangeHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.ShowAttachedSdksDialog;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard.SdkAttachWizardDialog;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.edit.SdkEditDialog;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.exports.SdkExportDialog;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.load.wizard.ExternalSdkWizard;
import com.ralvelor.s32ds.cle.ide.sdk.ProjectSdkDescriptor;
import com.ralvelor.s32ds.cle.ide.sdk.core.ProjectSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Owns the button widgets of one page; the buttons are inner classes so they reach the page
 * reference through this enclosing instance for layout data, selection, project and refresh.
 */
class PropertyPageButtonBar
{
	/* Map of SDKs page buttons */
	private Map<PropertyPageButtons, AbstractPropertyPageButton> buttons;
	/**
	 * Assigned in the constructor before create runs, because each button's constructor already
	 * calls page.setButtonLayoutData and reads page when computing its first enabled state.
	 */
	private AbstractSdksPropertyPage page;

	/**
	 * Each constant builds its button through createButton, which uses buttonBar.new so that the
	 * button is bound to that bar and its page. On screen the buttons follow the order of the
	 * buttonIds array; the constant order here only sets the order in which the EnumMap visits
	 * them.
	 */
	enum PropertyPageButtons {
		ATTACH {
			@Override
			AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageAttachButton(parent);
			}
		},

		CONVERT {
			@Override
			AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageConvertSdkButton(parent);
			}
		},
		CREATE {
			@Override
			public AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageCreateButton(parent);
			}
		},
		EDIT {
			@Override
			AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageEditButton(parent);
			}

		},
		EXPORT {
			@Override
			AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageExportButton(parent);
			}
		},
		LOAD {
			@Override
			AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageLoadButton(parent);
			}
		},
		RELOAD {
			@Override
			AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageReloadButton(parent);
			}
		},
		REMOVE {
			@Override
			AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageRemoveButton(parent);
			}
		},
		SHOW_ATTACHED {	
			@Override
			AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent)
			{
				return buttonBar.new PropertyPageShowAttachedButton(parent);
			}			
		};

		abstract AbstractPropertyPageButton createButton(PropertyPageButtonBar buttonBar, Composite parent);
	}

	/**
	 * Creates all requested buttons at once inside parent. If buttonIds holds the same id twice,
	 * two widgets are created but the map keeps only the second, so only that one is later updated
	 * or notified.
	 */
	PropertyPageButtonBar(PropertyPageButtons[] buttonIds, Composite parent, AbstractSdksPropertyPage pageIn)
	{
		this.page = pageIn;
		create(buttonIds, parent);
	}

	/**
	 * Creates a page button bar composite and the specified push buttons
	 * 
	 * @param buttonIds Ids of the buttons to create.
	 * @param parent the parent composite
	 */
	private void create(PropertyPageButtons[] buttonIds, Composite parent)
	{
		// create composite
		
		Composite groupComponent = new Composite(parent, SWT.NONE);
		// The group gets no margins and fills its cell in both directions, so the buttons line up
		// with the page edge.
		GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(groupComponent);
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		groupComponent.setLayoutData(data);
		groupComponent.setFont(parent.getFont());
		
		// Ids not passed in buttonIds get no entry, which is why notifyButtonListeners checks for
		// null.
		buttons = new EnumMap<>(PropertyPageButtons.class);

		// create push buttons
		for (PropertyPageButtons buttonId : buttonIds)
		{
			buttons.put(buttonId, buttonId.createButton(this, groupComponent));
		}
		
		// Sets the first enabled state from the selection present at construction, so buttons with
		// selection rules do not start out enabled.
		updateEnabledState();
	}
	
	/**
	 * Buttons do not watch the selection themselves; callers must invoke this after the selection
	 * or SDK state changes so every created button re-checks its rule.
	 */
	void updateEnabledState()
	{
		buttons.values().forEach(AbstractPropertyPageButton::updateEnabledState);
	}
	
	/**
	 * Fires the same selection listener a click would, so perform and the focus change run; asking
	 * for an id that this bar did not create does nothing.
	 */
	void notifyButtonListeners(PropertyPageButtons buttonId)
	{
		AbstractPropertyPageButton button = buttons.get(buttonId);
		if (button != null)
		{
			button.button.notifyListeners(SWT.Selection, null);
		}
	}

	/**
	 * Wraps one SWT push button and wires its selection to perform; supplies default selection and
	 * enablement rules that subclasses narrow.
	 */
	abstract class AbstractPropertyPageButton
	{
		/**
		 * Set inside the constructor, so subclass code may use it once the super constructor has
		 * returned.
		 */
		protected Button button;

		protected AbstractPropertyPageButton(String text, Composite parent)
		{
			create(text, parent);
		}

		private void create(String text, Composite parent)
		{
			button = new Button(parent, SWT.PUSH);
			button.setText(text);
			button.setFont(parent.getFont());
			page.setButtonLayoutData(button);
			button.addSelectionListener(new SelectionAdapter()
			{
				public void widgetSelected(SelectionEvent e)
				{
					// The value returned by perform is not used here; after it runs, focus moves
					// to the button bar composite.
					perform();
					parent.forceFocus();
				}
			});
		}

		/**
		 * Subclasses need to override.
		 * 
		 * @return the result of the operation
		 */
		protected abstract Object perform();

		/**
		 * @return a collection of selected SDKs that are applicable to the button, while provided page gets all of the selected SDKs
		 */
		protected Collection<SdkDescriptor> getSelectedApplicable()
		{
			// Returns the whole selection without applying isSelectedApplicable; subclasses that
			// need filtering override this method to apply it.
			return page.getAllSelected();
		}

		// by default, any SDK could be operated on by upper-level button
		protected boolean isSelectedApplicable(SdkDescriptor selectedSdk)
		{
			// Takes effect only where a subclass calls it, either from an overridden
			// getSelectedApplicable or directly, as the export and convert buttons do in
			// updateEnabledState.
			return true;
		}

		/**
		 * Updates enabled state of the button; enabled by default
		 */
		protected void updateEnabledState()
		{
			// Create, load and show-attached keep this default, so they stay enabled whatever is
			// selected.
			button.setEnabled(true);
		}

	}

	/**
	 * On a project page it creates an SDK of the page's type for that project, persists it and
	 * records its attach states; on any other page it creates a workspace SDK.
	 */
	class PropertyPageCreateButton extends AbstractPropertyPageButton
	{
		protected PropertyPageCreateButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_create_text, parent);
		}

		/**
		 * {@link AbstractPropertyPageButton#perform()}
		 */
		@Override
		protected Object perform()
		{
			// Display.getCurrent is non-null only on the UI thread, where the selection listener
			// runs.
			Shell shell = Display.getCurrent().getActiveShell();
			SdkDescriptor sdk = null;
			if (page instanceof ProjectSdksPropertyPage)
			{
				IProject project = page.getProject();
				SdkEditDialog dialog = SdkEditDialog.newCreateSdkDialog(shell, page.getSdkType(), project, page.getFilterOptions());
				
				// On cancel the page is still refreshed before returning null, as the success path
				// does at the end.
				if (dialog.open() == SdkEditDialog.CANCEL)
				{
					// leave
					page.updateWidgetState();
					return null;
				}
				
				sdk = dialog.getSdkDescriptor();
				// Order here: the workspace and project-local lists are persisted, then the new
				// SDK is reattached to the project, then its attach states are added to the shared
				// holder that the attach button reads.
				WorkspaceSdkLoader.updatePersistedWorkspaceSdks();
				ProjectLocalSdkLoader.updatePersistedProjectLocalSdks(project);
				SdkAttachProcessor.reAttachSdkToProject(sdk, project);
				SdkAttachStatusesHolder.INSTANCE.addSdkAttachStates(sdk, project);
			}
			else
			{
				// Outside project pages the dialog always creates a workspace SDK with no project
				// or filter options, and only the workspace list is persisted, only after OK.
				SdkEditDialog dialog = SdkEditDialog.newCreateSdkDialog(shell, SdkType.WORKSPACE, null, null);
				
				if (dialog.open() == SdkEditDialog.OK)
				{
					sdk = dialog.getSdkDescriptor();
					
					WorkspaceSdkLoader.updatePersistedWorkspaceSdks();
				}
			}
			page.updateWidgetState();
			
			// Returns the new descriptor, or null when nothing was created.
			return sdk;
		}
	}

	/**
	 * Opens one SDK in an edit dialog, or in a read-only view dialog when isEditable rejects it,
	 * and persists the changes after OK in edit mode.
	 */
	class PropertyPageEditButton extends AbstractPropertyPageButton
	{
		protected PropertyPageEditButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_edit_view_text, parent);
		}

		/**
		 * {@link AbstractPropertyPageButton#perform()}
		 */
		@Override
		protected Object perform()
		{

			// Takes the first selected SDK; updateEnabledState enables this button only when
			// exactly one SDK is selected.
			SdkDescriptor sdk = getSelectedApplicable().iterator().next();
			if (sdk == null)
			{
				return null;
			}

			Shell shell = Display.getCurrent().getActiveShell();
			
			// Example: an EXTERNAL SDK, or a workspace SDK attached to a project, opens in view
			// mode, and view mode returns null once the dialog closes, whatever its result.
			boolean isReadonlyMode = !isEditable(sdk);
			IProject project = page.getProject();
			SdkEditDialog dialog = isReadonlyMode ? SdkEditDialog.newViewSdkDialog(shell, sdk, project)
					: SdkEditDialog.newEditSdkDialog(shell, sdk, project, page.getFilterOptions());

			int dialogStatus = dialog.open();
			
			if (isReadonlyMode || dialogStatus == SdkEditDialog.CANCEL)
			{
				page.updateWidgetState();
				return null;
			}

			// Only OK from an editable dialog gets here; the descriptor is read back from the
			// dialog before persisting.
			if (!isReadonlyMode && dialogStatus == SdkEditDialog.OK)
			{
				// edit
				sdk = dialog.getSdkDescriptor();
				WorkspaceSdkLoader.updatePersistedWorkspaceSdks();
				// Project-local persistence and the attach-state refresh happen only on project
				// pages and only when the dialog returned a descriptor.
				if (sdk != null && page instanceof ProjectSdksPropertyPage)
				{
					ProjectLocalSdkLoader.updatePersistedProjectLocalSdks(project);
					SdkManagementUtils.refreshSdksAttachStates(project);
				}
				
				page.updateWidgetState();
			}
			return sdk;
		}

		/**
		 * {@link AbstractPropertyPageButton#updateEnabledState()}
		 */
		@Override
		protected void updateEnabledState()
		{
			Collection<SdkDescriptor> selected = getSelectedApplicable();
			// only if there is one sdk selected it might be edited/viewed
			if (selected.size() == 1)
			{
				SdkDescriptor sdk = selected.iterator().next();
				// Enabled when the SDK has a base path and the availability check does not report
				// ERROR_SDK_MISSED; any other availability status still allows viewing or editing.
				boolean available = sdk != null && sdk.getBasePath() != null && !SdkAttachStatuses.ERROR_SDK_MISSED.equals(SdkAvailabilityChecker.checkAvailability(sdk.getId()));
				button.setEnabled(available);
			}
			else
			{
				button.setEnabled(false);
			}

		}

		/**
		 * Decides edit versus view mode: the type must be editable from this page and the SDK must
		 * not be attached to a project.
		 */
		private boolean isEditable(SdkDescriptor selectedSdk)
		{
			if (selectedSdk == null)
				return false;

			boolean isEditableType;
			SdkType sdkType = selectedSdk.getType();
			if (SdkType.PROJECT_LOCAL == sdkType)
			{
				// project local sdk is editable only from the project it belongs to
				IProject project = page.getProject();
				// With no project on the page, a project-local SDK can only be viewed.
				if (project == null)
				{
					return false;
				}
				ProjectSdkDescriptor projectSdk = ProjectSdkDescriptors.getProjectSdkDescriptorBySdkId(selectedSdk.getId());
				isEditableType = projectSdk != null && project.getName().equals(projectSdk.getProjectName());
			}
			else
			{
				// Every type not named here, WORKSPACE among them, counts as editable.
				isEditableType = SdkType.EXTERNAL != sdkType && SdkType.IMPORTED != sdkType && SdkType.INTERNAL != sdkType && SdkType.UNKNOWN != sdkType;
			}

			// An editable type still opens read-only while SdkAttachDataHolder reports the SDK as
			// attached.
			if (!isEditableType || SdkAttachDataHolder.isSdkAttached(selectedSdk))
				return false;

			return true;
		}
	}

	/**
	 * Removes the applicable selected SDKs after confirmation, then persists every SDK store and,
	 * on project pages, the project-local store and attach states.
	 */
	class PropertyPageRemoveButton extends AbstractPropertyPageButton
	{
		protected PropertyPageRemoveButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_remove_text, parent);
		}

		@Override
		protected Object perform()
		{
			Collection<SdkDescriptor> selectedSdks = getSelectedApplicable();

			// When nothing applies or the user declines, nothing is removed or persisted and the
			// page is not refreshed.
			if (selectedSdks.isEmpty() || !isRemoveSelectedSdksConfirmed(selectedSdks))
			{
				// removal not confirmed
				return selectedSdks;
			}

			// Each SDK is removed first, then all four global stores are persisted whatever types
			// were removed, so a mixed selection is saved in one pass.
			selectedSdks.forEach(SdkManagementUtils::removeSdk);

			ImportedSdkLoader.updatePersistedImportedSdks();
			WorkspaceSdkLoader.updatePersistedWorkspaceSdks();
			ExternalSdkLoader.updatePersistedExternalSdks();
			InternalSdkLoader.updatePersistedInternalSdks();

			// Only on project pages are the project-local store saved and the removed SDKs' attach
			// states dropped for this project.
			if (page instanceof ProjectSdksPropertyPage)
			{
				IProject project = page.getProject();
				ProjectLocalSdkLoader.updatePersistedProjectLocalSdks(project);
				SdkAttachStatusesHolder.INSTANCE.removeSDKAttachStates(selectedSdks, project);
			}
			
			page.updateWidgetState();

			return selectedSdks;
		}

		/*
		 * Remove is applicable to available workspace, imported and user-loaded external SDKs, and to project local SDKs of the current project.
		 */
		@Override
		protected boolean isSelectedApplicable(SdkDescriptor selectedSdk)
		{
			// Unavailable SDKs, with no base path or reported ERROR_SDK_MISSED, are excluded
			// before the type is checked, so a missing SDK is never removable even when its type
			// matches.
			if(selectedSdk == null || selectedSdk.getBasePath() == null || SdkAttachStatuses.ERROR_SDK_MISSED.equals(SdkAvailabilityChecker.checkAvailability(selectedSdk.getId())))
			{
				return false;
			}

			boolean result = false;
			SdkType sdkType = selectedSdk.getType();
			if (SdkType.PROJECT_LOCAL == sdkType)
			{
				IProject project = page.getProject();
				ProjectSdkDescriptor projectSdk = ProjectSdkDescriptors.getProjectSdkDescriptorBySdkId(selectedSdk.getId());
				// The same ownership rule as editing: the page must have a project whose name
				// matches the project recorded for the SDK.
				result = project != null && projectSdk != null && project.getName().equals(projectSdk.getProjectName());
			}
			else if (SdkType.WORKSPACE == sdkType || SdkType.IMPORTED == sdkType || (SdkType.EXTERNAL == sdkType && selectedSdk.isLoadedByUser()))
			{
				result = true;
			}

			return result;
		}

		@Override
		protected void updateEnabledState()
		{
			// Enabled when at least one selected SDK passes the filter; for example, selecting an
			// internal SDK and an available workspace SDK enables it, and only the workspace one
			// is removed.
			button.setEnabled(!getSelectedApplicable().isEmpty());
		}

		/**
		 * @param selectedSdks non-empty
		 */
		private boolean isRemoveSelectedSdksConfirmed(Collection<SdkDescriptor> selectedSdks)
		{
			Shell shell = Display.getCurrent().getActiveShell();
			// A single SDK gets a message naming it and its version; several SDKs get a general
			// message.
			if (selectedSdks.size() == 1)
			{
				SdkDescriptor selectedSdk = selectedSdks.iterator().next();
				return MessageDialog.openConfirm(shell, Messages.SdkPreferencesPage_remove_sdk_confirmation_title,
						NLS.bind(Messages.SdkPreferencesPage_remove_sdk_confirmation_text, selectedSdk.getName(), selectedSdk.getVersion()));
			}
			else
			{
				return MessageDialog.openConfirm(shell, Messages.SdkPreferencesPage_remove_sdk_confirmation_title, Messages.SdkPreferencesPage_remove_sdks_confirmation_text);
			}
		}
		
		@Override
		protected Collection<SdkDescriptor> getSelectedApplicable()
		{
			// Filtering here means perform, the confirmation text and the enabled state all see
			// the same subset of the selection.
			return super.getSelectedApplicable().stream().filter(this::isSelectedApplicable).collect(Collectors.toList());
		}
	}

	/**
	 * Reloads selected external SDKs from the descriptor files that ExternalSdkLoader maps to
	 * their ids, after confirmation.
	 */
	class PropertyPageReloadButton extends AbstractPropertyPageButton
	{
		protected PropertyPageReloadButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_reload_text, parent);
		}

		@Override
		protected IStatus perform()
		{
			Collection<SdkDescriptor> selectedSdks = getSelectedApplicable();
			if (selectedSdks.isEmpty() || !isReloadSelectedSdksConfirmed(selectedSdks))
			{
				// Returns CANCEL_STATUS both when nothing applies and when the user declines.
				return Status.CANCEL_STATUS;
			}

			// The id-to-path map is fetched once for the loop; an SDK whose id has no path by now
			// is skipped without notice.
			Map<String, String> sdksDescriptorsPaths = ExternalSdkLoader.getSdksDescriptors();
			// One conflicting-files UI handler is shared by every reload in this run.
			SdkAttachConflictingFilesUiHandler handler = new SdkAttachConflictingFilesUiHandler();
			for (SdkDescriptor sdk : selectedSdks)
			{
				String descriptorFilePath = sdksDescriptorsPaths.get(sdk.getId());
				if (descriptorFilePath != null)
				{
					ExternalSdkLoader.reloadSdkFromDescriptorFile(sdk, descriptorFilePath, true, handler);
				}
			}

			// After the loop the internal SDK store is persisted and the page refreshed.
			InternalSdkLoader.updatePersistedInternalSdks();
			page.updateWidgetState();
			
			// On a wizard page the reloaded SDKs are unchecked after the refresh, so they must be
			// checked again to be used.
			if (page instanceof WizardSdksPropertyPage)
			{
				WizardSdksPropertyPage wizardPage = (WizardSdksPropertyPage) page;
				wizardPage.uncheckSelected(selectedSdks);
			}

			return Status.OK_STATUS;
		}
		
		@Override
		protected Collection<SdkDescriptor> getSelectedApplicable()
		{
			return super.getSelectedApplicable().stream().filter(this::isSelectedApplicable).collect(Collectors.toList());
		}
		
		@Override
		protected boolean isSelectedApplicable(SdkDescriptor sdkDescriptor)
		{
			// Applies only to EXTERNAL SDKs whose id has a descriptor path; the map is fetched
			// again for each SDK checked, so filtering n selected SDKs makes n calls.
			Map<String, String> sdksDescriptors = ExternalSdkLoader.getSdksDescriptors();
			if (SdkType.EXTERNAL == sdkDescriptor.getType() && sdksDescriptors.containsKey(sdkDescriptor.getId()))
			{
				return true;
			}
			return false;
		}

		/**
		 * {@link AbstractPropertyPageButton#updateEnabledState()}
		 */
		@Override
		protected void updateEnabledState()
		{
			button.setEnabled(!getSelectedApplicable().isEmpty());
		}

		/**
		 * @param selectedSdks non-empty
		 */
		private boolean isReloadSelectedSdksConfirmed(Collection<SdkDescriptor> selectedSdks)
		{
			Shell shell = Display.getCurrent().getActiveShell();
			if (selectedSdks.size() == 1)
			{
				SdkDescriptor selectedSdk = selectedSdks.iterator().next();
				return MessageDialog.openConfirm(shell, Messages.SdkPreferencesPage_reload_sdk_confirmation_title,
						NLS.bind(Messages.SdkPreferencesPage_reload_sdk_confirmation_text, selectedSdk.getName(), selectedSdk.getVersion()));
			}
			else
			{
				return MessageDialog.openConfirm(shell, Messages.SdkPreferencesPage_reload_sdk_confirmation_title, Messages.SdkPreferencesPage_reload_sdks_confirmation_text);
			}
		}
	}

	/**
	 * Opens the attach wizard for the selected attachable SDKs and passes the confirmed changes to
	 * SdkAttachmentChangeHandler.
	 */
	class PropertyPageAttachButton extends AbstractPropertyPageButton
	{
		protected PropertyPageAttachButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_attach_text, parent);
		}

		/**
		 * {@link AbstractPropertyPageButton#perform()}
		 */
		@Override
		protected Object perform()
		{
			// Map with ALL SDKs' attach statuses
			Map<String, List<IStatus>> sdksAttachStates = SdkAttachStatusesHolder.INSTANCE.getActualSDKsAttachStatesCopy();
			// The map above is a copy taken from the shared holder; the wizard gets that copy as
			// well.
			IProject project = page.getProject();
			Display display = Display.getCurrent();
			
			// The Map of statuses of the SDKs which were selected for attaching/changing filters
			Map<String, List<IStatus>> selectedSdksAttachStates = new LinkedHashMap<>();
			// Keeps the statuses of the selected attachable SDKs in selection order; an SDK with
			// no entry in the copy maps to null.
			for(SdkDescriptor sdk : getSelectedApplicable())
			{
				String sdkId = sdk.getId();
				selectedSdksAttachStates.put(sdkId, sdksAttachStates.get(sdkId));
			}
			// Statuses of the selected SDKs are updated for the project before the wizard opens,
			// and again after OK before deciding what to attach.
			SdkManagementUtils.updateSdksAttachStates(selectedSdksAttachStates, project, true);
						
			// The selection is filtered again here, so isSdkAttachable is re-evaluated after the
			// update above.
			Collection<SdkDescriptor> selectedAttachableSdks = getSelectedApplicable();
			WizardDialog dialog = new SdkAttachWizardDialog(display.getActiveShell(), 
					SdkAttachmentChangeHandler.createAttachWizard(project, sdksAttachStates, selectedAttachableSdks));
			
			dialog.create();
			if (dialog.open() == Dialog.OK)
			{
				SdkManagementUtils.updateSdksAttachStates(selectedSdksAttachStates, project, true);
				
				// process confirmed changes
				Map<String, List<IStatus>> toAttach = selectedSdksAttachStates.entrySet().stream()
						.filter(e -> !e.getValue().isEmpty() && e.getValue().stream().anyMatch(IStatus::isOK))
						.collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue()));
				SdkAttachmentChangeHandler.collectChangedSdksAttachStates(toAttach, project);				
			}
			
			// The page is refreshed whether or not the wizard was confirmed.
			page.updateWidgetState();
			
			return null;
		}
		
		@Override
		protected Collection<SdkDescriptor> getSelectedApplicable()
		{
			return super.getSelectedApplicable().stream().filter(this::isSelectedApplicable).collect(Collectors.toList());
		}

		@Override
		protected boolean isSelectedApplicable(SdkDescriptor selectedSdk)
		{
			return SdkAttachStatusesHolder.INSTANCE.isSdkAttachable(selectedSdk);
		}

		@Override
		protected void updateEnabledState()
		{
			// Enabled only when the shared holder has at least one attach-state entry and at least
			// one selected SDK is attachable.
			button.setEnabled(!SdkAttachStatusesHolder.INSTANCE.getActualSDKsAttachStates().isEmpty() && !getSelectedApplicable().isEmpty());
		}
	}

	/**
	 * Runs the external SDK wizard and records attach states for the loaded SDKs.
	 */
	class PropertyPageLoadButton extends AbstractPropertyPageButton
	{
		protected PropertyPageLoadButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_load_text, parent);
		}

		@Override
		protected Object perform()
		{
			Shell shell = Display.getCurrent().getActiveShell();
			Collection<SdkDescriptor> importedSdks = new ArrayList<>();
			// The wizard fills importedSdks; the list is read only after OK, and any other result
			// returns an empty list without refreshing.
			WizardDialog dialog = new WizardDialog(shell, new ExternalSdkWizard(importedSdks));
			dialog.create();
			if (dialog.open() != Dialog.OK)
			{
				return Collections.emptyList();
			}
			
			// For each loaded SDK, attach states are added once per project it is attached to; an
			// SDK attached to two projects gets two additions.
			for (SdkDescriptor importedSdk : importedSdks)
			{
				Collection<IProject> projects = SdkAttachDataHolder.getProjectsSdkAttachedTo(importedSdk);
				for (IProject project : projects)
				{
					SdkAttachStatusesHolder.INSTANCE.addSdkAttachStates(importedSdk, project);
				}
			}
			
			page.updateWidgetState();
			return importedSdks;
		}
	} 
	
	/**
	 * Exports one available workspace SDK, or a project-local SDK owned by the page's project, to
	 * a location chosen in a dialog.
	 */
	class PropertyPageExportButton extends AbstractPropertyPageButton
	{
		protected PropertyPageExportButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_export_text, parent);
		}

		@Override
		protected Object perform()
		{
			// Export does not filter getSelectedApplicable, so this is the first selected SDK;
			// updateEnabledState enables the button only when exactly one SDK is selected and it
			// passes isSelectedApplicable.
			SdkDescriptor selectedSdkDescriptor = getSelectedApplicable().iterator().next();
			Shell shell = Display.getCurrent().getActiveShell();
			SdkExportDialog dialog = new SdkExportDialog(shell, selectedSdkDescriptor);
			
			if(dialog.open() == Window.OK)
			{
				String location = dialog.location();
				// When the dialog's content option is off, only the descriptor is exported.
				boolean isExportDescriptorOnly = !dialog.withContent();
				SdkExporter sdkExporter = new SdkExporter();
				IStatus exportStatus = sdkExporter.exportSDK(location, selectedSdkDescriptor, isExportDescriptorOnly);
				
				Display display = Display.getDefault();
				String messageTitle = Messages.SdkExportDialog_title;
				String messageText = exportStatus.getMessage();
				
				if(exportStatus.isOK())
				{
					// syncExec shows the result on the UI thread and waits; the dialog kind
					// follows exportStatus.isOK and the text is the status message.
					display.syncExec(() -> MessageDialog.openInformation(shell, messageTitle, messageText));
				}
				else
				{
					display.syncExec(() -> MessageDialog.openError(shell, messageTitle, messageText));
				}
			}
			
			page.updateWidgetState();
			
			return selectedSdkDescriptor;
		}

		@Override
		protected boolean isSelectedApplicable(SdkDescriptor selectedSdk)
		{
			// Unlike the remove rule, any non-OK availability status excludes the SDK here.
			if(selectedSdk == null || !SdkAvailabilityChecker.checkAvailability(selectedSdk.getId()).isOK())
			{
				return false;
			}
			
			boolean result = false;
			SdkType sdkType = selectedSdk.getType();
			
			// Workspace SDKs always qualify; project-local SDKs qualify only on a project page
			// whose project owns them; all other types do not.
			if(SdkType.WORKSPACE == sdkType)
			{
				result = true;
			}
			else if(SdkType.PROJECT_LOCAL == sdkType && page instanceof ProjectSdksPropertyPage)
			{
				IProject project = page.getProject();
				if (project == null)
				{
					return false;
				}
				ProjectSdkDescriptor projectSdk = ProjectSdkDescriptors.getProjectSdkDescriptorBySdkId(selectedSdk.getId());
				result = projectSdk != null && project.getName().equals(projectSdk.getProjectName());
			}
			
			return result;
		}

		@Override
		protected void updateEnabledState()
		{
			Collection<SdkDescriptor> selected = getSelectedApplicable();
			// The size check counts every selected SDK because the selection is unfiltered here;
			// the extra isSelectedApplicable call then checks that single SDK.
			button.setEnabled(selected.size() == 1 && isSelectedApplicable(selected.iterator().next()));
		}
	}
	
	/**
	 * Turns the selected project-local SDK into a workspace SDK and saves both stores.
	 */
	class PropertyPageConvertSdkButton extends AbstractPropertyPageButton
	{
		protected PropertyPageConvertSdkButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_make_global_text, parent);
		}
		
		@Override
		public Object perform()
		{
			// The selection is unfiltered here, so this is the first selected SDK;
			// updateEnabledState enables the button only when exactly one SDK is selected and it
			// passes isSelectedApplicable.
			SdkDescriptor sdk = getSelectedApplicable().iterator().next();
			if (sdk == null)
			{
				return null;
			}

			// After the conversion both affected stores are saved: the workspace list and the
			// project-local list of the page's project.
			SdkManagementUtils.convertProjectLocalSdkToWorkspaceSdk(sdk);

			WorkspaceSdkLoader.updatePersistedWorkspaceSdks();
			ProjectLocalSdkLoader.updatePersistedProjectLocalSdks(page.getProject());

			page.updateWidgetState();

			return sdk;
		}

		@Override
		public boolean isSelectedApplicable(SdkDescriptor selectedSdk)
		{
			IProject project = page.getProject();
			if (project == null)
				return false;

			// Requires PROJECT_LOCAL type and an OK availability status, then the same
			// project-ownership check used by edit and export.
			if(SdkType.PROJECT_LOCAL != selectedSdk.getType() || !SdkAvailabilityChecker.checkAvailability(selectedSdk.getId()).isOK())
			{
				return false;
			}

			ProjectSdkDescriptor projectSdk = ProjectSdkDescriptors.getProjectSdkDescriptorBySdkId(selectedSdk.getId());
			return projectSdk != null && project.getName().equals(projectSdk.getProjectName());
		}

		@Override
		public void updateEnabledState()
		{
			Collection<SdkDescriptor> selectedSdks = getSelectedApplicable();
			button.setEnabled(selectedSdks.size() == 1 && isSelectedApplicable(selectedSdks.iterator().next()));
		}
	}

	/**
	 * Opens the attachments dialog for the first selected SDK, or for null when nothing is
	 * selected; it stays enabled and does not refresh the page afterward.
	 */
	class PropertyPageShowAttachedButton extends AbstractPropertyPageButton
	{

		protected PropertyPageShowAttachedButton(Composite parent)
		{
			super(Messages.SdkPreferencesPage_button_show_attached, parent);
		}

		@Override
		protected Object perform()
		{
			Collection<SdkDescriptor> selectedSdks = getSelectedApplicable();
			
			// only the first selected SDK is passed to the dialog
			SdkDescriptor selectedSdk = !selectedSdks.isEmpty() ? selectedSdks.iterator().next() : null;
			
			new ShowAttachedSdksDialog(Display.getCurrent().getActiveShell(), selectedSdk).open();
			
			return null;
		}

	}
}
