/*
 * Base for the SVD view mementos. It passes a fixed key prefix plus each subclass's id to
 * RcpMementos, and it supplies the plug-in activator's preference store.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.ext.rcp.runtime.ui.memento.RcpMementos;

import org.eclipse.jface.preference.IPreferenceStore;

public abstract class SvdMementos<T> extends RcpMementos<T> {
	private static final String SVD_VIEW_MEMENTO_PREFIX = "svd_view_memento."; //$NON-NLS-1$
	
	public SvdMementos(String mementoId) {
		super(SVD_VIEW_MEMENTO_PREFIX, mementoId);
	}
	
	protected IPreferenceStore getPreferenceStore() {
		return CdtSvdUiActivator.getInstance().getPreferenceStore();
	}
}
