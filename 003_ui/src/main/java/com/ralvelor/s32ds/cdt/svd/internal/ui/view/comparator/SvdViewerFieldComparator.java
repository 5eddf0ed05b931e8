/*
 * Orders SVD fields by bit offset, ascending unless the viewer, which must be an SvdTreeViewer,
 * reports big-endian. Pairs that are not both fields compare equal.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.comparator;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

public class SvdViewerFieldComparator extends ViewerComparator {

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		if(e1 instanceof SvdField && e2 instanceof SvdField) {
			int mult = ((SvdTreeViewer)viewer).isBigEndian()? -1 : 1;
			// For offsets 3 and 7 the result is -4 when not big-endian, so 3 comes first, and 4
			// when big-endian, so 7 comes first.
			return mult*(((SvdField)e1).getBitOffset() - ((SvdField)e2).getBitOffset());
		}
		return 0;
	}

}
