/*
 * Concrete register tree viewer with five columns in this order: peripheral, reset, access,
 * address and description. It keeps the peripheral and address columns by overriding their factory
 * methods, so setSortColumn can recognise them by identity and install a name or address
 * comparator. Default minimum widths follow the same column order.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.comparator.SvdViewerAddressComparator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.comparator.SvdViewerNameComparator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelCompositeProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProviders;

import java.util.stream.IntStream;

import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SvdTreeViewer extends SvdTreeViewerBase {

  /**
   * Set when createColumns calls the overridden factory; compared by identity in setSortColumn.
   */
  private TreeViewerColumn peripheralsColumn;
  private TreeViewerColumn addressColumn;

  public SvdTreeViewer(final Composite parent, final String mementoId) {
    super(parent, mementoId);
  }

  @Override
  protected TreeViewerColumn createPeripheralsColumn() {
    peripheralsColumn = super.createPeripheralsColumn();
    return peripheralsColumn;
  }
  
  @Override
  protected TreeViewerColumn createAddressColumn() {
    addressColumn = super.createAddressColumn();
    return addressColumn;
  }

  /**
   * The creation order fixes the column indices that getDefaultColumnMinimumWidth relies on.
   */
  @Override
  protected void createColumns() {
    createPeripheralsColumn();

    TreeViewerColumn resetColumn = new TreeViewerColumn(this, SWT.NONE);
    // Manually built columns are registered like the factory-created ones.
    addToColumnsList(resetColumn);

    resetColumn.getColumn().setText(Messages.SvdModelPage_reset);
    resetColumn.getColumn().setMoveable(true);
    resetColumn.setLabelProvider(new SvdColumnLabelCompositeProvider(//
        new SvdColumnLabelProviders.ResetLabelProvider()
        //
    ));


    TreeViewerColumn accessColumn = new TreeViewerColumn(this, SWT.NONE);
    addToColumnsList(accessColumn);

    accessColumn.getColumn().setAlignment(SWT.CENTER);
    accessColumn.getColumn().setText(Messages.SvdModelPage_access);
    accessColumn.getColumn().setMoveable(true);
    // Access text comes from a composite of a field provider and a register provider.
    accessColumn.setLabelProvider(new SvdColumnLabelCompositeProvider(//
        new SvdColumnLabelProviders.FieldAccessLabelProvider(), //
        new SvdColumnLabelProviders.RegisterAccessLabelProvider()//
    ));


    createAddressColumn();

    createDescriptionColumn();
  }

  @Override
  public int[] getDefaultColumnMinimumWidth() {
    // One width per column in creation order; the reset column gets 100 and the access column 70.
    return IntStream.of(PERIPHERAL_COLUMN_WIDTH, 100, 70, ADDRESS_COLUMN_WIDTH, DESCRIPTION_COLUMN_WIDTH).toArray();
  }


  @Override
  public void setSortColumn(final TreeViewerColumn column) {
    // Only the peripheral and address columns sort, and both comparators wrap defaultComparator;
    // clicks on other columns do nothing.
    if (column == peripheralsColumn) {
      treeColumnClicked(column.getColumn(), new SvdViewerNameComparator(defaultComparator));
    } else if (column == addressColumn) {
      treeColumnClicked(column.getColumn(), new SvdViewerAddressComparator(defaultComparator));
    }
  }
}
