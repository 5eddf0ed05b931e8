/*
 * Register view limited to SYS sources. It shows its data in the system-register tree viewer and
 * wraps every device model of a session into one composite device model. It also registers a watch
 * action as the double-click action and adds that action to the contributions list inherited from
 * the base view.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdWatchAction;
import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.swt.widgets.Composite;

/**
 * View for displaying ARM system registers. 
 */
public class SvdArmSystemRegistersView extends SvdRegistersViewBase { 

	@Override
	protected SvdTreeViewerBase createSvdViewer(Composite parent) {
		
		final String id = this.getSite().getId();
		// The site id doubles as the viewer's memento id, so each view id keeps its own saved
		// layout.
		return new SvdArmSystemRegistersTreeViewer(parent, id);
	}

	
	@Override
	protected void createActions() {
		super.createActions();
		// The key string must match the one read in getActionsOrContributions, or that list
		// receives null.
		this.setAction("Double_Click_ActionId", new SvdWatchAction(this.getTreeViewer()));
	}
	
	@Override	
	protected List<Object> getActionsOrContributions() {
		final List<Object> actionsOrContributions = super.getActionsOrContributions();
		actionsOrContributions.add(this.getAction("Double_Click_ActionId"));
		return actionsOrContributions;
	}


	@Override
	protected EnumSet<SvdSourceType> getSuportedSvdSourceTypes() {
		// Only SYS sources are taken here; CSR and SVD/ARM sources are left to the other register
		// views.
		return EnumSet.of(SvdSourceType.SYS);
	}
	
	
	@Override
	protected SvdCompositeModel<SvdDeviceModel> createModel(DsfSession dsfSession, Collection<SvdDeviceModel> models) {
		return new SvdCompositeDeviceModel(models);
	}

}
