/*
 * Shared tree navigation over the SVD model: containers expose their children and parent, while
 * fields are always leaves. Subclasses only choose the root elements and where the parent chain
 * stops.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import com.ralvelor.s32ds.cdt.svd.model.SvdContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;

import org.eclipse.jface.viewers.ITreeContentProvider;

public abstract class SvdContentProvider implements ITreeContentProvider {

	/**
	 * One shared empty array is returned for every childless case instead of allocating a new one.
	 */
	public static final Object[] EMPTY = new Object[] {};

	@Override
	public Object[] getChildren(Object parentElement) {
		// Fields are tested before containers, so a field is a leaf whatever types it also
		// implements.
		if (parentElement instanceof SvdField) {
			return EMPTY;
		} else if (parentElement instanceof SvdContainer) {
			return ((SvdContainer) parentElement).getChildren().toArray();
		} else {
			return EMPTY;
		}
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof SvdContainer) {
			return ((SvdContainer) element).getParent();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object parentElement) {
		if (parentElement instanceof SvdField) {
			return false;
		} else if (parentElement instanceof SvdContainer) {
			// An empty container reports no children, so the viewer shows no expand arrow for it.
			if (((SvdContainer) parentElement).getChildren().size() > 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
