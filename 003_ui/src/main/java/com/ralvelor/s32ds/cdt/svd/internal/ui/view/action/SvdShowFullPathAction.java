/*
 * Check-box action that turns full register paths on or off in the watch tree. It can be used only
 * while the tree is not showing its structure.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;

public class SvdShowFullPathAction extends SvdActionBase<SvdWatchTreeViewer> {

    public SvdShowFullPathAction(SvdWatchTreeViewer viewer) {
        super(viewer, AS_CHECK_BOX);
        setToolTipText(Messages.SvdShowFullPathAction_show_full_path_for_registers_tooltip);
        setText(Messages.SvdShowFullPathAction_show_full_path_text);
    }

    @Override
    public void run() {
        viewer.showFullPath(isChecked());
    }

    @Override
    public void update() {
        // Replaces the base enablement rules, so only the structure mode decides.
        setEnabled(!viewer.showStructure());
    }
}
