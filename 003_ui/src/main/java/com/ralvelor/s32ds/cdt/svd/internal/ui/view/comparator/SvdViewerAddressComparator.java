/*
 * Orders addressable SVD elements for a sorted column. Containers whose model has the SYS source
 * type go ahead of the others, and everything else uses the elements' natural order.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.comparator;

import com.ralvelor.s32ds.cdt.svd.model.SvdAdresableContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdAdressable;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import org.eclipse.jface.viewers.ViewerComparator;

public class SvdViewerAddressComparator extends SvdViewerComparator<SvdAdressable> {

    public SvdViewerAddressComparator(ViewerComparator defaultComparator) {
        super(defaultComparator, SvdAdressable.class);
    }

    @Override
    protected int compare(SvdAdressable t1, SvdAdressable t2) {
        if(t1 instanceof SvdAdresableContainer && t2 instanceof SvdAdresableContainer) {
            SvdSourceType mt1 = ((SvdAdresableContainer)t1).getModel().getType();
            SvdSourceType mt2 = ((SvdAdresableContainer)t2).getModel().getType();
            // Two SYS containers compare equal, and a SYS container comes before any non-SYS
            // container. The base class negates the result for a downward sort, which moves SYS
            // containers last.
            if(mt1 == SvdSourceType.SYS && mt2 == SvdSourceType.SYS)
                return 0;
            else if(mt1 == SvdSourceType.SYS)
                return -1;
            else if(mt2 == SvdSourceType.SYS)
                return 1;
        }
        return t1.compareTo(t2);
    }
}
