/*
 * Bit editor for a single field: one label per field bit, all enabled unless the field is
 * read-only, each with the field's name as its tooltip.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

import org.eclipse.swt.widgets.Composite;

public class SvdBinaryFieldCellEditor extends SvdBinaryCellEditorBase<SvdField> {

    public SvdBinaryFieldCellEditor(Composite parent, SvdField object) {
        super(parent, object);
    }

    @Override
    protected boolean isEditable(int bitNumber) {
        return object.getAccessType() != AccessType.READ_ONLY;
    }

    @Override
    protected String getBitToolTip(int bitNumber) {
        return object.getName();
    }

    @Override
    protected int getBitLength() {
        return object.getBitLength();
    }

}
