/*
 * Base column label provider that serves one model class, given at construction. `apply` runs a
 * function only for instances of that class and returns a default otherwise. The viewer passed to
 * `initialize` is kept so subclasses can reach the `SvdTreeViewer` and its display colors.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;

import java.util.function.Function;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Control;

/**
 * Advance SVD label provider.
 *
 * @param <T> Serviced class.
 */
public class SvdColumnLabelProvider<T> extends ColumnLabelProvider {

	protected static final String EMPTY = "";

	/**
	 * Null until `initialize` runs.
	 */
	private ColumnViewer viewer;
	private final Class<T> _class;

	public SvdColumnLabelProvider(Class<T> _class) {
		this._class = _class;
	}

	public SvdTreeViewer getViewer() {
		// Also fails while the viewer is still null, so `initialize` must run before any
		// viewer-dependent call.
		if (viewer instanceof SvdTreeViewer) {
			return (SvdTreeViewer) viewer;
		}
		throw new IllegalStateException("SvdTreeViewer and it descendants could be accepted."); //$NON-NLS-1$
	}

	public Class<T> getServicedClass() {
		return _class;
	}

	@Override
	public String getText(Object element) {
		return EMPTY;
	}

	public <R> R apply(Object o, Function<T, R> function) {
		return apply(o, function, null);
	}

	/**
	 * `isInstance` accepts subclasses and rejects null, so a null element always returns
	 * `defaultValue`.
	 */
	public <R> R apply(Object o, Function<T, R> function, R defaultValue) {
		if (_class.isInstance(o)) {
			return function.apply(_class.cast(o));
		}
		return defaultValue;
	}

	@Override
	public void initialize(ColumnViewer viewer, ViewerColumn column) {
		// Stored before calling super, so it is already available during the rest of
		// initialization.
		this.viewer = viewer;
		super.initialize(viewer, column);
	}

	/**
	 * Gets the system color with the given id from the display of the viewer's
	 * control.
	 *
	 * @return the requested color or {@code null} if the control is missing or
	 *         disposed.
	 */
	protected Color getSystemColor(int id) {
		if (getViewer() == null) {
			return null;
		}
		Control control = getViewer().getControl();
		if (control == null || control.isDisposed()) {
			return null;
		}
		return control.getDisplay().getSystemColor(id);
	}

	@Override
	public void fireLabelProviderChanged(LabelProviderChangedEvent event) {
		super.fireLabelProviderChanged(event);
	}

}
