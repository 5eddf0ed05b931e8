/*
 * Tree content provider whose root rows are the peripheral groups of the viewer's input model.
 * Groups are treated as top-level, so their parent is null.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInput;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheralGroup;

public class SvdContentModelGroupProvider extends SvdContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof SvdTreeViewerInput) {
			return ((SvdTreeViewerInput) inputElement).model.getPeripheralGroups().toArray();
		}
		// Any other input yields null roots rather than an empty array.
		return null;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof SvdPeripheralGroup) {
			return null;
		}
		return super.getParent(element);
	}

}
