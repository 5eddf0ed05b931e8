/*
 * Menu action that switches the watch read policy of the selected registers to read-on-demand. It
 * is offered when at least one of them currently uses read-always.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchContext;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchReadPolicyType;

import java.util.Set;

import org.eclipse.jface.viewers.IStructuredSelection;

public class SvdContextSetReadOnDemandAction extends SvdContextAction {
    public SvdContextSetReadOnDemandAction(SvdWatchTreeViewer viewer) {
        super(viewer);
        setText(Messages.SvdContextSetReadOnDemandAction_read_on_demand);
        setId(CdtSvdUiActivator.getInstance().getBundleId() + ".SvdContextSetReadOnDemandAction"); //$NON-NLS-1$
    }

    @Override
    public void run() {
        // Recomputes visibility and enablement from the current selection before changing any
        // policy.
        update();
        if (!isEnabled()) {
            return;
        }
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        Set<SvdRegister> registers = getRegisters(selection);
        getWatchContextManager().setReadPolicyType(getSession(), SvdWatchReadPolicyType.READ_ON_DEMAND, registers);
    }

    @Override
    protected boolean isContextValid(SvdWatchContext context) {
        // There is no isAllowedToChangeReadPolicy check here, so any read-always context
        // qualifies, unlike in the reverse action.
        if (context.getReadPolicy().getType() == SvdWatchReadPolicyType.READ_ALWAYS) {
            return true;
        }
        return false;
    }
}
