/*
 * Hex-column editing for whole registers. The register value is shown as hex text for its bit
 * length, or as an empty string when unknown, and the parsed text is written back. Each edit gets
 * a new text editor with a validator sized to the register width.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;

import java.math.BigInteger;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class SvdHexColumnRegisterEditingSupport extends SvdHexEditingSupportBase<SvdRegister> {

    public SvdHexColumnRegisterEditingSupport(SvdTreeViewer viewer) {
        super(viewer);
    }

	@Override
	protected Object getValue(SvdRegister register) {
        BigInteger value = SvdTreeViewerInputs.getValue(getViewer(), register);
        if(value == null) {
        	return "";
        } else {
        	return SvdNumberToStrings.toHexString(value, register.getBitLength());
        }
    }

	@Override
	protected void setValue(SvdRegister register, Object objValue) {
		if(objValue == null) {
			return;
		}
		// Parsing uses the inherited getHexStringValue with the register width. Null input or a
		// null result leaves the register unchanged.
		BigInteger value = getHexStringValue(objValue, register.getBitLength());
    	if(value == null) {
    		return;
    	}
        SvdTreeViewerInputs.setValue(getViewer(), register, value);
	}

	@Override
	protected CellEditor getCellEditor(SvdRegister register) {
		SvdHexTextCellEditorValidator validator = new SvdHexTextCellEditorValidator(register.getBitLength());
        return new SvdHexTextCellEditor((Composite) getViewer().getControl(), validator);
	}

}
