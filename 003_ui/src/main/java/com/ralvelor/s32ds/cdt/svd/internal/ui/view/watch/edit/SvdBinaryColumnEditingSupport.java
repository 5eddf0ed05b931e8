/*
 * Provides bit-level editing for the binary column. getCellEditor builds a fresh bit editor over
 * the viewer control for each field or register, getValue supplies the BigInteger it shows, and
 * setValue writes the result back through SvdTreeViewerInputs. A field is written by merging its
 * bits into the parent register's value and writing the whole register.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdFields;

import java.math.BigInteger;
import java.util.Optional;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.swt.widgets.Composite;

public class SvdBinaryColumnEditingSupport extends EditingSupport {

    public SvdBinaryColumnEditingSupport(SvdTreeViewer viewer) {
        super(viewer);
    }

    @Override
    public SvdTreeViewer getViewer() {
        return (SvdTreeViewer)super.getViewer();
    }

    @Override
    protected boolean canEdit(Object element) {
        return SvdTreeViewerInputs.canWrite(getViewer(), element);
    }

    @Override
    protected Object getValue(Object element) {
        // For a field, the value looked up for the element is narrowed to the field's bits with
        // SvdFields.getFieldValue. When no value is known, both fields and registers show zero,
        // and any other element type yields null.
        Optional<BigInteger> value = Optional.ofNullable(SvdTreeViewerInputs.getValue(getViewer(), element));
        if(element instanceof SvdField)
        {
            SvdField  field = (SvdField)element;
            return value
                    .map(v -> SvdFields.getFieldValue(field, v))
                    .orElse(BigInteger.ZERO);
        }
        else if(element instanceof SvdRegister)
        {
            return value.orElse(BigInteger.ZERO);
        }
        return null;
    }

    @Override
    protected void setValue(Object element, Object objValue) {
        // A null from the editor (cancelled or unchanged edit) and any other non-BigInteger value
        // write nothing.
        if(!(objValue instanceof BigInteger))
        {
            return;
        }
        BigInteger value = (BigInteger)objValue;
        if(element instanceof SvdField)
        {
            setFieldVallue(element, value);
        }
        else if (element instanceof SvdRegister)
        {
            SvdTreeViewerInputs.setValue(getViewer(), (SvdRegister)element, value);
        }
        else
        {
            CdtSvdUiActivator.getInstance().logError("SvdBinaryColumnEditingSupport - unknown object type:"+element);
        }
    }

    /**
     * Read-modify-write: takes the parent register's current value, or zero if unknown, lets
     * applyFieldValue place the new field bits, and then writes the register.
     */
    private void setFieldVallue(Object element, BigInteger value) {
        SvdField field = (SvdField)element;
        SvdRegister register = field.getParent();
        BigInteger registerValueBI = Optional.ofNullable(SvdTreeViewerInputs.getValue(getViewer(), register)).orElse(BigInteger.ZERO);
        SvdTreeViewerInputs.setValue(getViewer(), register, SvdFields.applyFieldValue(field, registerValueBI, value));
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        // A new editor is built per call because each editor's bit count, labels and tooltips are
        // fixed when it is constructed.
        if(element instanceof SvdField)
        {
            return new SvdBinaryFieldCellEditor((Composite) getViewer().getControl(), (SvdField)element);
        }
        else if(element instanceof SvdRegister)
        {
            return new SvdBinaryRegisterCellEditor((Composite) getViewer().getControl(), (SvdRegister)element);
        }
        return null;
    }

}
