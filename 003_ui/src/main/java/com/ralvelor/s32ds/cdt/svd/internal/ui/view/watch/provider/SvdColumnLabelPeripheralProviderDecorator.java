package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdRegisters;

/**
 * The SVD column label peripheral provider decorator. Shows the full path to the peripheral of a
 * register when the viewer is set to show full paths.
 */
public class SvdColumnLabelPeripheralProviderDecorator<T>
		extends SvdColumnLabelProviderDecorator<T> {

	public SvdColumnLabelPeripheralProviderDecorator(SvdColumnLabelProvider<T> provider) {
		super(provider);
	}

	@Override
	public String getText(Object element) {
		SvdWatchTreeViewer viewer = getViewer();
		// Only registers get the peripheral path, and only when the viewer shows full paths;
		// fields and other elements keep the wrapped provider's text. getViewer throws unless the
		// viewer is a watch viewer.
		if (element instanceof SvdRegister && viewer.showFullPath()) {
			return SvdRegisters.getPathToPeripheral((SvdRegister) element);
		}
		return super.getText(element);
	}
}
