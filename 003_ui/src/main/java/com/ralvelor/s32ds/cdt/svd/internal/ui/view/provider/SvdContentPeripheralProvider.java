/*
 * Tree content provider whose root rows are the model's peripherals. Peripherals count as roots,
 * so their parent is null.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInput;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheral;

public class SvdContentPeripheralProvider extends SvdContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof SvdTreeViewerInput) {
			return ((SvdTreeViewerInput) inputElement).model.getPeripherals().toArray();
		}
		return EMPTY;
	}

	@Override
	public Object getParent(Object element) {
		// Without this, the viewer would walk up from a root peripheral into parent nodes that are
		// not shown.
		if (element instanceof SvdPeripheral) {
			return null;
		}
		return super.getParent(element);
	}

}
