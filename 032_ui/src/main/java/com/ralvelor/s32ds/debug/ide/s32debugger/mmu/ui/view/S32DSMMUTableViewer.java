/*
 * Virtual table viewer with seven columns for MMU translation entries: virtual start, physical
 * start, size, secure, global, access permissions and memory attributes. S32DSMMUContentProvider
 * supplies rows lazily. Each column has its own label provider, which draws only cells whose
 * element is an S32DSMMUArmv8Entry, shows addresses and sizes as hex after a prefix, and shows the
 * secure and global flags as check or uncheck images. When the table is built with a view control,
 * refresh is routed to that control.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.view;

import static com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator.S32DSMMU_CHECK_IMAGE;
import static com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator.S32DSMMU_TABLE_BLUE_COLOR;
import static com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator.S32DSMMU_UNCHECK_IMAGE;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUArmv8Entry;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class S32DSMMUTableViewer extends TableViewer {
	
	private TableViewerColumn virtualStartColumn;
	private TableViewerColumn physicalStartColumn;
	private TableViewerColumn sizeColumn;
	private TableViewerColumn secureColumn;
	private TableViewerColumn globalColumn;
	private TableViewerColumn accessPermisionsColumn;
	private TableViewerColumn memoryAttributesColumn;
	
	/**
	 * Stays null with the one-argument constructor; it decides where refresh goes.
	 */
	private S32DSMMUViewControl s32dsmmuViewControl;
	
	public S32DSMMUTableViewer(Composite composite, S32DSMMUViewControl parent) {
		
		// Delegating first builds the table and its columns; the control is stored afterwards.
		this(composite);
		s32dsmmuViewControl = parent;
	}
	
	public S32DSMMUTableViewer(Composite parent) {
		
		// SWT.VIRTUAL is what lets the lazy content provider create rows only when they are shown.
		super(parent, SWT.VIRTUAL);
		
		setContentProvider(new S32DSMMUContentProvider(this));
		
		getTable().setHeaderVisible(true);
		getTable().setLinesVisible(true);
		getTable().setBackground(S32DSMMU_TABLE_BLUE_COLOR);
		
		// The table starts with no rows until the content provider sets the count on input change.
		setItemCount(0);
		createColumns();
	}

	/**
	 * The creation order here is the column order on screen; each column is packed right away,
	 * when only its header text can size it.
	 */
	private void createColumns() {
		
		// virtual start
		virtualStartColumn = new TableViewerColumn(this, SWT.LEFT);
		virtualStartColumn.getColumn().setText(S32DSMMUMessages.S32DSMMUTableViewer_Virtual_start_column_title);
		
		virtualStartColumn.setLabelProvider(createCellLabelProviderForVirtualStartColumn(virtualStartColumn));
		virtualStartColumn.getColumn().pack();
		
		// Physical start
		physicalStartColumn = new TableViewerColumn(this, SWT.LEFT);
		physicalStartColumn.getColumn().setText(S32DSMMUMessages.S32DSMMUTableViewer_Physical_start_column_title);
		
		physicalStartColumn.setLabelProvider(createCellLabelProviderForPhysicalStartColumn(physicalStartColumn));
		physicalStartColumn.getColumn().pack();
		
		// size
		sizeColumn = new TableViewerColumn(this, SWT.LEFT);
		sizeColumn.getColumn().setText(S32DSMMUMessages.S32DSMMUTableViewer_Size_column);
		
		sizeColumn.setLabelProvider(createCellLabelProviderForSizeColumn(sizeColumn));
		sizeColumn.getColumn().pack();
		
		// secure
		secureColumn = new TableViewerColumn(this, SWT.LEFT);
		secureColumn.getColumn().setText(S32DSMMUMessages.S32DSMMUTableViewer_Secure_column);
		
		secureColumn.setLabelProvider(createCellLabelProviderForSecureColumn(secureColumn));
		secureColumn.getColumn().pack();
		
		// Global
		globalColumn = new TableViewerColumn(this, SWT.LEFT);
		globalColumn.getColumn().setText(S32DSMMUMessages.S32DSMMUTableViewer_Global_column);
		
		globalColumn.setLabelProvider(createCellLabelProviderForGlobalColumn(globalColumn));
		globalColumn.getColumn().pack();
		
		// Access permissions
		accessPermisionsColumn = new TableViewerColumn(this, SWT.LEFT);
		accessPermisionsColumn.getColumn().setText(S32DSMMUMessages.S32DSMMUTableViewer_Access_permissions);
		
		accessPermisionsColumn.setLabelProvider(createCellLabelProviderForAccessPermisionsColumn(accessPermisionsColumn));
		accessPermisionsColumn.getColumn().pack();
		
		// Memory attributes
		memoryAttributesColumn = new TableViewerColumn(this, SWT.LEFT);
		memoryAttributesColumn.getColumn().setText(S32DSMMUMessages.S32DSMMUTableViewer_Memory_attributes);
		
		memoryAttributesColumn.setLabelProvider(createCellLabelProviderForMemoryAttributesColumn(memoryAttributesColumn));
		memoryAttributesColumn.getColumn().pack();
	}

	private CellLabelProvider createCellLabelProviderForMemoryAttributesColumn(TableViewerColumn memoryAttributesColumn) {
		
		return new CellLabelProvider() {
			
			@Override
			public void update(ViewerCell cell) {
				
				Object element = cell.getElement();
				// Elements that are not entries leave the cell as it is.
				if (element instanceof S32DSMMUArmv8Entry) {
					
					S32DSMMUArmv8Entry attributes = (S32DSMMUArmv8Entry)element;
					cell.setText(attributes.getMemoryAttribute()); 
				}
			}
		};
	}

	private CellLabelProvider createCellLabelProviderForAccessPermisionsColumn(TableViewerColumn accessPermisionsColumn2) {
		
		return new CellLabelProvider() {
			
			@Override
			public void update(ViewerCell cell) {
				
				Object element = cell.getElement();
				if (element instanceof S32DSMMUArmv8Entry) {
					
					S32DSMMUArmv8Entry attributes = (S32DSMMUArmv8Entry)element;
					cell.setText(attributes.getAccessPermisions()); 
				}
			}
		};
	}

	private CellLabelProvider createCellLabelProviderForGlobalColumn(TableViewerColumn globalColumn2) {
				
		return new CellLabelProvider() {
			
			@Override
			public void update(ViewerCell cell) {
				
				Object element = cell.getElement();
				if (element instanceof S32DSMMUArmv8Entry) {
					
					S32DSMMUArmv8Entry attributes = (S32DSMMUArmv8Entry)element;
					// The comparison is exact and case-sensitive; any value but "Global", for
					// example "global", shows the uncheck image.
					cell.setImage(attributes.getGlobal().equals("Global") ? S32DSMMU_CHECK_IMAGE : S32DSMMU_UNCHECK_IMAGE); //$NON-NLS-1$
				}
			}
		};
	}

	private CellLabelProvider createCellLabelProviderForSecureColumn(TableViewerColumn secureColumn) {
		
		return new CellLabelProvider() {
			
			@Override
			public void update(ViewerCell cell) {
				
				Object element = cell.getElement();
				if (element instanceof S32DSMMUArmv8Entry) {
					
					S32DSMMUArmv8Entry attributes = (S32DSMMUArmv8Entry)element;
					// The same exact match applies: only "Secure" shows the check image.
					cell.setImage(attributes.getSecure().equals("Secure") ? S32DSMMU_CHECK_IMAGE : S32DSMMU_UNCHECK_IMAGE); //$NON-NLS-1$
				}
			}
		};
	}

	private CellLabelProvider createCellLabelProviderForSizeColumn(TableViewerColumn sizeColumn) {
		
		return new CellLabelProvider() {
			
			@Override
			public void update(ViewerCell cell) {
				
				Object element = cell.getElement();
				if (element instanceof S32DSMMUArmv8Entry) {
					
					S32DSMMUArmv8Entry attributes = (S32DSMMUArmv8Entry)element;
					// BigInteger.toString(16) gives lowercase hex without leading zeros, so a size
					// of 4096 prints as the prefix followed by "1000".
					cell.setText(new StringBuilder(String.valueOf(S32DSMMUMessages.S32DSMMU_HEX_PREFIX)).append(attributes.getSize().toString(16)).toString());
				}
			}
		};
	}

	private CellLabelProvider createCellLabelProviderForPhysicalStartColumn(TableViewerColumn physicalStartColumn) {
		
		return new CellLabelProvider() {
			
			@Override
			public void update(ViewerCell cell) {
				
				Object element = cell.getElement();
				if (element instanceof S32DSMMUArmv8Entry) {
					
					S32DSMMUArmv8Entry attributes = (S32DSMMUArmv8Entry)element;
					// The physical address uses the same format, with no padding to a fixed width.
					cell.setText(new StringBuilder(String.valueOf(S32DSMMUMessages.S32DSMMU_HEX_PREFIX)).append(attributes.getPhysicalAddress().toString(16)).toString()); 
				}
			}
		};
	}

	private CellLabelProvider createCellLabelProviderForVirtualStartColumn(TableViewerColumn virtualStartColumn) {

		return new CellLabelProvider() {
			
			@Override
			public void update(ViewerCell cell) {
				
				Object element = cell.getElement();
				if (element instanceof S32DSMMUArmv8Entry) {
					
					S32DSMMUArmv8Entry attributes = (S32DSMMUArmv8Entry)element;
					// The virtual address uses the same format, so addresses of different lengths
					// do not line up by digit.
					cell.setText(new StringBuilder(String.valueOf(S32DSMMUMessages.S32DSMMU_HEX_PREFIX)).append(attributes.getVirtualAddress().toString(16)).toString()); 
				}
			}
		};
	}
	
	/**
	 * With a view control, super.refresh is skipped entirely and the control alone handles the
	 * refresh.
	 */
	@Override
	public void refresh() {
		if (s32dsmmuViewControl != null) {
			s32dsmmuViewControl.refresh();
		} else {
			super.refresh();
		}
	}
	
	/**
	 * Repacks every column so its width follows the data shown after new input, not only the
	 * header sized at creation.
	 */
	public void resizeToFitContent() {
		
		virtualStartColumn.getColumn().pack();
		physicalStartColumn.getColumn().pack();
		sizeColumn.getColumn().pack();
		secureColumn.getColumn().pack();
		globalColumn.getColumn().pack();
		accessPermisionsColumn.getColumn().pack();
		memoryAttributesColumn.getColumn().pack();
	}
}
