package com.ralvelor.s32ds.ext.ide.examples.ui;

import com.ralvelor.s32ds.ext.ide.examples.core.IExampleObject;
import com.ralvelor.s32ds.ext.ide.examples.core.IVisualComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Tree content of the example selection: the input is the list of root folders; a folder holds its
 * sub-folders, then its examples; an example holds its related examples.
 */
public class ExampleContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection) {
			return ((Collection<?>) inputElement).toArray();
		}
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IVisualComponent) {
			IVisualComponent folder = (IVisualComponent) parentElement;
			List<Object> children = new ArrayList<>(folder.getGroups());
			children.addAll(folder.getChildObjects());
			return children.toArray();
		}
		if (parentElement instanceof IExampleObject) {
			List<IExampleObject> children = ((IExampleObject) parentElement).getChildObjects();
			return children == null ? new Object[0] : children.toArray();
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}
}
