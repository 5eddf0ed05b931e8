/*
 * Records which tree nodes are expanded, storing one comma-separated string of model paths per
 * expanded TreePath, and rebuilds TreePaths from the viewer's input model on restore. When saving,
 * a first segment that is not a peripheral group has its parent's path written before its own. On
 * restore, when the viewer does not show structure, the first resolved element is dropped again.
 * In structure mode, restore also adds a top-level path for the peripheral group of each
 * two-segment path, but only when no one-segment path was stored.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInput;
import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdModelBase;
import com.ralvelor.s32ds.cdt.svd.model.SvdNamedElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheralGroup;
import com.ralvelor.s32ds.ext.orbit.strings.SeparatedStrings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.TreePath;
import org.eclipse.ui.IMemento;

public class SvdTreeViewerExpandCollapceMemento extends SvdMementos<SvdTreeViewerBase> {
	private static final String EXPANDED_PATHS = "expanded_paths"; //$NON-NLS-1$
	private static final String PATH = "path"; //$NON-NLS-1$
	
	public SvdTreeViewerExpandCollapceMemento(String mementoId) {
		super("SvdTreeViewerExpandCollapceMemento." + mementoId); //$NON-NLS-1$
	}

	@Override
	protected void saveToMemento(IMemento memento, SvdTreeViewerBase svdTreeViewer) {
		// createChild appends, so saving into a memento that already holds EXPANDED_PATHS entries
		// adds new PATH children after the old ones.
		IMemento expandedNodes = memento.getChild(EXPANDED_PATHS);
		if(expandedNodes == null)
			expandedNodes = memento.createChild(EXPANDED_PATHS);
		
		final TreePath[] expandedTreePaths = svdTreeViewer.getTreeViewer().getExpandedTreePaths();
		for(TreePath treePath : expandedTreePaths)
			expandedNodes.createChild(PATH).putTextData(getPath(treePath));
	}

	@Override
	protected SvdTreeViewerBase restoreFromMemento(IMemento memento, SvdTreeViewerBase svdTreeViewer) {
		
		// Paths can only be resolved against the input's model, so without an input nothing is
		// expanded.
		final SvdTreeViewerInput input = svdTreeViewer.getInput();
		if(input == null)
			return svdTreeViewer;
		
		IMemento node = memento.getChild(EXPANDED_PATHS);
		if(node != null) {
			final boolean showStructure = svdTreeViewer.showStructure();

			List<TreePath> paths = new ArrayList<TreePath>();
			for(IMemento path : node.getChildren(PATH)) {
				// Each stored string becomes one TreePath. A string whose first part is unknown to
				// the model becomes TreePath.EMPTY.
				paths.add(getTreePath(input.model, path.getTextData(), showStructure));
			}
			
			addTopLevelNodes(paths, showStructure);
			
			svdTreeViewer.getTreeViewer().setExpandedTreePaths(
					paths.toArray(new TreePath[paths.size()])
					);
			return svdTreeViewer;
		} else
			return svdTreeViewer;
	}
	
	private static void addTopLevelNodes(List<TreePath> paths, boolean showStructure) {
		Set<SvdNamedElement> set = new HashSet<SvdNamedElement>();
		
		// In flat mode no group paths are added.
		if(!showStructure)
			return;
		
		{
			// If a top-level path was stored, the stored set is used as it is.
			boolean hasExpandedTop = paths
					.stream().filter(tp -> tp.getSegmentCount() == 1)
					.findAny().isPresent();
			if(hasExpandedTop)
				return;
		}
		
		// Example: stored [G1,P1] and [G1,P2] with no [G1] add exactly one path [G1], because the
		// set removes the duplicate group.
		for(TreePath treePath : paths) {
			if(treePath.getSegmentCount() == 2) {
				Object firstSegment = treePath.getFirstSegment();
				if(!(firstSegment instanceof SvdPeripheralGroup))
					continue;
				SvdPeripheralGroup peripheralGroup = (SvdPeripheralGroup)firstSegment;
				set.add(peripheralGroup);
			}
		}
		
		for(SvdNamedElement peripheralGroup : set)
			paths.add(new TreePath(new Object[]{peripheralGroup}));
	}
	
	private static TreePath getTreePath(
			SvdModelBase model, String textData, boolean showStructure) {
		// Resolution stops at the first part the model cannot find, keeping the prefix resolved so
		// far. For example, "a,b,c" with b unknown yields a one-element path. In flat mode that
		// single element is then dropped, giving TreePath.EMPTY.
		final List<String> paths = SeparatedStrings.COMMA_SEPARATED.asList(textData);
		
		List<SvdNamedElement> elements = new ArrayList<SvdNamedElement>();
		for(String path : paths) {
			SvdChildElement byPath = model.getByPath(path);
			if(byPath == null)
				break;
			elements.add(byPath);
		}
		
		if(elements.size() > 0 && !showStructure)
			elements = elements.subList(1, elements.size());
		
		return elements.size() == 0 ? TreePath.EMPTY : new TreePath(elements.toArray());
	}
	
	private static String getPath(TreePath treePath) {
		List<String> list = new ArrayList<String>();
		for(int i = 0; i < treePath.getSegmentCount(); ++i) {
			// Every segment is expected to be an SvdContainer.
			SvdContainer container = (SvdContainer)treePath.getSegment(i);
			if(i == 0 && !(container instanceof SvdPeripheralGroup)) {
				list.add(container.getParent().getPath());
			}
			list.add(container.getPath());
		}
		
		// Example: a path [G,P] with G a peripheral group is stored as G's path and P's path. A
		// path [P] with P not a group is stored as P's parent's path followed by P's path.
		return SeparatedStrings.COMMA_SEPARATED.toString(list);
	}
}
