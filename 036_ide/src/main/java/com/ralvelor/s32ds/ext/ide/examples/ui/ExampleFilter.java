/*
 * Hides examples in the tree that do not match the search text. An example object stays visible
 * when its project name or its group contains the text, ignoring case. A folder node stays visible
 * when any group or child example below it would stay visible, checked by calling select
 * recursively on each.
 */
package com.ralvelor.s32ds.ext.ide.examples.ui;

import com.ralvelor.s32ds.ext.ide.examples.core.IExampleObject;
import com.ralvelor.s32ds.ext.ide.examples.core.IVisualComponent;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class ExampleFilter extends ViewerFilter {

	private String searchString;

	public void setSearchText(String s) {
		this.searchString = s;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {

		// With no search text set, or after it is cleared to empty, every element is shown.
		if (searchString == null || searchString.isEmpty())
		{
			return true;
		}

		if(element instanceof IVisualComponent) {

			IVisualComponent exProject = (IVisualComponent) element;

			if(exProject.getGroups() != null) {
				for(IVisualComponent iter: exProject.getGroups()) {
					if(select(viewer, parentElement, iter)) {
						return true;
					}
				}
			}

			if (exProject.getChildObjects() != null) {
				for(IExampleObject subExmp : exProject.getChildObjects()) {
					if(select(viewer, parentElement, subExmp)) {
						return true;
					}
				}
			}

			// A folder with no matching descendant is hidden; the folder's own name is never
			// compared.
			return false;

		} else if(element instanceof IExampleObject) {
			IExampleObject exProject = (IExampleObject) element;

			String name = exProject.getModelingComponent().getProjectName();

			// Both sides are lowercased, so "LED" matches a project named "led_blink".
			searchString = searchString.toLowerCase();

			if (name != null) {
				if (name.toLowerCase().contains(searchString)) {
					return true;
				}
			}

			String groupName = exProject.getModelingComponent().getGroup();
			if (groupName != null) {
				if (groupName.toLowerCase().contains(searchString)) {
					return true;
				}
			}
		}

		return false;
	}
}
