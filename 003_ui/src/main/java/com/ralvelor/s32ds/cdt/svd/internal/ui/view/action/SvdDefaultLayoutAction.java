/*
 * Restores the viewer's default column widths and order, then re-lays out the tree's parent so the
 * change shows at once.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;

public class SvdDefaultLayoutAction extends SvdActionBase<SvdTreeViewerBase> {
    public SvdDefaultLayoutAction(SvdTreeViewerBase viewer) {
        super(viewer);
        setText(Messages.SvdDefaultLayoutAction_restore_table_layout);
    }

    /**
     * Left empty, so enablement never depends on whether the viewer has an input.
     */
    @Override
    public void update() {
    }

    @Override
    public void run() {
        SvdTreeViewerBase treeViewer = viewer;
        treeViewer.setDefaultColumnLayout();
        treeViewer.setDefaultColumnOrder();
        treeViewer.getTreeViewer().getTree().getParent().layout(true);
    }
}
