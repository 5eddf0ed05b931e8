/*
 * Shows the value read for an imported register as hex, sized to the register's bit length. When
 * values are hidden or no value was read, it returns an empty string rather than a not-available
 * message.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.SvdImportedRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;

import org.eclipse.jface.viewers.ColumnLabelProvider;

public class SvdValueImportLabelProvider extends ColumnLabelProvider {

	private boolean showValues;

	public SvdValueImportLabelProvider(boolean showValues) {
		this.showValues = showValues;
	}

	public void setShowValues(boolean showValue) {
		this.showValues = showValue;
	}

	@Override
	public String getText(Object element) {
		SvdImportedRegister importedRegister = (SvdImportedRegister) element;
		if (showValues && importedRegister.value != null) {
			return SvdNumberToStrings.toHexString(importedRegister.value,
					importedRegister.register.getBitLength());
		}
		return ""; //$NON-NLS-1$
	}

}
