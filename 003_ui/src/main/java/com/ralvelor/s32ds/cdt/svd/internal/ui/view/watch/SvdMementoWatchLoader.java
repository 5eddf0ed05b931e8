/*
 * Loads and clears watch model state kept in a memento keyed by a source UID, through one shared
 * instance. load hands a fresh SvdWatchModelState to the memento to fill, and clear overwrites the
 * stored state with an empty one.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento.SvdWatchModelMemento;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelLoader;

/**
 * Memento watch model loader, loads the model from memento.
 */
class SvdMementoWatchLoader implements SvdWatchModelLoader {
	private static SvdMementoWatchLoader INSTANCE = new SvdMementoWatchLoader();

	private SvdMementoWatchLoader() {
		// private
	}

	public static SvdMementoWatchLoader getInstance() {
		return INSTANCE;
	}

	@Override
	public SvdWatchModelState load(String uid) {
		SvdWatchModelState modelState = new SvdWatchModelState();
		// The memento fills a fresh state here.
		return new SvdWatchModelMemento(uid).restoreFromMemento(modelState);
	}

	@Override
	public void clear(String uid) {
		// Saving an empty state is how the stored watch list for this UID is reset.
		SvdWatchModelState modelState = new SvdWatchModelState();
		new SvdWatchModelMemento(uid).saveToMemento(modelState);
	}
}
