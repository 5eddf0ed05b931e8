/*
 * Tree viewer for register lists that shows four columns in a fixed order: name, reset, access and
 * description. createColumns builds them left to right. The name column, made by the overridden
 * createPeripheralsColumn, is also made the tree's sort column, ascending by default. Sorting is
 * limited to that column: setSortColumn ignores every other column and flips the direction before
 * refreshing. The comparator wraps the base default comparator in a name comparator.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.comparator.SvdViewerNameComparator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelCompositeProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProviders;

import java.util.stream.IntStream;

import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;

/**
 * Displays system registers with name, reset, access and description columns, sorted by name
 */
public class SvdArmSystemRegistersTreeViewer extends SvdTreeViewerBase {

	/**
	 * Kept so setSortColumn can tell by identity whether the clicked column is the name column.
	 */
	private TreeViewerColumn peripheralsColumn;
	
	public SvdArmSystemRegistersTreeViewer(Composite parent, String mementoId) {
		super(parent, mementoId);
	}

	@Override
	protected ViewerComparator createDefaultComparator() {
		return new SvdViewerNameComparator(super.createDefaultComparator());
	}
	
	@Override
	protected TreeViewerColumn createPeripheralsColumn() {
		// The base class creates the column; here it is only relabeled and marked as the initial
		// sort column.
		this.peripheralsColumn = super.createPeripheralsColumn();
		this.peripheralsColumn.getColumn().setText(Messages.SvdArmSystemRegistersTreeViewer_registers_column_name);
		
		final Tree tree = this.getTree();
		tree.setSortColumn(this.peripheralsColumn.getColumn());
		tree.setSortDirection(SWT.UP);
		
		return this.peripheralsColumn;
	}
	
	
	@Override
	protected void createColumns() {
		
		// Called first so the name column sits at index 0, which the width array in
		// getDefaultColumnMinimumWidth relies on.
		this.createPeripheralsColumn();
		
		TreeViewerColumn col = new TreeViewerColumn(this,SWT.NONE);
		this.addToColumnsList(col);
		col.getColumn().setText(Messages.SvdModelPage_reset);
		col.getColumn().setMoveable(true);
		col.setLabelProvider(new SvdColumnLabelCompositeProvider(
				new SvdColumnLabelProviders.ResetLabelProvider()));

		col = new TreeViewerColumn(this,SWT.NONE);
		this.addToColumnsList(col);
		col.getColumn().setAlignment(SWT.CENTER);
		col.getColumn().setText(Messages.SvdModelPage_access);
		col.getColumn().setMoveable(true);
		// The access column combines a field-access and a register-access provider in one
		// composite provider.
		col.setLabelProvider(new SvdColumnLabelCompositeProvider(
				new SvdColumnLabelProviders.FieldAccessLabelProvider(),
				new SvdColumnLabelProviders.RegisterAccessLabelProvider()));

		this.createDescriptionColumn();
	}
	
	@Override
	public int[] getDefaultColumnMinimumWidth() {
		// Widths follow the column order of createColumns: name, reset 100, access 70,
		// description; adding or moving a column needs the same change here.
		return IntStream.of(PERIPHERAL_COLUMN_WIDTH, 100, 70, DESCRIPTION_COLUMN_WIDTH).toArray();
	}
	
	@Override
	public void setSortColumn(TreeViewerColumn column) {
		
		// A click on any column other than the name column leaves the sort untouched.
		if (column != this.peripheralsColumn) {
			return;
		}
		
		final Tree tree = this.getTree();
		// SWT.UP becomes SWT.DOWN; any other state, including SWT.NONE, becomes SWT.UP.
		if (tree.getSortDirection() == SWT.UP) {
			tree.setSortDirection(SWT.DOWN);
		} else {
			tree.setSortDirection(SWT.UP);
		}
		this.refresh();
	}
}
