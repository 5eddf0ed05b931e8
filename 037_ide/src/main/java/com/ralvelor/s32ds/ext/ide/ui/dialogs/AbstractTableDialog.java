package com.ralvelor.s32ds.ext.ide.ui.dialogs;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 *
 * Abstract class representing dialog with table structure
 *
 */
public abstract class AbstractTableDialog extends TitleAreaDialog {
	/**
	 * This is the number of rows the table area is sized for. It does not limit the content.
	 */
	private final int defaultRowsNumber;
	protected TableViewer tableViewer;
	private String title;
	private String message;

	/**
	 * @param title
	 *            Window title
	 * @param message
	 *            Window message
	 * @param rows
	 *            Default table viewer rows count
	 */
	public AbstractTableDialog(Shell shell, String title, String message, int rows) {
		super(shell);
		this.title = title;
		this.message = message;
		defaultRowsNumber = rows;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle(title);
		setMessage(message);
		setHelpAvailable(false);

		final Composite content = (Composite) super.createDialogArea(parent);
		final Composite composite = new Composite(content, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(composite);

		// The order matters: the viewer must exist before the columns, layout and providers use
		// tableViewer. The content provider is set before the input.
		createTableViewer(composite);
		createTableColumns(composite);
		setLayout(composite);
		setContentProvider(tableViewer);
		setContent(tableViewer);
		tableViewer.refresh();

		return parent;
	}

	/**
	 * Set contents
	 * 
	 * @param tableViewer
	 *            Viewer to contents
	 */
	protected abstract void setContent(TableViewer tableViewer);

	/**
	 * Set content provider
	 * 
	 * @param tableViewer
	 *            Viewer for data provided
	 */
	protected abstract void setContentProvider(TableViewer tableViewer);

	/**
	 * Set table columns
	 * 
	 * @param composite
	 *            Table composite
	 */
	protected abstract void createTableColumns(Composite composite);

	/**
	 * Set layout
	 * 
	 * @param composite
	 *            Table composite
	 */
	private void setLayout(Composite composite) {
		// The composite grabs extra width only; its height stays fixed by the hint.
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, false);
		// Two row heights are added to the requested count. For example, 5 rows at 20 px each give
		// a 140 px hint.
		data.heightHint = (defaultRowsNumber + 2) * tableViewer.getTable().getItemHeight();
		composite.setLayoutData(data);
	}

	/**
	 * Can be overloaded by children if needed
	 * 
	 * @param composite
	 *            Table composite
	 */
	protected void createTableViewer(Composite composite) {
		// An override must still assign tableViewer, because createDialogArea dereferences it
		// right after.
		tableViewer = new TableViewer(composite, SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		tableViewer.getTable().setHeaderVisible(true);
		tableViewer.getTable().setLinesVisible(true);
	}

	/**
	 * Create generic table column
	 * 
	 * @param tableLayout
	 *            Table layout
	 * @param columnData
	 *            Column data info
	 * @param style
	 *            Column style
	 * @param message
	 *            Column header
	 */
	public TableViewerColumn createColumn(TableColumnLayout tableLayout, ColumnWeightData columnData,
			int style, String message) {
		// Call this only after createTableViewer. Widths take effect only if tableLayout is the
		// layout of the table's parent composite.
		TableViewerColumn column = new TableViewerColumn(tableViewer, style);
		column.getColumn().setText(message);
		tableLayout.setColumnData(column.getColumn(), columnData);
		return column;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}
}
