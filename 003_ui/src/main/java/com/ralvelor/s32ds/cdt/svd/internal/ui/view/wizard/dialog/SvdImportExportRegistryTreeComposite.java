/*
 * Builds a filterable checkbox tree of registers with two columns, a resizable name column and a
 * fixed-width value column. The caller supplies a label provider for each column and a content
 * provider for the rows. The columns are added to the tree that the base class creates, and a
 * TreeColumnLayout sizes them from character counts in the current font.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog;

import com.ralvelor.s32ds.ext.rcp.jface.viewers.ContainerFilteredTree;
import com.ralvelor.s32ds.ext.rcp.jface.viewers.ContainerFilteredTreeComposite;
import com.ralvelor.s32ds.ext.rcp.utils.epl.viewers.ContainerFilteredCheckboxTreeViewer;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;

public class SvdImportExportRegistryTreeComposite extends ContainerFilteredTreeComposite {

	protected static final int TWO_COLUMNS_TREE_COMPOSITE_WIDTH_HINT = 100;

	protected static final int TWO_COLUMNS_TREE_COMPOSITE_HEIGHT_HINT = 18;

	protected static final int TREE_COLUMN_WIDTH_HINT = 80;

	protected static final int REGISTER_VALUES_COLUMN_WIDTH_HINT = 14;

	private ColumnLabelProvider nameProvider;

	private ColumnLabelProvider valueProvider;

	public SvdImportExportRegistryTreeComposite(Composite parent, int style, String title,
			ColumnLabelProvider nameProvider, ColumnLabelProvider valueProvider, ITreeContentProvider provider) {
		// Both providers are stored before createControl runs, so any call it makes to
		// doCreateTreeViewer finds them set.
		super(parent, style, title, null, provider, true);
		this.nameProvider = nameProvider;
		this.valueProvider = valueProvider;
		createControl();
	}

	@Override
	protected int getTreeCompositeHeightHint() {
		return TWO_COLUMNS_TREE_COMPOSITE_HEIGHT_HINT;
	}

	@Override
	protected int getTreeCompositeWidthHint() {
		return TWO_COLUMNS_TREE_COMPOSITE_WIDTH_HINT;
	}

	@Override
	protected ContainerFilteredTree doCreateTreeViewer(Composite parent, int style) {
		ContainerFilteredTree tree = super.doCreateTreeViewer(parent, SWT.BORDER);
		ContainerFilteredCheckboxTreeViewer viewer = tree.getViewer();

		Composite treeParent = viewer.getTree().getParent();
		TreeColumnLayout treeColumnLayout = new TreeColumnLayout();
		// The TreeColumnLayout is set on the tree's parent and sizes the columns from the column
		// data below whenever that parent is laid out.
		treeParent.setLayout(treeColumnLayout);

		FontMetrics fontMetrics = SvdImportExportRegistryTreeComposite.this.getFontMetrics(this);

		// registers name column, resizeable
		TreeViewerColumn treeViewerColumn = new TreeViewerColumn(viewer, SWT.NONE);
		treeViewerColumn.setLabelProvider(nameProvider);
		TreeColumn tableColumn = treeViewerColumn.getColumn();
		int widthHint = Dialog.convertWidthInCharsToPixels(fontMetrics, TREE_COLUMN_WIDTH_HINT);
		// Weight 80 lets this column take the spare width. Its minimum is the pixel width of 80
		// average characters, for example 560 pixels at 7 pixels per character.
		treeColumnLayout.setColumnData(tableColumn, new ColumnWeightData(TREE_COLUMN_WIDTH_HINT, widthHint, true));

		// register values, fixed width
		treeViewerColumn = new TreeViewerColumn(viewer, SWT.NONE);
		treeViewerColumn.setLabelProvider(valueProvider);
		tableColumn = treeViewerColumn.getColumn();
		widthHint = Dialog.convertWidthInCharsToPixels(fontMetrics, REGISTER_VALUES_COLUMN_WIDTH_HINT);
		// The width is fixed at 14 average characters, which is 98 pixels at 7 pixels per
		// character, and the user cannot resize it.
		treeColumnLayout.setColumnData(tableColumn, new ColumnPixelData(widthHint, false));

		return tree;
	}

	public ContainerFilteredCheckboxTreeViewer getTreeViewer() {
		return filteredTree.getViewer();
	}

}
