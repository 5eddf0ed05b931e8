package com.ralvelor.s32ds.cdt.svd.internal.ui.view;

import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeModel;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;

/**
 * Class delivered to TreeViewer in order to have access to elements/services needed to compute the address, the value,
 * ... etc.<br>
 * This class is used as an input to a {@link SvdTreeViewerBase} in order to retrieve GDB/MI services to update values.
 * <ul>
 * <li>{@link #model} for simple access to actual Svd content.
 * <li>{@link #launch} needed to retrieve service Session to query memory for values
 * <li>{@link #idmContext} needed to retrieve expressions service in order to send request to core.
 * </ul>
 */
public class SvdTreeViewerInput {
	/**
	 * The model is used for the memento keys. launch and idmContext may be null, so the viewer
	 * then works without target access.
	 */
	public final SvdCompositeModel<?> model;
	public final GdbLaunch            launch;
	public final IDMContext           idmContext;

	public SvdTreeViewerInput(SvdCompositeModel<?> model, GdbLaunch launch, IDMContext idmContext) {
		this.model = model;
		this.launch = launch;
		this.idmContext = idmContext;
	}

}
