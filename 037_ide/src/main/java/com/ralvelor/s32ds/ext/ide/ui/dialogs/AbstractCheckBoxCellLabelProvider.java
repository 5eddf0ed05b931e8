/*
 * Draws each cell as a checked or unchecked image, chosen by the subclass's isEnabled for the row
 * element. No text is set.
 */
package com.ralvelor.s32ds.ext.ide.ui.dialogs;

import com.ralvelor.s32ds.ext.ide.internal.ui.UiActivator;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * Abstract class to handle CellLabelProvider for checkbox cells.
 *
 */
public abstract class AbstractCheckBoxCellLabelProvider<T> extends CellLabelProvider {
	/**
	 * Fetched once, when the class is first loaded, so UiActivator must already be started by
	 * then.
	 */
	private static final Image cellChecked = UiActivator.getInstance().getImage(UiActivator.IMG_CHECK);
	private static final Image cellUnchecked = UiActivator.getInstance().getImage(UiActivator.IMG_UNCHECK);

	@SuppressWarnings("unchecked")
	@Override
	public void update(ViewerCell cell) {
		// The cast is unchecked, so an element of the wrong type only fails inside the subclass's
		// isEnabled.
		T element = (T) cell.getElement();
		if (isEnabled(element)) {
			cell.setImage(cellChecked);
		} else {
			cell.setImage(cellUnchecked);
		}
	}
	
	public abstract boolean isEnabled(T element);
}
