package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Content of the import tree: the imported registers of the input collection, all at top level.
 */
public class SvdImportContentProvider implements ITreeContentProvider {

	private static final Object[] EMPTY = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection) {
			return ((Collection<?>) inputElement).toArray();
		}
		return EMPTY;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		return EMPTY;
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return false;
	}
}
