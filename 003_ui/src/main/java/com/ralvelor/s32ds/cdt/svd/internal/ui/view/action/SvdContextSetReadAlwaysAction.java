/*
 * Menu action that switches the watch read policy of the selected registers to read-always. It is
 * offered when at least one of them is read-on-demand and is allowed to change its policy.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchContext;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchReadPolicy;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchReadPolicyType;

import java.util.Set;

import org.eclipse.jface.viewers.IStructuredSelection;

public class SvdContextSetReadAlwaysAction extends SvdContextAction {
    public SvdContextSetReadAlwaysAction(SvdWatchTreeViewer viewer) {
        super(viewer);
        setText(Messages.SvdContextSetReadAlwaysAction_read_always);
        setId(CdtSvdUiActivator.getInstance().getBundleId() + ".SvdContextSetReadAlwaysAction"); //$NON-NLS-1$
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
        // Every selected register is passed, not only those whose context passed isContextValid;
        // any further filtering is left to the manager.
        getWatchContextManager().setReadPolicyType(getSession(), SvdWatchReadPolicyType.READ_ALWAYS, registers);
    }

    @Override
    protected boolean isContextValid(SvdWatchContext context) {
        SvdWatchReadPolicy readPolicy = context.getReadPolicy();
        // Both conditions must hold: a read-on-demand context whose policy may not be changed does
        // not count.
        if (readPolicy.getType() == SvdWatchReadPolicyType.READ_ON_DEMAND && readPolicy.isAllowedToChangeReadPolicy()) {
            return true;
        }
        return false;
    }
}
