package com.ralvelor.s32ds.ext.rcp.jface.viewers;

import com.ralvelor.s32ds.ext.rcp.utils.epl.viewers.ContainerFilteredCheckboxTreeViewer;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * A filtered tree whose viewer is a {@link ContainerFilteredCheckboxTreeViewer}. The filter matches
 * the text of the first column.
 */
public class ContainerFilteredTree extends FilteredTree {

	public ContainerFilteredTree(Composite parent, int treeStyle) {
		super(parent, treeStyle, new FirstColumnPatternFilter(), true, true);
	}

	@Override
	protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
		return new ContainerFilteredCheckboxTreeViewer(parent, style);
	}

	@Override
	public ContainerFilteredCheckboxTreeViewer getViewer() {
		return (ContainerFilteredCheckboxTreeViewer) super.getViewer();
	}

	/**
	 * Matches the text the first column shows, or the viewer's own label provider when the tree has
	 * no columns.
	 */
	private static class FirstColumnPatternFilter extends PatternFilter {
		@Override
		protected boolean isLeafMatch(Viewer viewer, Object element) {
			if (viewer instanceof TreeViewer treeViewer && treeViewer.getTree().getColumnCount() > 0) {
				CellLabelProvider provider = treeViewer.getLabelProvider(0);
				if (provider instanceof ILabelProvider labelProvider) {
					return wordMatches(labelProvider.getText(element));
				}
			}
			return super.isLeafMatch(viewer, element);
		}
	}
}
