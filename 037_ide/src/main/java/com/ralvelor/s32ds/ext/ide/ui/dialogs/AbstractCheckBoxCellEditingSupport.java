/*
 * Gives every cell of the table one shared CheckboxCellEditor, created once on the viewer's table.
 * Subclasses supply only canEdit, getValue and setValue.
 */
package com.ralvelor.s32ds.ext.ide.ui.dialogs;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;

/**
 * Abstract class to handle EditingSupport for checkbox cells.
 *
 */
public abstract class AbstractCheckBoxCellEditingSupport extends EditingSupport {
	private final CheckboxCellEditor editor;

	public AbstractCheckBoxCellEditingSupport(TableViewer viewer) {
		super(viewer);
		editor = new CheckboxCellEditor(viewer.getTable());
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		return editor;
	}
}
