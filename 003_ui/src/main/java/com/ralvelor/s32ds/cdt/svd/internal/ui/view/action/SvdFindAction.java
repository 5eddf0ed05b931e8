/*
 * Opens a filtering tree selection dialog over the viewer's input and, when the user confirms,
 * selects the chosen element in the viewer. The dialog reuses the viewer's own content provider,
 * and its label provider follows the viewer's full-path setting, so the dialog tree matches the
 * view.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdNameAddressDescriptionLabelProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.SvdFilteringElementTreeSelectionDialog;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

public class SvdFindAction extends SvdActionBase<SvdTreeViewerBase> {
    public SvdFindAction(SvdTreeViewerBase viewer) {
        super(viewer);
        setText(Messages.SvdFindAction_find);
        setId(CdtSvdUiActivator.getInstance().getBundleId() + ".SvdFindAction"); //$NON-NLS-1$
        setActionDefinitionId("org.eclipse.ui.edit.findReplace"); //$NON-NLS-1$
    }

    @Override
    public void run() {
        update();
        if (!isEnabled()) {
            return;
        }
        ElementTreeSelectionDialog dialog = new SvdFilteringElementTreeSelectionDialog(Display.getDefault().getActiveShell(), new SvdNameAddressDescriptionLabelProvider(viewer.showFullPath()), viewer.createContentProvider());
        dialog.setTitle(Messages.SvdFindAction_find_element);
        // Single selection only, since only the first result is used.
        dialog.setAllowMultiple(false);
        dialog.setInput(viewer.getInput());
        // Cancelling or closing the dialog leaves the viewer's selection unchanged.
        if (dialog.open() != Window.OK) {
            return;
        }
        viewer.select(dialog.getFirstResult());
    }

    @Override
    public void update() {
        // Replaces the base check: the viewer must have an input and its model must have at least
        // one top-level child, so an empty model disables searching.
        setEnabled(viewer.getInput() != null && viewer.getInput().model.getChildren().size() > 0);
    }
}
