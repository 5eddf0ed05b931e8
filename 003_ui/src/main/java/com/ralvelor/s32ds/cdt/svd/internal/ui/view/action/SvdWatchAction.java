package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdUiWatchModelCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModel;
import com.ralvelor.s32ds.ext.cdt.dsf.DsfSessionInactiveException;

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
        // Only this first register is expanded and selected afterwards; the set's iteration order
        // decides which one.
        SvdRegister register = registers.iterator().next();
        SvdUiWatchModelCacheManager.getInstance().addToWatch(
                PlatformUI.getWorkbench().getActiveWorkbenchWindow(), dsfSession, registers);
        try {
            SvdWatchModel memoryModel = SvdUiWatchModelCacheManager.getInstance().computeIfAbsent(dsfSession,
                    register);
            SvdChildElement element = memoryModel.getByPath(register.getPath());
            viewer.expandAndSelect(element);
        } catch (DsfSessionInactiveException e) {
            // do nothing
        }
    }

    @Override
    public void update() {
        super.update();
        if (!isEnabled())
            return;
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        // Enabled only if the base enablement allows it and something is selected.
        if (selection.isEmpty()) {
            setEnabled(false);
            return;
        }
        setEnabled(true);
    }

}
