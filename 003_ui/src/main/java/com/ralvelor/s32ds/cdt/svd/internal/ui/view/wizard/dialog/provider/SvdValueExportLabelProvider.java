/*
 * Supplies register values for the export tree by reading them from the given tree viewer's
 * inputs; when that lookup returns null, the base class shows the not-available message.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.math.BigInteger;

public class SvdValueExportLabelProvider extends SvdValueLabelProvider {

	private final SvdTreeViewer viewer;

	public SvdValueExportLabelProvider(SvdTreeViewer viewer, boolean showValues) {
		super(showValues);
		this.viewer = viewer;
	}

	@Override
	protected BigInteger getValue(SvdRegister register) {
		return SvdTreeViewerInputs.getValue(viewer, register);
	}

}
