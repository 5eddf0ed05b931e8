package com.ralvelor.s32ds.cdt.svd.internal.ui.view;

/**
 * Interface for listening main structure change for {@link SvdTreeViewerBase}
 *
 */
public interface SvdTreeViewerStructureChangedListener {
    /**
     * SvdTreeViewerBase Structure has been changed, element added/removed.
     * @param viewer TreeViewer, from which StructureChange should be notified.
     */
    public void structureChanged(SvdTreeViewerBase viewer);
}
