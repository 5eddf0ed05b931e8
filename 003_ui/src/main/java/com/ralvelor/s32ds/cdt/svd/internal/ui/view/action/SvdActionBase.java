/*
 * Base for actions bound to one tree viewer. By default an action is enabled only while the viewer
 * has an input. A static helper turns a structured selection into the set of registers it covers,
 * which the watch context actions use both to decide visibility and to build their requests.
 * Subclasses override update to add their own checks, usually after calling this one.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;
import com.ralvelor.s32ds.cdt.svd.model.SvdContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.texteditor.IUpdate;

public abstract class SvdActionBase<T extends SvdTreeViewerBase> extends Action implements IUpdate {
    protected final T viewer;

    public SvdActionBase(T viewer) {
        this.viewer = viewer;
    }

    public SvdActionBase(T viewer, int style) {
        super(null, style);
        this.viewer = viewer;
    }

    @Override
    public void update() {
        setEnabled(viewer.getInput() != null);
    }

    /**
     * Collects registers without duplicates, in selection order: a field adds its parent register,
     * a register adds itself, and any other container adds every register in its flattened
     * subtree. Other objects are ignored. Selecting a register together with one of its fields
     * yields that register once. An empty selection gives an empty set.
     */
    public static Set<SvdRegister> getRegisters(IStructuredSelection selection) {
        Set<SvdRegister> registers = new LinkedHashSet<>();
        for (Object object : selection.toArray()) {
            if (object instanceof SvdField) {
                SvdRegister parent = ((SvdField) object).getParent();
                registers.add(parent);
            } else if (object instanceof SvdRegister) {
                registers.add((SvdRegister) object);
            } else if (object instanceof SvdContainer) {
                // Registers from one container pass through an unordered set first, so their order
                // within that container is not kept.
                registers.addAll(((SvdContainer) object)
                        .flattened()
                        .filter(e -> e instanceof SvdRegister)
                        .map(e -> (SvdRegister) e)
                        .collect(Collectors.toSet()));
            }
        }
        return registers;
    }
}
