/*
 * Persists a tree viewer's column layout in a columnsOrganizers child: the display order, the
 * column widths converted to weights, and the sort column index with its direction. Integer arrays
 * are stored as comma-separated strings. Restore applies order, then width, then sort. Each part
 * is skipped when its key is absent. Order and width are logged and left unchanged when the stored
 * array does not parse or its length differs from the current column count.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;
import com.ralvelor.s32ds.ext.orbit.strings.SeparatedStrings;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IMemento;

public class SvdTreeViewerMemento extends SvdMementos<SvdTreeViewerBase> {
	private static final String ORDER = "order"; //$NON-NLS-1$
	private static final String WIDTH = "width";	 //$NON-NLS-1$
	private static final String SORT_INDEX = "sort_index"; //$NON-NLS-1$
	private static final String SORT_DIRECTION = "sort_direction"; //$NON-NLS-1$
	private static final String COLUMNS_ORGANIZERS = "columnsOrganizers"; //$NON-NLS-1$
	
	public SvdTreeViewerMemento(String mementoId) {
		super("SvdTreeViewerMemento." + mementoId); //$NON-NLS-1$
	}
	
	@Override
	protected SvdTreeViewerBase restoreFromMemento(IMemento memento, SvdTreeViewerBase svdTreeViewer) {
		// Without the child nothing has been saved yet, and the viewer keeps its defaults.
		IMemento node = memento.getChild(COLUMNS_ORGANIZERS);
		if(node != null) {
			restoreColumnOrder(svdTreeViewer, node);
			restoreColumnWidth(svdTreeViewer, node);
			restoreColumnSort(svdTreeViewer, node);
		}
		return svdTreeViewer;
	}

	@Override
	protected void saveToMemento(IMemento memento, SvdTreeViewerBase svdTreeViewer) {
		IMemento node = memento.getChild(COLUMNS_ORGANIZERS);
		if(node == null)
			node = memento.createChild(COLUMNS_ORGANIZERS);
		
		Tree tree = svdTreeViewer.getTreeViewer().getTree();
		
		// Each entry is the creation index of the column shown at that display position.
		final int[] order = tree.getColumnOrder();
		node.putString(ORDER, arrayToString(order));
		
		final TreeViewerColumn[] columns = svdTreeViewer.getColumns();
		// Widths follow the order of getColumns(), not the display order, and restore reads them
		// back in that same order.
		int[] widths = Arrays.stream(columns)
			.mapToInt(c -> c.getColumn().getWidth())
			.toArray();
		// Weights are stored rather than pixel widths because restore feeds them into
		// ColumnWeightData.
		widths = SvdTreeViewerBase.widthToWeight(widths);
		
		node.putString(WIDTH, arrayToString(widths));
		
		// With no sort column neither sort key is written, so values from an earlier save into a
		// reused node remain.
		final TreeColumn sortColumn = tree.getSortColumn();
		if(sortColumn != null) {
			// The column is matched by identity. If no column matches, only the direction is
			// written.
			for(int i = 0; i < columns.length; ++i) {
				if(columns[i].getColumn() == sortColumn) {
					node.putInteger(SORT_INDEX, i);
					break;
				}
			}
			node.putInteger(SORT_DIRECTION, tree.getSortDirection());
		}
	}
	
	private static void restoreColumnWidth(SvdTreeViewerBase svdTreeViewer, IMemento node) {
		final String width = node.getString(WIDTH);
		if(width == null)
			return;

		try {
			// A non-integer entry turns into a CoreException, which the catch below logs.
			int[] storedWidth = stringToArray(width);
			TreeViewerColumn[] columns = svdTreeViewer.getColumns();
			
			// The weights are paired with columns by index, so the stored count has to equal the
			// current column count.
			if(storedWidth.length != columns.length)
				throw new CoreException(CdtSvdUiActivator.getInstance().createError(
					NLS.bind(Messages.SvdModelPageMementoHelper_invalid_size_of_column_width_0, width)
				));
			
			// Each column's minimum width comes from the viewer's default for the same index, and
			// only the weight comes from the memento.
			final int[] defaultColumnMinimumWidth = svdTreeViewer.getDefaultColumnMinimumWidth();
			for(int i = 0; i < columns.length; ++i) 
				svdTreeViewer.getLayout().setColumnData(columns[i].getColumn(), new ColumnWeightData(storedWidth[i], defaultColumnMinimumWidth[i]));
						
		} catch(CoreException e) {
			// Errors are logged rather than rethrown, so a bad entry leaves the column widths as
			// they were.
			CdtSvdUiActivator.getInstance()
				.logError(NLS.bind(Messages.SvdModelPageMementoHelper_cannot_restore_column_width_caused_by_0, e.getStatus().getMessage()));
		}
		
	}
	
	private static void restoreColumnOrder(SvdTreeViewerBase svdTreeViewer, IMemento node) {
		final String order = node.getString(ORDER);
		if(order == null)
			return;
		
		try {
			int[] storedOrder = stringToArray(order);
			int[] columnOrder = svdTreeViewer.getTreeViewer().getTree().getColumnOrder();
			
			// The stored order is applied only when its length matches the current column count.
			if(storedOrder.length != columnOrder.length)
				throw new CoreException(CdtSvdUiActivator.getInstance().createError(
					NLS.bind(Messages.SvdModelPageMementoHelper_invalid_size_of_column_order_0, order)
				));
				
			svdTreeViewer.getTreeViewer().getTree().setColumnOrder(storedOrder);
						
		} catch(CoreException e) {
			// As with widths, a bad order is logged and the current order is kept.
			CdtSvdUiActivator.getInstance()
				.logError(NLS.bind(Messages.SvdModelPageMementoHelper_cannot_restore_column_order_caused_by_0, e.getStatus().getMessage()));
		}
	}
	
	
	private static void restoreColumnSort(SvdTreeViewerBase svdTreeViewer, IMemento node) {
		{
			// The stored index is checked against getColumns() before use, and an out-of-range
			// value is logged instead of applied.
			final Integer integer = node.getInteger(SORT_INDEX);
			if(integer != null) {
					TreeViewerColumn[] columns = svdTreeViewer.getColumns();
					if(integer >= 0 && integer < columns.length)
						svdTreeViewer.setSortColumn(columns[integer.intValue()]);
					else
						CdtSvdUiActivator.getInstance()
							.logError(NLS.bind(Messages.SvdModelPageMementoHelper_cannot_restore_sorted_column_invalid_index_value_0, integer));
			}
		}
		
		{
			// The direction is applied after the sort column is set, using the stored SWT value as
			// it is.
			final Integer integer = node.getInteger(SORT_DIRECTION);
			if(integer != null) {
				svdTreeViewer.getTreeViewer().getTree().setSortDirection(integer.intValue());
			}
		}
	}
	
	private static String arrayToString(int[] array) {
		// Example: {2, 0, 1} becomes the strings "2", "0" and "1", joined by the comma separator.
		List<String> list = Arrays.stream(array).mapToObj(i -> Integer.toString(i)).collect(Collectors.toList());
		return SeparatedStrings.COMMA_SEPARATED.toString(list);
	}
	
	private static int[] stringToArray(String string) throws CoreException {
		// Any entry that Integer.parseInt rejects becomes a CoreException whose message holds the
		// whole stored string.
		final String[] strings = SeparatedStrings.COMMA_SEPARATED.asArray(string);
		int[] array = new int[strings.length];
		for(int i = 0; i < strings.length; ++i) {
			try {
				array[i] = Integer.parseInt(strings[i]);
			} catch(NumberFormatException e){
				throw new CoreException(CdtSvdUiActivator.getInstance().createError(
					NLS.bind(Messages.SvdModelPageMementoHelper_invalid_format_of_integer_array_0, string)	
				));
			}
		}
		return array;
	}
}
