/*
 * Shared visibility and enablement logic for watch-view actions that act on the watch context of
 * the selected registers. update first hides the action. It shows the action only when the
 * selection holds no field, resolves to at least one register, and at least one of those registers
 * has a context accepted by the subclass's isContextValid. A shown action is still disabled when
 * every selected register is write-only or write-once. Subclasses call update again in run, then
 * use getWatchContextManager and getSession to act.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdCompositeWatchModel;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchContext;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchContextManager;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.jface.viewers.IStructuredSelection;

public abstract class SvdContextAction extends SvdActionBase<SvdWatchTreeViewer> implements SvdVisible {

    /**
     * Recomputed on every update and starts as false, so the action is hidden until an update
     * finds a matching selection.
     */
    private boolean visible;

    public SvdContextAction(SvdWatchTreeViewer viewer) {
        super(viewer);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void update() {
        setVisible(false);
        super.update();
        if (!isEnabled()) {
            return;
        }
        // Without a launch there is no session to send requests to, so the action is disabled.
        if (viewer.getInput().launch == null) {
            setEnabled(false);
            return;
        }
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        // A single selected field keeps the action hidden, even when registers are selected
        // alongside it.
        for (Object object : selection.toArray()) {
            if (object instanceof SvdField) {
                return;
            }
        }
        Set<SvdRegister> registers = getRegisters(selection);
        if (registers.isEmpty()) {
            return;
        }
        SvdWatchContextManager contextManager = getWatchContextManager();
        // One register with a matching context is enough to show the action; the search stops
        // there.
        boolean hasValidContext = registers.stream()
                .map(r -> contextManager.getContext(r))
                .filter(c -> isContextValid(c))
                .findAny()
                .isPresent();
        if (!hasValidContext) {
            return;
        }
        setVisible(true);
        List<AccessType> writeOnlyRegisters = registers.stream()
                .map(r -> r.getAccessType())
                .filter(t -> t == AccessType.WRITE_ONCE || t == AccessType.WRITE_ONLY)
                .collect(Collectors.toList());
        // Compares counts. For example, if three registers are selected and all three are
        // write-only or write-once, the action is shown but disabled. If only two of the three
        // are, it stays enabled.
        if (registers.size() == writeOnlyRegisters.size()) {
            setEnabled(false);
            return;
        }
    }

    protected SvdWatchContextManager getWatchContextManager() {
        // Expects the viewer's model to be a composite watch model; any other model type fails
        // this cast.
        SvdCompositeWatchModel model = (SvdCompositeWatchModel) viewer.getInput().model;
        return model.getContextManager();
    }

    protected DsfSession getSession() {
        return viewer.getInput().launch.getSession();
    }

    protected abstract boolean isContextValid(SvdWatchContext context);
}
