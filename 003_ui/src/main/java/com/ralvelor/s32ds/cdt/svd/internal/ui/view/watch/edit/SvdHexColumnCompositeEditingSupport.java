/*
 * Routes hex-column editing by element type to one field support and one register support built on
 * the same viewer, testing SvdField before SvdRegister. Editability is decided here for every
 * element through SvdTreeViewerInputs.canWrite. Elements of other types get no value and no
 * editor, and an attempt to set them is only logged.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;

public class SvdHexColumnCompositeEditingSupport extends EditingSupport {

	/**
	 * Both delegates are created once and reused for every element. Any per-element state they
	 * keep, such as the field support's combo editor, is therefore shared.
	 */
	private final SvdHexColumnFieldEditingSupport fieldEditingSupport;
	private final SvdHexColumnRegisterEditingSupport registerEditingSupport;

    public SvdHexColumnCompositeEditingSupport(SvdTreeViewer viewer) {
        super(viewer);
        this.fieldEditingSupport = new SvdHexColumnFieldEditingSupport(viewer);
        this.registerEditingSupport = new SvdHexColumnRegisterEditingSupport(viewer);
    }

    @Override
    protected boolean canEdit(Object element) {
        return SvdTreeViewerInputs.canWrite((SvdTreeViewer) getViewer(), element);
    }

    @Override
    protected Object getValue(Object element) {
    	if(element instanceof SvdField) {
    		return fieldEditingSupport.getValue((SvdField) element);
    	} else if(element instanceof SvdRegister) {
    		return registerEditingSupport.getValue((SvdRegister) element);
    	} else {
    		return null;
    	}
    }

    @Override
    protected void setValue(Object element, Object objValue) {
        if(element instanceof SvdField) {
        	fieldEditingSupport.setValue((SvdField) element, objValue);
        } else if (element instanceof SvdRegister) {
        	registerEditingSupport.setValue((SvdRegister) element, objValue);
        } else {
            CdtSvdUiActivator.getInstance().logError("SvdHexColumnEditingSupport - unknown object type:"+element);
        }
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
    	// The delegates choose the editor kind, and null leaves the cell unedited.
    	if(element instanceof SvdField) {
    		return fieldEditingSupport.getCellEditor((SvdField)element);
    	} else if(element instanceof SvdRegister) {
    		return registerEditingSupport.getCellEditor((SvdRegister)element);
    	}
        return null;
    }

}
