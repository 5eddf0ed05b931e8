/*
 * Check-box action that switches a tree viewer between structured and flat display by passing the
 * check state straight to the viewer.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;

public class SvdShowStructureAction extends SvdActionBase<SvdTreeViewerBase> {

    public SvdShowStructureAction(SvdTreeViewerBase viewer) {
        super(viewer, AS_CHECK_BOX);
        setToolTipText(Messages.SvdShowStructureAction_show_structure);
        setImageDescriptor(CdtSvdUiActivator.getInstance().getImageDescriptor("icon_structure")); //$NON-NLS-1$
    }

    @Override
    public void run() {
        viewer.showStructure(isChecked());
    }

    /**
     * Left empty, so updates never change this toggle's enablement and the base rules are not
     * applied.
     */
    @Override
    public void update() {
    }
}
