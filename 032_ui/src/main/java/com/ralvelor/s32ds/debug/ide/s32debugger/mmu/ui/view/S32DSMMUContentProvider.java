/*
 * Lazy content provider for a virtual table. When the input changes it keeps an S32DSMMUArmv8Json
 * and sets the row count to its entry count; when the viewer asks for a row it fills that row with
 * the entry at the same index. Any other input, including null, empties the table.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.view;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUArmv8Json;

import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

public class S32DSMMUContentProvider implements ILazyContentProvider {

	private S32DSMMUArmv8Json currentInput;
	private final TableViewer tableViewer;
	
	public S32DSMMUContentProvider(TableViewer parent) {
		tableViewer = parent;
	}
	
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
		if (newInput instanceof S32DSMMUArmv8Json) {
			currentInput = (S32DSMMUArmv8Json) newInput;
			tableViewer.setItemCount(currentInput.getMmuEntries().size());
		} else {
			currentInput = null;
			tableViewer.setItemCount(0);
		}
	}

	@Override
	public void updateElement(int index) {
		
		// An index past the end of the list, for example after the list shrank, clears the row
		// instead of throwing.
		if (currentInput != null && currentInput.getMmuEntries().size() > index) {
			
			tableViewer.replace(currentInput.getMmuEntries().get(index), index);
		} else {
			tableViewer.clear(index);
		}
	}

}
