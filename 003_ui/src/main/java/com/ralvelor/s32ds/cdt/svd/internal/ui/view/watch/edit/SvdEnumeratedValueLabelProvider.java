/*
 * Labels enumerated values by binding their name and description into a message pattern. Any
 * element that is not an SvdEnumeratedValue fails the cast.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.model.SvdEnumeratedValue;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;

final class SvdEnumeratedValueLabelProvider extends LabelProvider {

    @Override
    public String getText(Object element) {
        SvdEnumeratedValue value = (SvdEnumeratedValue)element;
        return NLS.bind(Messages.SvdHexColumnEditingSupport_name_description, value.getName(), value.getDescription());
    }

}
