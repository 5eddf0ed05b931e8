/*
 * Caches the watch models used by the UI, backed by SvdMementoWatchLoader so their state is loaded
 * from the memento by UID. The single instance listens to its own change events and writes the
 * full model state back to the memento under the model's UID after every change. This is the same
 * store the loader reads and the watch view's clean step resets. addToWatch adds registers to a
 * session's watch and then brings the watch view forward.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento.SvdWatchModelMemento;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModel;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelChangeEvent;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelChangeListener;

import java.util.Collection;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;

/**
 * UI {@link SvdWatchModelCacheManager} implementation. Use memento loader, on
 * model change save the state to memento.
 */
public class SvdUiWatchModelCacheManager extends SvdWatchModelCacheManager implements SvdWatchModelChangeListener {
	private static final SvdUiWatchModelCacheManager INSTANCE = new SvdUiWatchModelCacheManager();

	private SvdUiWatchModelCacheManager() {
		// The loader passed to the base class is the memento loader, so models get their state
		// from the memento by UID.
		super(SvdMementoWatchLoader.getInstance());
		// save the state after the change
		addListener(this);
	}

	/**
	 * Get instance.
	 * 
	 * @return the instance
	 */
	public static SvdUiWatchModelCacheManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Registers are added first, then opening the view is posted to the UI thread, so the view
	 * appears after this call returns.
	 */
	public void addToWatch(IWorkbenchWindow workbenchWindow, DsfSession session, Collection<SvdRegister> registers) {
		addToWatch(session, registers);
		showPeripheralRegistersValuesView(workbenchWindow);
	}

	private static void showPeripheralRegistersValuesView(IWorkbenchWindow workbenchWindow) {
		Display.getDefault().asyncExec(() -> {
			try {
				workbenchWindow.getActivePage().showView(SvdPeripheralRegistersWatchView.ID);
			} catch (PartInitException e) {
				// A failure to open the view is logged rather than thrown, because it happens
				// inside the posted runnable.
				CdtSvdUiActivator.getInstance().log(e.getStatus());
			}
		});
	}

	@Override
	public void modelChanged(SvdWatchModelChangeEvent event) {
		SvdWatchModel model = event.getModel();
		// Each change saves the whole collected state of the model, not only the changed elements.
		new SvdWatchModelMemento(model.getUID()).saveToMemento(collectModelState(model));
	}
}
