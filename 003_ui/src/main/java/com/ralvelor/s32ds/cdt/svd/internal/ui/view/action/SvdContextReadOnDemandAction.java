/*
 * Menu action that sends a read request for the selected registers through the watch context
 * manager. It is shown only when at least one of their contexts uses the read-on-demand policy.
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

public class SvdContextReadOnDemandAction extends SvdContextAction {
    public SvdContextReadOnDemandAction(SvdWatchTreeViewer viewer) {
        super(viewer);
        setText(Messages.SvdContextReadOnDemandAction_read);
        setId(CdtSvdUiActivator.getInstance().getBundleId() + ".SvdContextReadOnDemandAction"); //$NON-NLS-1$
    }

    @Override
    public void run() {
        // Re-runs the visibility and enablement checks against the current selection, so the
        // request is built only from a selection that passes them now.
        update();
        if (!isEnabled()) {
            return;
        }
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        Set<SvdRegister> registers = getRegisters(selection);
        getWatchContextManager().sendReadRequest(getSession(), registers);
    }

    @Override
    protected boolean isContextValid(SvdWatchContext context) {
        // Only the policy type is checked here. Unlike the policy-changing actions,
        // isAllowedToChangeReadPolicy is not consulted.
        if (context.getReadPolicy().getType() == SvdWatchReadPolicyType.READ_ON_DEMAND) {
            return true;
        }
        return false;
    }
}
