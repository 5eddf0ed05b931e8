/*
 * Hex-column editing for register fields. Fields with enumerated write values use one shared combo
 * editor, whose input is reset on each getCellEditor, and exchange SvdEnumeratedValue objects.
 * Other fields use a fresh validated hex text editor sized to the field width and exchange hex
 * strings. Either way, setValue merges the field into the parent register's current value and
 * writes the whole register.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.model.SvdEnumeratedValue;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdFields;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;

import java.math.BigInteger;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class SvdHexColumnFieldEditingSupport extends SvdHexEditingSupportBase<SvdField> {

	/**
	 * Created once in the constructor and reused for every enumerated field.
	 */
	private final SvdHexComboBoxCellEditor comboCellEditor;

    public SvdHexColumnFieldEditingSupport(SvdTreeViewer viewer) {
        super(viewer);
        comboCellEditor = new SvdHexComboBoxCellEditor((Composite) viewer.getControl());
    }

	@Override
	protected Object getValue(SvdField field) {
        // The value found for the field is narrowed to the field's bits before matching or
        // formatting.
        Optional<BigInteger> registerValue = Optional.ofNullable(SvdTreeViewerInputs.getValue(getViewer(), field));
        Optional<BigInteger> value = registerValue.map( v -> SvdFields.getFieldValue(field, v));
        List<SvdEnumeratedValue> values = field.getEnumeratedValuesForWrite();
        // For enumerated fields: null when no value is known, the enumerated value when exactly
        // one matches, and an empty string when none or several match.
        if(values.size() > 0) {
        	if(!value.isPresent()) {
        		return null;
        	} else {
	        	List<SvdEnumeratedValue> matchedValues = SvdFields.matchEnumeratedValues(field, values, value.get());
	        	if(matchedValues.size() == 1) {
	        		return matchedValues.get(0);
	        	} else {
	        		return "";
	        	}
        	}
        } else {
        	// For plain fields: an empty string when no value is known, otherwise hex text
        	// formatted for the field's bit length.
        	if(!value.isPresent()) {
        		return "";
        	} else {
        		return SvdNumberToStrings.toHexString(value.get(), field.getBitLength());
        	}
        }
    }

	@Override
	protected void setValue(SvdField field, Object objValue) {
		if(objValue == null) {
			return;
		}
		if(objValue instanceof SvdEnumeratedValue) {
			setValue(field, bi -> SvdFields.applyFieldEnumeratedValue(field, bi, ((SvdEnumeratedValue)objValue).getValue()));
		} else {
			// The text is parsed by the inherited getHexStringValue against the field width, and a
			// null result writes nothing.
			BigInteger longValue = getHexStringValue(objValue, field.getBitLength());
			if(longValue != null) {
				setValue(field, bi -> SvdFields.applyFieldValue(field, bi, longValue));
			}
		}
	}

	/**
	 * Read-modify-write of the parent register. An unknown current value counts as zero, the
	 * function places the field bits, and the full register is written.
	 */
	private void setValue(SvdField field, Function<BigInteger, BigInteger> applyFieldValueFunction) {
        SvdRegister register = field.getParent();
        BigInteger registerValueBI = Optional.ofNullable(SvdTreeViewerInputs.getValue(getViewer(), register)).orElse(BigInteger.ZERO);
        SvdTreeViewerInputs.setValue(getViewer(), register, applyFieldValueFunction.apply(registerValueBI));
	}

	@Override
	protected CellEditor getCellEditor(SvdField field) {
		if(field.getEnumeratedValuesForWrite().size() > 0) {
			comboCellEditor.setInput(field.getEnumeratedValuesForWrite());
			return comboCellEditor;
		} else {
    		SvdHexTextCellEditorValidator validator = new SvdHexTextCellEditorValidator(field.getBitLength());
	        return new SvdHexTextCellEditor((Composite) getViewer().getControl(), validator);
		}
	}

}
