/*
 * Builds and owns an SWT table viewer of SdkDescriptor rows, in checkbox, lazy virtual or plain
 * variants chosen by the static factories. The private constructor runs setup, which creates the
 * fixed columns, plus one image column for each build configuration of an accessible project, and
 * sizes them through a TableColumnLayout on the table's parent. Clicking a sortable header passes
 * its column id to the holder's single SDKSorter, sorts the viewer's input list in place and
 * refreshes. Column widths come from per-column minimums turned into percentage weights, and
 * resetTableLayout restores the creation order and those defaults.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkVersion;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class SdkTableViewerHolder {
	/**
	 * Minimum width given to each configuration image column.
	 */
	private static final int CONFIGURATION_COLUMN_MIN_SIZE = 50;

	private static final int TABLE_VIEWER_STYLE = SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER;

	/**
	 * Column ids are stored as widget data on sortable headers and matched by SDKSorter.compare
	 * and by the header selection listener.
	 */
	private static final String NAME_COLUMN_ID = "NAME";

	private static final String VERSION_COLUMN_ID = "VERSION";

	private static final String DEVICE_COLUMN_ID = "DEVICE";

	private static final String DEVICE_CORE_COLUMN_ID = "DEVICE_CORE";

	private static final String CORE_COLUMN_ID = "CORE";

	private static final String TYPE_COLUMN_ID = "TYPE";

	private static final String DESCRIPTION_COLUMN_ID = "DESCRIPTION";

	/**
	 * Holds the column currently sorted and its direction, where 0 means ascending and 1
	 * descending.
	 */
	private static class SDKSorter implements Comparator<SdkDescriptor>, Serializable {
		private static final long serialVersionUID = 7408581696211457651L;
		private String column;
		private int direction;

		/**
		 * Clicking the same column again flips the direction, while a different column starts
		 * ascending; for example NAME, NAME, VERSION gives directions 0, 1, 0.
		 */
		private void setSortParams(String column) {
			if (column.equals(this.column)) {
				this.direction = 1 - this.direction;
			} else {
				this.column = column;
				this.direction = 0;
			}

		}

		@Override
		public int compare(SdkDescriptor sdk1, SdkDescriptor sdk2) {
			int result = 0;
			switch (this.column) {
			case NAME_COLUMN_ID:
				// Names are compared without regard to case by lower-casing both sides.
				result = sdk1.getName().toLowerCase().compareTo(sdk2.getName().toLowerCase());
				break;
			case VERSION_COLUMN_ID:
				// Versions are compared as parsed SdkVersion values rather than as plain strings.
				SdkVersion v1 = SdkVersion.createVersion(sdk1.getVersion());
				SdkVersion v2 = SdkVersion.createVersion(sdk2.getVersion());
				result = v1.compareTo(v2);
				break;
			case TYPE_COLUMN_ID:
				result = sdk1.getType().getName().compareTo(sdk2.getType().getName());
				break;
			case CORE_COLUMN_ID:
				// Hardware columns compare only the first id of each SDK's set for the given
				// registry parameter.
				result = compareHardwareIds(sdk1.getId(), sdk2.getId(),
						"com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id"); //$NON-NLS-1$
				break;
			case DEVICE_CORE_COLUMN_ID:
				result = compareHardwareIds(sdk1.getId(), sdk2.getId(),
						"com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"); //$NON-NLS-1$
				break;
			case DEVICE_COLUMN_ID:
				result = compareHardwareIds(sdk1.getId(), sdk2.getId(),
						"com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id"); //$NON-NLS-1$
				break;
			case DESCRIPTION_COLUMN_ID:
				result = sdk1.getDescription().toLowerCase().compareTo(sdk2.getDescription().toLowerCase());
				break;
			// Any other column id makes every pair compare equal.
			default:
				break;
			}

			// Descending order is produced by negating the ascending result.
			return this.direction == 0 ? result : -result;
		}

		private String getHardwareId(String sdkId, String hardwareParameter) {
			Set<String> hardwareIds = SdkManagementUtils.getSdkHardwareIds(sdkId, hardwareParameter);
			// An SDK with no hardware ids compares as the empty string, so it comes before any SDK
			// that has ids.
			return !hardwareIds.isEmpty() ? hardwareIds.iterator().next() : "";
		}

		private int compareHardwareIds(String sdk1Id, String sdk2Id, String hardwareParameter) {
			String hardwareId1 = getHardwareId(sdk1Id, hardwareParameter);
			String hardwareId2 = getHardwareId(sdk2Id, hardwareParameter);
			return hardwareId1.compareTo(hardwareId2);
		}
	}

	/**
	 * Insertion-ordered default minimum widths of the seven fixed columns; its size is also
	 * subtracted from the column count to find how many configuration columns exist.
	 */
	private static Map<String, Integer> standardColumns = new LinkedHashMap<>();

	static {
		standardColumns.put(NAME_COLUMN_ID, 240);
		standardColumns.put(VERSION_COLUMN_ID, 80);
		standardColumns.put(DEVICE_COLUMN_ID, 100);
		standardColumns.put(DEVICE_CORE_COLUMN_ID, 100);
		standardColumns.put(CORE_COLUMN_ID, 100);
		standardColumns.put(TYPE_COLUMN_ID, 100);
		standardColumns.put(DESCRIPTION_COLUMN_ID, 150);
	}

	/**
	 * Creates a new instance of {@link SdkTableViewerHolder} with {@link CheckboxTableViewer} as underlying
	 * {@link TableViewer} with extended selection style.
	 *
	 * @param composite SWT control to host the table component
	 * @return instance of {@link SdkTableViewerHolder} holding a {@link CheckboxTableViewer}
	 */
	public static SdkTableViewerHolder newCheckList(Composite composite) {
		// Checkbox variant with a plain structured content provider; no project is given, so no
		// configuration columns are created.
		CheckboxTableViewer viewer = CheckboxTableViewer.newCheckList(composite, TABLE_VIEWER_STYLE);
		viewer.setContentProvider(SdkPageContentProvider.getStructuredContentProvider());
		return new SdkTableViewerHolder(viewer, null, null);
	}

	/**
	 * Creates new instance of SdkTableViewerHolder with {@link TableViewer} as underlying table component with table
	 * lazy loading.
	 *
	 * @param composite SWT control to host the table component
	 * @param prj       the project to be configured
	 * @param data      the associated data with columns presented in the list
	 * @return instance of {@link SdkTableViewerHolder} holding a {@link TableViewer} with lazy loading.
	 */
	public static SdkTableViewerHolder newSelList(Composite composite, IProject prj,
			Map<String, List<IStatus>> data) {
		// Virtual table fed by a lazy content provider; the project and status map given here
		// produce the configuration columns.
		TableViewer viewer = new TableViewer(composite, SWT.VIRTUAL | TABLE_VIEWER_STYLE);
		viewer.setContentProvider(SdkPageContentProvider.getLazyContentProvider(viewer));
		viewer.setUseHashlookup(true);
		return new SdkTableViewerHolder(viewer, prj, data);
	}

	/**
	 * Creates new instance of SdkTableViewerHolder with {@link TableViewer} as underlying table component with table
	 * lazy loading.
	 *
	 * @param composite SWT control to host the table component
	 * @return instance of {@link SdkTableViewerHolder} holding a {@link TableViewer} with lazy loading.
	 */
	public static SdkTableViewerHolder newList(Composite composite) {
		TableViewer viewer = new TableViewer(composite, SWT.VIRTUAL | TABLE_VIEWER_STYLE);
		viewer.setContentProvider(SdkPageContentProvider.getLazyContentProvider(viewer));
		viewer.setUseHashlookup(true);
		return new SdkTableViewerHolder(viewer, null, null);
	}

	/**
	 * Creates new instance of SdkTableViewerHolder with {@link TableViewer} as underlying table component- non lazy
	 * loading is in place and extended selection style of the table control is used.
	 *
	 * @param composite SWT control to host the table component
	 * @return instance of {@link SdkTableViewerHolder} holding a {@link TableViewer}
	 */
	public static SdkTableViewerHolder newSdkList(Composite composite) {
		TableViewer viewer = new TableViewer(composite, TABLE_VIEWER_STYLE);
		viewer.setContentProvider(SdkPageContentProvider.getStructuredContentProvider());
		return new SdkTableViewerHolder(viewer, null, null);
	}

	/**
	 * One sorter per holder, shared by all header listeners, so its remembered column and
	 * direction carry over between clicks.
	 */
	private final SDKSorter sorter = new SDKSorter();

	private final TableViewer tableViewer;
	private TableViewerColumn[] columns;
	private TableColumnLayout layout;

	/**
	 * Gives access to the underlying {@link TableViewer}.
	 *
	 * @return a TableViewer associated instance
	 */
	public TableViewer getTableViewer() {
		return this.tableViewer;
	}

	/**
	 * Gives access to the underlying {@link CheckboxTableViewer}. Ensure the underlying viewer is instance of
	 * CheckboxTableViewer prior to call this method.
	 *
	 * @return a CheckboxTableViewer associated instance
	 */
	public CheckboxTableViewer getCheckboxTableViewer() {
		// The cast only succeeds for holders created through newCheckList; the other factories
		// build a plain TableViewer.
		return (CheckboxTableViewer) this.tableViewer;
	}

	private SdkTableViewerHolder(TableViewer tableViewer, IProject project, Map<String, List<IStatus>> data) {
		this.tableViewer = tableViewer;
		// setup reads tableViewer, so the field has to be assigned first.
		this.setup(project, data);
	}

	/**
	 * @return the minimum width for every of the table columns
	 */
	private int[] getDefaultColumnMinimumWidth() {
		// The width order must match the column creation order: name, version, the configuration
		// columns, device, device core, core, type and description. With two configurations this
		// gives 240, 80, 50, 50, 100, 100, 100, 100, 150.
		IntStream.Builder intStreamBuilder = IntStream.builder()
				.add(standardColumns.get(NAME_COLUMN_ID))
				.add(standardColumns.get(VERSION_COLUMN_ID));
		// Every column beyond the seven fixed ones is a configuration column.
		int configurationColumnsCount = this.columns.length - standardColumns.size();
		IntStream.generate(() -> CONFIGURATION_COLUMN_MIN_SIZE).limit(configurationColumnsCount).forEach(intStreamBuilder::add);
		intStreamBuilder.add(standardColumns.get(DEVICE_COLUMN_ID))
				.add(standardColumns.get(DEVICE_CORE_COLUMN_ID))
				.add(standardColumns.get(CORE_COLUMN_ID))
				.add(standardColumns.get(TYPE_COLUMN_ID))
				.add(standardColumns.get(DESCRIPTION_COLUMN_ID));
		return intStreamBuilder.build().toArray();
	}

	/**
	 * @return size of the column in percents
	 */
	private int[] getColumnWeight(int[] minimumWidths) {
		// Each weight is the column's share of the total minimum width, truncated. With no
		// configuration columns the total is 870 and one percent is 8.7, so name gets 27, version
		// 9 and each 100-wide column 11, and description takes the remaining 20 so the weights add
		// up to exactly 100.
		int totalWidth = Arrays.stream(minimumWidths).sum();
		double onePercent = totalWidth / 100.0;
		int[] weights = new int[minimumWidths.length];
		int totalWeight = 0;
		// The loop stops before the last column, which receives whatever remains of 100;
		// minimumWidths must have one entry per column.
		for (int i = 0; i < columns.length - 1; i++) {
			weights[i] = (int) (minimumWidths[i] / onePercent);
			totalWeight += weights[i];
		}
		weights[columns.length - 1] = 100 - totalWeight;
		return weights;
	}

	private void setup(IProject prj, Map<String, List<IStatus>> data) {
		Table table = this.tableViewer.getTable();

		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		this.layout = new TableColumnLayout();
		// The TableColumnLayout goes on the table's parent, and the widths only apply once
		// setColumnData has been called for each column.
		table.getParent().setLayout(this.layout);
		this.columns = createColumns(prj, data);
		// The default layout needs the columns array in place, because the widths and weights are
		// sized from its length.
		setDefaultColumnLayout();
	}

	private void setDefaultColumnLayout() {
		int[] minimumWidths = getDefaultColumnMinimumWidth();
		int[] weights = getColumnWeight(minimumWidths);
		for (int i = 0; i < this.columns.length; i++) {
			// Each column grows in proportion to its weight but never shrinks below its minimum
			// width.
			this.layout.setColumnData(this.columns[i].getColumn(), new ColumnWeightData(weights[i], minimumWidths[i]));
		}
	}

	private TableViewerColumn[] createColumns(IProject project, Map<String, List<IStatus>> data) {
		SelectionListener selectionListener = createSelectionListener();
		List<TableViewerColumn> tableColumns = new ArrayList<>();
		createColumn(Messages.SdkTableViewerHolder_name_column_text, SdkPageLabelProvider.getNameLabelProvider(),
				selectionListener, tableColumns, NAME_COLUMN_ID, null);
		createColumn(Messages.SdkTableViewerHolder_version_column_text, SdkPageLabelProvider.getVersionLabelProvider(),
				selectionListener, tableColumns, VERSION_COLUMN_ID, null);

		// Configuration columns appear only for a non-null, accessible project; the loop index i
		// tells each column which entry of the status lists to read.
		if (project != null && project.isAccessible()) {
			List<IConfiguration> projectConfigurations = ProjectConfigurationUtils.getProjectConfigurations(project);
			for (int i = 0; i < projectConfigurations.size(); i++) {
				String configName = projectConfigurations.get(i).getName();
				// An empty data id and a null listener leave configuration headers unsortable, and
				// the configuration name becomes the header tooltip.
				createColumn(configName, new SdkPageLabelProvider.CfgCellLabelProvider(i, data),
						null, tableColumns, "", configName);
			}
		}

		createColumn(Messages.SdkTableViewerHolder_devices_column_text,
				SdkPageLabelProvider.getHardwareLabelProvider("com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id"), //$NON-NLS-1$
				selectionListener, tableColumns, DEVICE_COLUMN_ID, null);
		createColumn(Messages.SdkTableViewerHolder_device_cores_column_text,
				SdkPageLabelProvider.getHardwareLabelProvider("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"), //$NON-NLS-1$
				selectionListener, tableColumns, DEVICE_CORE_COLUMN_ID, null);
		createColumn(Messages.SdkTableViewerHolder_cores_column_text,
				SdkPageLabelProvider.getHardwareLabelProvider("com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id"), //$NON-NLS-1$
				selectionListener, tableColumns, CORE_COLUMN_ID, null);
		// This column shows the type text from the status provider and sorts under TYPE_COLUMN_ID
		// by type name.
		createColumn(Messages.SdkTableViewerHolder_status_column_text, SdkPageLabelProvider.getStatusLabelProvider(data),
				selectionListener, tableColumns, TYPE_COLUMN_ID, null);
		createColumn(Messages.SdkTableViewerHolder_description_column_text, SdkPageLabelProvider.getDescriptionLabelProvider(),
				selectionListener, tableColumns, DESCRIPTION_COLUMN_ID, null);

		// Enables the viewer tooltips that the label providers supply, including the description
		// column's native tooltips.
		ColumnViewerToolTipSupport.enableFor(this.tableViewer);

		return tableColumns.toArray(new TableViewerColumn[tableColumns.size()]);
	}

	private SelectionListener createSelectionListener() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The header's data is the column id set in createColumn; only sortable columns
				// are given this listener.
				String columnDataId = (String) event.widget.getData();
				sorter.setSortParams(columnDataId);
				Table table = SdkTableViewerHolder.this.tableViewer.getTable();
				// The matching header column receives the table's sort indicator, pointing down
				// when the sorter's direction is 1.
				Optional<TableColumn> optional = Arrays.stream(table.getColumns())
						.filter(tableColumn -> columnDataId.equals(tableColumn.getData())).findFirst();
				if (optional.isPresent()) {
					table.setSortColumn(optional.get());
					table.setSortDirection(sorter.direction == 1 ? SWT.DOWN : SWT.UP);
				}
				@SuppressWarnings("unchecked")
				List<SdkDescriptor> sdks = (List<SdkDescriptor>) SdkTableViewerHolder.this.tableViewer.getInput();
				sdks.sort(sorter);
				SdkTableViewerHolder.this.tableViewer.setInput(sdks);
				SdkTableViewerHolder.this.tableViewer.refresh();
			}
		};
	}

	private void createColumn(String label, CellLabelProvider cellLabelProvider,
			SelectionListener selectionListener, List<TableViewerColumn> tableColumns,
			String dataId, String toolTipText) {
		TableViewerColumn column = new TableViewerColumn(this.tableViewer, SWT.NONE);
		column.getColumn().setText(label);
		column.setLabelProvider(cellLabelProvider);
		if (selectionListener != null) {
			column.getColumn().addSelectionListener(selectionListener);
		}
		// dataId must not be null; an empty id leaves the column without widget data.
		if (!dataId.isEmpty()) {
			column.getColumn().setData(dataId);
		}
		// Without an explicit tooltip the header label is used as the tooltip.
		if (toolTipText != null) {
			column.getColumn().setToolTipText(toolTipText);
		} else {
			column.getColumn().setToolTipText(label);
		}
		tableColumns.add(column);
	}

	/**
	 * Reset the table columns layout to its default value
	 */
	public void resetTableLayout() {
		if (this.tableViewer == null) {
			return;
		}
		Table table = this.tableViewer.getTable();
		int size = table.getColumnCount();
		int[] order = new int[size];
		// An identity order undoes any column moves the user has made.
		for (int i = 0; i < size; i++) {
			order[i] = i;
		}
		table.setColumnOrder(order);
		setDefaultColumnLayout();
		// layout(true) makes the parent recompute the column widths from the freshly set column
		// data.
		this.tableViewer.getTable().getParent().layout(true);
	}
}
