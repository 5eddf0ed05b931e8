/*
 * Renders a register's value as hex in a tree column and leaves subclasses to say where the value
 * comes from. Elements that are not an SvdRegister get an empty string, as does every element
 * while showValues is false. A null value gets the localized not-available text.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider;

import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;

import java.math.BigInteger;

import org.eclipse.jface.viewers.ColumnLabelProvider;

public abstract class SvdValueLabelProvider extends ColumnLabelProvider {

	private boolean showValues;

	public SvdValueLabelProvider(boolean showValues) {
		this.showValues = showValues;
	}

	public void setShowValues(boolean showValues) {
		this.showValues = showValues;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof SvdRegister && showValues) {
			SvdRegister svdRegister = (SvdRegister) element;
			BigInteger value = getValue(svdRegister);
			return value == null ? Messages.SvdValueLabelProvider_not_available
					: SvdNumberToStrings.toHexString(value, svdRegister.getBitLength());
		}
		return ""; //$NON-NLS-1$
	}

	protected abstract BigInteger getValue(SvdRegister register);

}
