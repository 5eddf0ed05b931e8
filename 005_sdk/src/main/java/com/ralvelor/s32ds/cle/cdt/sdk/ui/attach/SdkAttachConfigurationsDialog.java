/*
 * Shows a checkbox table of the given SDKs, with one column per build configuration of the
 * project, so the user can choose which SDKs to attach to which configurations. Every edit goes
 * into the caller's map from SDK id to a list of statuses, with one status per configuration
 * column. Row checkboxes, per-cell editing and the Select All / Select None buttons all rewrite
 * those statuses in place. After each change the row check and gray states are derived again from
 * the map, and the two buttons are enabled again from it.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkPageContentProvider;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkPageLabelProvider;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class SdkAttachConfigurationsDialog extends TitleAreaDialog {

	private final Collection<SdkDescriptor> selectedSDKs;
	private final IProject project;
	/**
	 * Keyed by SDK id, and each list is indexed by configuration column position. The lists are
	 * changed in place with set, so they must be mutable, and the caller's map holds the user's
	 * choices once the dialog closes.
	 */
	private final Map<String, List<IStatus>> selectedConfigs;
	private Button selectAllButton;
	private Button selectNoneButton;
	private CheckboxTableViewer tableViewer;

	public SdkAttachConfigurationsDialog(Shell parentShell, Collection<SdkDescriptor> selectedSDKs,
			IProject project, Map<String, List<IStatus>> selectedConfigs) {
		super(parentShell);
		this.selectedSDKs = selectedSDKs;
		this.project = project;
		this.selectedConfigs = selectedConfigs;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite content = (Composite) super.createDialogArea(parent);

		setTitle(Messages.SdkAttachConfigurationsDialog_text);
		setMessage(Messages.SdkAttachConfigurationsDialog_message);

		Composite body = new Composite(content, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(body);
		// The comparator and the check providers are installed here, before setupTable gives the
		// viewer its input.
		tableViewer = CheckboxTableViewer.newCheckList(body, SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.getTable().setHeaderVisible(true);
		tableViewer.getTable().setLinesVisible(true);
		tableViewer.setComparator(getComparator());
		tableViewer.addCheckStateListener(getCheckStateListener());
		tableViewer.setCheckStateProvider(getCheckStateProvider());

		setupTable(body);

		GridData data;
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		// Reserves room for about seven rows, so a long SDK list scrolls inside the table instead
		// of growing the dialog.
		data.heightHint = 7 * tableViewer.getTable().getItemHeight();
		body.setLayoutData(data);
		
		setHelpAvailable(false);

		return parent;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.SdkAttachConfigurationsDialog_title);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Both buttons must exist before enableSelectButtons runs, because that method
		// dereferences them without a null check.
		selectAllButton = createButton(parent, IDialogConstants.SELECT_ALL_ID,
				Messages.SdkAttachConfigurationsDialog_button_label_select_all, false);
		selectAllButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				changeAttachStatusesTo(SdkAttachStatuses.OK_SDK_ATTACHED);
			}
		});

		selectNoneButton = createButton(parent, IDialogConstants.DESELECT_ALL_ID,
				Messages.SdkAttachConfigurationsDialog_button_label_select_none, false);
		selectNoneButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				changeAttachStatusesTo(SdkAttachStatuses.OK_SDK_NOT_ATTACHED);
			}
		});

		enableSelectButtons();

		super.createButtonsForButtonBar(parent);
	}

	private void setupTable(Composite body) {
		final TableViewerColumn nameColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		nameColumn.getColumn().setText(Messages.SdkTableViewerHolder_name_column_text);
		nameColumn.setLabelProvider(SdkPageLabelProvider.getNameLabelProvider());

		final TableViewerColumn versionColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		versionColumn.getColumn().setText(Messages.SdkTableViewerHolder_version_column_text);
		versionColumn.setLabelProvider(SdkPageLabelProvider.getVersionLabelProvider());

		List<TableViewerColumn> configColumns = new ArrayList<>();
		// Configuration columns are added only for an open, accessible project; otherwise only the
		// name and version columns appear.
		if (project != null && project.isAccessible()) {
			final List<IConfiguration> projectConfigurations = ProjectConfigurationUtils
					.getProjectConfigurations(project);

			for (int i = 0; i < projectConfigurations.size(); i++) {
				final String configName = projectConfigurations.get(i).getName();
				final TableViewerColumn configColumn = new TableViewerColumn(tableViewer, SWT.CENTER);
				configColumn.getColumn().setAlignment(SWT.CENTER);
				configColumn.getColumn().setText(configName);
				configColumn.getColumn().setToolTipText(configName);
				// Index i ties this column to position i in each SDK's status list, so the list
				// order must match the configuration order.
				configColumn.setLabelProvider(getConfigColumnLabelProvider(i, selectedConfigs));
				configColumn.setEditingSupport(getConfigColumnEditingSupport(i));
				configColumns.add(configColumn);
			}
		}
		TableColumnLayout tableLayout = new TableColumnLayout();
		body.setLayout(tableLayout);
		// The weights share the width in proportion. With two configurations the total is
		// 170+60+80+80 = 390, so the name column gets 170/390, about 44%.
		tableLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(170));
		tableLayout.setColumnData(versionColumn.getColumn(), new ColumnWeightData(60));
		configColumns.forEach(col -> tableLayout.setColumnData(col.getColumn(), new ColumnWeightData(80)));

		ColumnViewerToolTipSupport.enableFor(tableViewer);

		tableViewer.setContentProvider(SdkPageContentProvider.getStructuredContentProvider());
		tableViewer.setInput(selectedSDKs);
	}

	/**
	 * Attachment is read from the global SdkAttachStatusesHolder, not from selectedConfigs.
	 * Toggling cells in this dialog therefore does not change the sort.
	 */
	private static ViewerComparator getComparator() {
		return new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				if (!(e1 instanceof SdkDescriptor) || !(e2 instanceof SdkDescriptor)) {
					return 0;
				}
				final SdkDescriptor sdk1 = (SdkDescriptor) e1;
				final SdkDescriptor sdk2 = (SdkDescriptor) e2;
				final Boolean isSdk1Attached = SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdk1.getId())
						.contains(SdkAttachStatuses.OK_SDK_ATTACHED);
				final Boolean isSdk2Attached = SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdk2.getId())
						.contains(SdkAttachStatuses.OK_SDK_ATTACHED);
				// SDKs that are attached come before those that are not. For example, with sdk1
				// attached and sdk2 not, false.compareTo(true) gives -1. Two attached SDKs are
				// ordered by lower-cased name, and two unattached ones compare as equal.
				return isSdk1Attached && isSdk2Attached
						? sdk1.getName().toLowerCase().compareTo(sdk2.getName().toLowerCase())
						: isSdk2Attached.compareTo(isSdk1Attached);
			}
		};
	}

	private static final int MAX_VISIBLE_ROWS_NUMBER = 5;

	/**
	 * Checking a row turns every NOT_ATTACHED status of that SDK into ATTACHED, and unchecking
	 * does the reverse. Any other status is left as it is.
	 */
	private ICheckStateListener getCheckStateListener() {
		return event -> {
			final Object element = event.getElement();
			if (!(element instanceof SdkDescriptor)) {
				return;
			}
			final IStatus switchFromStatus = event.getChecked() ? SdkAttachStatuses.OK_SDK_NOT_ATTACHED
					: SdkAttachStatuses.OK_SDK_ATTACHED;
			// An SDK with no entry gets an empty list, so the loop does nothing. The refresh then
			// re-reads the check state from the unchanged map.
			List<IStatus> statuses = selectedConfigs.getOrDefault(((SdkDescriptor) element).getId(),
					Collections.emptyList());
			for (int i = 0; i < statuses.size(); i++) {
				statuses.set(i, switchAttachStatus(statuses.get(i), switchFromStatus));
			}
			enableSelectButtons();
			tableViewer.refresh();
		};
	}

	private ICheckStateProvider getCheckStateProvider() {
		return new ICheckStateProvider() {

			@Override
			public boolean isGrayed(Object element) {
				if (!(element instanceof SdkDescriptor)) {
					return false;
				}
				List<IStatus> statuses = selectedConfigs.getOrDefault(((SdkDescriptor) element).getId(),
						Collections.emptyList());

				// Gray marks a mixed row. For example, [ATTACHED, NOT_ATTACHED] is grayed, and
				// because it contains NOT_ATTACHED, isChecked also reports it unchecked.
				if (statuses.contains(SdkAttachStatuses.OK_SDK_ATTACHED)
						&& statuses.contains(SdkAttachStatuses.OK_SDK_NOT_ATTACHED)) {
					return true;
				}
				return false;
			}

			@Override
			public boolean isChecked(Object element) {
				// A row is checked unless some configuration is NOT_ATTACHED. An SDK with no
				// entry, or with only other statuses, therefore shows as checked.
				if (element instanceof SdkDescriptor) {
					return !selectedConfigs.getOrDefault(((SdkDescriptor) element).getId(), Collections.emptyList())
							.contains(SdkAttachStatuses.OK_SDK_NOT_ATTACHED);
				}
				return false;
			}
		};
	}

	private EditingSupport getConfigColumnEditingSupport(final int configColumnIndex) {
		return new SdkPageLabelProvider.CfgEditingSupport(tableViewer, configColumnIndex, selectedConfigs) {
			@Override
			protected void setValue(Object element, Object value) {
				// The edit is passed to the base class only when its getValue returns Boolean.TRUE
				// for the element. Button enablement is then recomputed, since the map may have
				// changed.
				if (Boolean.TRUE.equals(getValue(element))) {
					super.setValue(element, value);
					enableSelectButtons();
				}
			}
		};
	}

	private static CellLabelProvider getConfigColumnLabelProvider(final int idx, final Map<String, List<IStatus>> data) {
		return new SdkPageLabelProvider.CfgCellLabelProvider(idx, data) {

			@Override
			protected Image getImage(IStatus status) {
				// Both attach statuses get the check or uncheck icon. Any other status falls back
				// to the base provider's image.
				if (SdkAttachStatuses.OK_SDK_ATTACHED.equals(status)) {
					return SdkUiActivator.getInstance().getImage("SDK_COMMON_CHECK_ICON");
				} else if (SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(status)) {
					return SdkUiActivator.getInstance().getImage("SDK_COMMON_UNCHECK_ICON");
				} else {
					return super.getImage(status);
				}
			}
		};
	}

	/**
	 * Select All flips every NOT_ATTACHED in every SDK to ATTACHED, and Select None does the
	 * opposite. Statuses of any other kind are kept.
	 */
	private void changeAttachStatusesTo(IStatus newStatus) {
		IStatus changeFromStatus = SdkAttachStatuses.OK_SDK_ATTACHED.equals(newStatus)
				? SdkAttachStatuses.OK_SDK_NOT_ATTACHED
				: SdkAttachStatuses.OK_SDK_ATTACHED;

		for (Entry<String, List<IStatus>> e : selectedConfigs.entrySet()) {
			final List<IStatus> sdkAttachStatuses = e.getValue();
			for (int i = 0; i < sdkAttachStatuses.size(); i++) {
				sdkAttachStatuses.set(i, switchAttachStatus(sdkAttachStatuses.get(i), changeFromStatus));
			}
		}
		enableSelectButtons();
		tableViewer.refresh();
	}

	/**
	 * Flips a status only when it equals switchFromStatus. For example, (ATTACHED, ATTACHED) gives
	 * NOT_ATTACHED, while (NOT_ATTACHED, ATTACHED) is returned unchanged.
	 */
	private static IStatus switchAttachStatus(IStatus currentAttachStatus, IStatus switchFromStatus) {
		if (SdkAttachStatuses.OK_SDK_ATTACHED.equals(switchFromStatus)
				&& SdkAttachStatuses.OK_SDK_ATTACHED.equals(currentAttachStatus)) {
			return SdkAttachStatuses.OK_SDK_NOT_ATTACHED;
		} else if (SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(switchFromStatus)
				&& SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(currentAttachStatus)) {
			return SdkAttachStatuses.OK_SDK_ATTACHED;
		}
		return currentAttachStatus;
	}

	/**
	 * Select All stays enabled while any NOT_ATTACHED remains in the map, and Select None while
	 * any ATTACHED remains. With an empty map both are disabled.
	 */
	private void enableSelectButtons() {
		selectAllButton.setEnabled(
				selectedConfigs.values().stream().flatMap(Collection::stream).anyMatch(SdkAttachStatuses.OK_SDK_NOT_ATTACHED::equals));
		selectNoneButton.setEnabled(
				selectedConfigs.values().stream().flatMap(Collection::stream).anyMatch(SdkAttachStatuses.OK_SDK_ATTACHED::equals));

	}
}
