package com.ralvelor.s32ds.cdt.svd.model.watch;

import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;

import java.util.Collection;
import java.util.Collections;

/**
 * A change of a watch model. Flags: {@link #ADD} elements were added, {@link #BEFORE_REMOVE}
 * elements are about to be removed (still present), {@link #REMOVE} they were removed,
 * {@link #CHANGE} their settings changed.
 */
public class SvdWatchModelChangeEvent {
	public static final int ADD = 1;
	public static final int BEFORE_REMOVE = 2;
	public static final int REMOVE = 3;
	public static final int CHANGE = 4;

	private final SvdWatchModel model;
	private final int flag;
	private final Collection<SvdChildElement> elements;

	public SvdWatchModelChangeEvent(SvdWatchModel model, int flag, Collection<? extends SvdChildElement> elements) {
		this.model = model;
		this.flag = flag;
		this.elements = Collections.unmodifiableCollection(elements);
	}

	public SvdWatchModel getModel() {
		return model;
	}

	public int getFlag() {
		return flag;
	}

	public Collection<SvdChildElement> getElements() {
		return elements;
	}
}
