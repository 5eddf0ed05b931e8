/*
 * Lets the user tick SDKs to attach in a wizard dialog, shown in a check-box table. checkedSdkList
 * is the record of what is ticked. The table's check listener, setSelected and uncheckSelected
 * change it, and updateCheckedItems copies it back onto the table rows whenever the page state is
 * refreshed. getSDKs builds the listing from the filtering parameters and drops project-local and
 * MCAL-tagged SDKs; the filter bar can narrow it to latest versions. The owning dialog reads the
 * ticks with getSelectedToAttach and clears them with cancelSelectedToAttach, and this page keeps
 * that dialog's OK button enabled.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.SdkProjectCompatibilityChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.AbstractSdkSmartFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.FilterOptionsImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.LatestSdkVersionFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilteringParameters;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkTableViewerHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property.PropertyPageButtonBar.PropertyPageButtons;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property.PropertyPageFilterBar.PropertyPageFilters;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings({ "restriction", "deprecation" })
public class WizardSdksPropertyPage extends AbstractSdksPropertyPage {

	private static final String HELP_CONTEXT_WIZARD_ID = "com.elnerix.s32ds.cross.sdk.support.SDK_MGMT_WIZARD_context";
	
	// Insertion order is kept, so getSelectedToAttach returns SDKs in the order they were first
	// ticked, and ticking the same descriptor twice keeps one entry.
	private Set<SdkDescriptor> checkedSdkList = new LinkedHashSet<>(); // To Select
	private WizardSelectSdksDialog holderDialog;
	private SdkFilteringParameters sdkFilteringParams;

	public WizardSdksPropertyPage(SdkFilteringParameters sdkFilteringParams, WizardSelectSdksDialog holderDialog) {
		super();

		// Only the Edit and Reload buttons and the latest-version filter are offered on this page.
		buttonIds = new PropertyPageButtons[] {
				PropertyPageButtons.EDIT,
				PropertyPageButtons.RELOAD};
		this.sdkFilteringParams = sdkFilteringParams;
		this.holderDialog = holderDialog;
		this.filterIds = new PropertyPageFilters[] { PropertyPageFilters.LATEST_VERSION };
	}

	/**
	 * Set initially selected objects
	 */
	public void setSelected(Object[] selection) {
		// Adds to the existing ticks rather than replacing them, and skips entries that are not
		// SdkDescriptor. The table must already exist, since updateCheckedItems reads its rows.
		if (selection == null || selection.length == 0) return;
		
		Stream.of(selection)
				.filter(SdkDescriptor.class::isInstance)
				.forEach(sdk -> {
					checkedSdkList.add((SdkDescriptor) sdk);
				});

		updateCheckedItems();
	}

	/**
	 * 
	 * @return sdk To Select
	 */
	public List<SdkDescriptor> getSelectedToAttach() {
		// Returns a copy, so clearing checkedSdkList afterwards does not empty the list the caller
		// holds.
		return new ArrayList<>(checkedSdkList);
	}
	
	public void cancelSelectedToAttach() {
		checkedSdkList.clear();
	}

	public void setFilterInfo(SdkFilteringParameters info) {
		sdkFilteringParams = info;
	}

	public void setHolderDialog(WizardSelectSdksDialog holderDialog) {
		this.holderDialog = holderDialog;
	}

	@Override
	protected SdkTableViewerHolder createTableViewerHolder(Composite parent) {
		SdkTableViewerHolder holder = SdkTableViewerHolder.newCheckList(parent);
		holder.getCheckboxTableViewer().addCheckStateListener(event -> {
			Object element = event.getElement();
			// Only SdkDescriptor rows are tracked; unticking a row removes that same descriptor
			// from the set.
			if (!(element instanceof SdkDescriptor)) return;
			
			if (event.getChecked()) {
				checkedSdkList.add((SdkDescriptor) element);
			} else {
				if (checkedSdkList.contains(element)) {
					checkedSdkList.remove(element);
				}
			}
		});
		return holder;
	}

	@Override
	protected List<SdkDescriptor> getSDKs() {
		// PROJECT_LOCAL SDKs are never offered, nor those the made project's SDK page would not list:
		// a C++ SDK for a C project, one naming tool chains none of the project's tool chains (when
		// given) is or derives from. options() reads sdkFilteringParams on each call, so a later
		// setFilterInfo takes effect on the next listing.
		SdkFilter abstractSmartFiler = new AbstractSdkSmartFilter() {
			@Override
			public boolean accept(SdkDescriptor sdk) {
				if( SdkType.PROJECT_LOCAL == sdk.getType()) {
					return false;
				}
				FilterOptions options = options();
				return SdkProjectCompatibilityChecker.checkLanguage(sdk, LangSdkKind.getByValue(options.getLangs())).isOK()
						&& (options.getToolChainsIds().isEmpty() || options.getToolChainsIds().stream().anyMatch(id -> SdkAttachStatuses.isOk(
								SdkProjectCompatibilityChecker.checkToolChainsCompatibility(sdk, ManagedBuildManager.getExtensionToolChain(id)))));
			}

			@Override
			public FilterOptions options() {
				return FilterOptionsImplementation.createFilter(WizardSdksPropertyPage.this.sdkFilteringParams);
			}
		};
		
		// filterBar is null until the filter bar has been created, and the listing then uses the
		// compatibility filter alone.
		if (filterBar != null && filterBar.isFilterEnabled(PropertyPageFilters.LATEST_VERSION)) {
			return getFilteredSdks(new LatestSdkVersionFilter(abstractSmartFiler));
		} else {
			return getFilteredSdks(abstractSmartFiler);
		}
	}

	@Override
	public void updateWidgetState() {
		// Runs after the base update so that the row check marks end up matching checkedSdkList.
		super.updateWidgetState();
		updateCheckedItems();
	}

	@Override
	protected Composite createContents(Composite parent) {
		Composite page = super.createContents(parent);
		setHelpContextId(page);
		return page;
	}
	
	@Override
	protected void setHelpContextId(Composite parent) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, HELP_CONTEXT_WIZARD_ID);
	}
	
	@Override
	protected void updateControlsEnabedState() {
		super.updateControlsEnabedState();
		
		// OK stays enabled whatever is ticked, so the dialog can be confirmed with an empty
		// selection. Both the dialog and its button are checked because either may not exist yet
		// when this runs.
		if (holderDialog != null) {
			Button b = holderDialog.getOK();
			if (b != null) {
				b.setEnabled(true);
			}
		}
	}
	
	// Tags are matched exactly and case-sensitively against "mcal".
	@Override
	protected List<SdkDescriptor> getFilteredSdks(SdkFilter filter) {
		// avoid displaying MCAL sdks in attach solution sdk wizard
		return super.getFilteredSdks(filter)
				.stream()
				.filter(sdk -> !sdk.getTags().contains("mcal"))
				.collect(Collectors.toList());
	}
	
	// Removes by matching id rather than by equality. For example, unchecking an SDK with id X
	// drops every ticked entry whose id is X, and the refresh then clears those rows' marks.
	void uncheckSelected(Collection<SdkDescriptor> selectedSdks) {
		// removeIf() is a lambda-ready alternative to Iterator.remove()
		selectedSdks.forEach(selectedSdk -> checkedSdkList.removeIf(sdk -> sdk.getId().equals(selectedSdk.getId())));
		updateWidgetState();
	}
	
	// Every row is set explicitly: ticked when its data is in checkedSdkList and unticked
	// otherwise, so rows whose SDK left the set lose their mark.
	private void updateCheckedItems() {
		Stream.of(viewer.getTable().getItems())
			.forEach(i -> {
				if (i.getData() instanceof SdkDescriptor && checkedSdkList.contains(i.getData())) {
					i.setChecked(true);
				} else {
					i.setChecked(false);
				}
			});
	}
}
