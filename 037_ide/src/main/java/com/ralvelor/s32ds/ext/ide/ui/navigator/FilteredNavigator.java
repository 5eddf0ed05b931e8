/*
 * Wraps the Common Navigator's viewer in a FilteredTree, so the navigator gains a pattern filter
 * box. It also keeps snapshots of which tree elements are expanded under keys chosen by callers,
 * so a layout can be saved and restored later.
 */
package com.ralvelor.s32ds.ext.ide.ui.navigator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.navigator.CommonViewer;

/**
 * Extension of Common Navigator that utilizes searchable tree.
 */
public class FilteredNavigator extends CommonNavigator {
	
	/**
	 * One snapshot per key; adding again with the same key replaces the earlier snapshot.
	 */
	private Map<Object, Object[]> expandedElements = new HashMap<>();
	
	@Override
	protected CommonViewer createCommonViewer(Composite parent) {
        FilteredTree commonTree = new FilteredTree(parent, SWT.MULTI | SWT.H_SCROLL
            | SWT.V_SCROLL, new PatternFilter(), true, true) {
          
            @Override
            protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
            	// FilteredTree calls this hook to make its viewer, and returning the superclass's
            	// CommonViewer is what makes the cast when getting the viewer hold.
            	return FilteredNavigator.super.createCommonViewer(parent);
            }
        };
        return (CommonViewer) commonTree.getViewer();
	}
	
	/**
	 * Stores actual state of expanded elements.
	 * @param key identification of hierarchy 
	 */
	public void addExpandedElements(Object key) {
		expandedElements.put(key, getCommonViewer().getExpandedElements());
	}
	
	/**
	 * Sets expanded elements.
	 * @param key identification of hierarchy 
	 */
	public void setExpandedElements(Object key) {
		Object[] expanded = expandedElements.get(key);
		// An unknown key collapses the whole tree rather than leaving it as it is.
		getCommonViewer().setExpandedElements(expanded != null ? expanded : new Object[0]);
	}
}
