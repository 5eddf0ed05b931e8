/*
 * Adds the registers picked in a tree viewer to the watch list of the viewer's debug session in
 * the active workbench window, through the shared watch model cache manager. The action is enabled
 * only when the base checks pass and the selection is not empty.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdUiWatchModelCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.util.Optional;
import java.util.Set;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

public class SvdWatchAction extends SvdActionBase<SvdTreeViewerBase> {

    public SvdWatchAction(SvdTreeViewerBase viewer) {
        super(viewer);
        setText(Messages.SvdWatchAction_watch);
        setImageDescriptor(CdtSvdUiActivator.getInstance().getImageDescriptor("icon_watch")); //$NON-NLS-1$
        setId(CdtSvdUiActivator.getInstance().getBundleId() + ".SvdWatchAction"); //$NON-NLS-1$

    }

    @Override
    public void run() {
        // Enablement is checked again before acting. A disabled action, a missing session, or a
        // selection that yields no registers ends the run with nothing added.
        update();
        if(!isEnabled())
            return;
        Optional<DsfSession> opt = viewer.getDsfSession();
        if(!opt.isPresent())
            return;

        DsfSession dsfSession = opt.get();
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        Set<SvdRegister> registers = getRegisters(selection);
        if (registers.isEmpty()) {
            return;
        }
        // All the registers go in one call, together with the active workbench window.
        SvdUiWatchModelCacheManager.getInstance().addToWatch(
                PlatformUI.getWorkbench().getActiveWorkbenchWindow(), dsfSession, registers);
    }

    @Override
    public void update() {
        // If the base update disabled the action, it stays disabled. Otherwise an empty selection
        // disables it and any other selection enables it.
        super.update();
        if (!isEnabled())
            return;
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        if (selection.isEmpty()) {
            setEnabled(false);
            return;
        }
        setEnabled(true);
    }

}
