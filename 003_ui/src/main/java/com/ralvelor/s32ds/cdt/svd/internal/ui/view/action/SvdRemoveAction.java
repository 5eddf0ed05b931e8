/*
 * Removes registers from the watch list of the viewer's current debug session. The selection is
 * turned into a set of registers, and that set goes to the shared watch model cache manager in one
 * call. The action is enabled only when something is selected.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdUiWatchModelCacheManager;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;
import com.ralvelor.s32ds.cdt.svd.model.SvdContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchCommandConstants;

public class SvdRemoveAction extends SvdActionBase<SvdWatchTreeViewer> {

    public SvdRemoveAction(SvdWatchTreeViewer viewer) {
        super(viewer);
        setText(Messages.SvdRemoveAction_remove);
        setImageDescriptor(CdtSvdUiActivator.getInstance()
                .getImageDescriptor("icon_remove")); //$NON-NLS-1$
        setActionDefinitionId(IWorkbenchCommandConstants.EDIT_DELETE);
        setId(CdtSvdUiActivator.getInstance().getBundleId() + ".SvdRemoveAction"); //$NON-NLS-1$
    }

    @Override
    public void run() {
        // The enablement check runs again first, and nothing is removed when the action is
        // disabled or the viewer has no debug session.
        update();
        if(!isEnabled())
            return;
        Optional<DsfSession> opt = viewer.getDsfSession();
        if(!opt.isPresent())
            return;

        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        DsfSession session = opt.get();
        // A linked set drops duplicates, so selecting a register together with one of its fields,
        // or two fields of one register, removes that register once.
        Set<SvdRegister> registers = new LinkedHashSet<>();
        for (Object object : selection.toArray()) {
            // A selected field stands for its parent register.
            if(object instanceof SvdField) {
                SvdRegister parent = ((SvdField)object).getParent();
                registers.add(parent);
            }
            else if(object instanceof SvdRegister)
                registers.add((SvdRegister)object);
            else if(object instanceof SvdContainer)
                registers.addAll(((SvdContainer)object).flattened().filter(e->e instanceof SvdRegister).map(e->( SvdRegister)e).collect(Collectors.toSet()));
        }
        SvdUiWatchModelCacheManager.getInstance().removeFromWatch(session, registers);
    }

    @Override
    public void update() {
        // The base checks run first, and if they leave the action disabled it stays disabled.
        // Otherwise it is enabled only for a non-empty selection.
        super.update();
        if(!isEnabled())
            return;

        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        setEnabled(!selection.isEmpty());
    }

}
