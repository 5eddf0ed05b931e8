/*
 * Tree content provider that lists every register in the model as a flat set of roots. Any
 * children under a register still come from the base class.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInput;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

public class SvdContentRegisterProvider extends SvdContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof SvdTreeViewerInput) {
			// `flattened()` walks the whole model; the filter keeps only registers, including
			// those nested in clusters.
			Object[] array = ((SvdTreeViewerInput) inputElement).model.flattened().filter(e -> e instanceof SvdRegister)
					.toArray();
			return array;

		}
		return EMPTY;
	}

	@Override
	public Object getParent(Object element) {
		// Registers are roots here, so the parent lookup stops at them.
		if (element instanceof SvdRegister) {
			return null;
		}
		return super.getParent(element);
	}

}
