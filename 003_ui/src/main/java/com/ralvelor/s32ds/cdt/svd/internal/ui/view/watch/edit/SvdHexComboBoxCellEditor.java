package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.model.SvdEnumeratedValue;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Drop-down editor of a field with write enumerations. Its value is the chosen
 * {@link SvdEnumeratedValue}, or null when none is chosen; a value that is not one of the input
 * (such as the empty string for an unnamed field value) shows no choice.
 */
public class SvdHexComboBoxCellEditor extends ComboBoxViewerCellEditor {

	public SvdHexComboBoxCellEditor(Composite parent) {
		super(parent, SWT.READ_ONLY);
		setContentProvider(ArrayContentProvider.getInstance());
		setLabelProvider(new SvdEnumeratedValueLabelProvider());
		setActivationStyle(DROP_DOWN_ON_MOUSE_ACTIVATION | DROP_DOWN_ON_KEY_ACTIVATION);
	}

	public void setInput(List<SvdEnumeratedValue> values) {
		super.setInput(values);
	}

	@Override
	protected Object doGetValue() {
		Object value = super.doGetValue();
		return value instanceof SvdEnumeratedValue ? value : null;
	}
}
