/*
 * Bit editor for a whole register, labelled from its fields. Each bit is enabled and named after
 * the field that covers it. Bits with no covering field stay disabled and fall back to the generic
 * bit-number tooltip.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class SvdBinaryRegisterCellEditor extends SvdBinaryCellEditorBase<SvdRegister> {

    public SvdBinaryRegisterCellEditor(Composite parent, SvdRegister object) {
        super(parent, object);
    }

    @Override
    protected boolean isEditable(int bitNumber) {
        SvdField   field = getField(bitNumber);
        if(field == null)
        {
            return false;
        }
        return field.getAccessType() != AccessType.READ_ONLY;
    }

    @Override
    protected String getBitToolTip(int bitNumber) {
        SvdField   field = getField(bitNumber);
        if(field == null)
        {
            return null;
        }
        return field.getName();
    }

    /**
     * Linear scan for the first field whose range offset to offset+length-1 contains the bit; for
     * example, offset 4 with length 3 covers bits 4 to 6. Overlapping fields resolve to the first
     * one in the list, and uncovered bits give null.
     */
    private SvdField getField(int bitNumber) {
        List<SvdField> fields = object.getFields();
        for (SvdField field : fields)
        {
            int bitOffset = field.getBitOffset();
            int bitLength = field.getBitLength();
            if (bitNumber >= bitOffset && bitNumber <= (bitOffset + bitLength - 1))
            {
                return field;
            }
        }
        return null;
    }

    @Override
    protected int getBitLength() {
        return object.getBitLength();
    }

}
