package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

/** Represents a cell editor, where user can write the new value (inserted value is hexadecimal). */
public class SvdHexTextCellEditor extends TextCellEditor {

	public SvdHexTextCellEditor(Composite parent, ICellEditorValidator validator) {
		super(parent);
		setValidator(validator);
	}

	/**
	 * Losing focus cancels the edit instead of applying it, so only an explicit commit writes a
	 * value.
	 */
	@Override
	protected void focusLost() {
		if (isActivated()) {
			fireCancelEditor();
		}
	}
}
