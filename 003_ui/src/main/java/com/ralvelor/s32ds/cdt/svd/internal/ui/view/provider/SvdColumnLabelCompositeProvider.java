/*
 * Picks a label provider for each tree element by the element's exact runtime class and forwards
 * every label query to it. Providers are registered through the constructor or `add`, and
 * `initialize` passes the viewer and column on to each registered provider. Elements that are
 * null, or whose class has no registered provider, go to a default provider that returns empty
 * text.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class SvdColumnLabelCompositeProvider extends ColumnLabelProvider {

	/**
	 * Keyed by each provider's serviced class; only one provider can be held per class.
	 */
	private final Map<Class<?>, SvdColumnLabelProvider<?>> providersMap = new HashMap<>();
	private final SvdColumnLabelProvider<Object> defaultProvider = new SvdColumnLabelProvider<Object>(Object.class);

	public SvdColumnLabelCompositeProvider(SvdColumnLabelProvider<?>... providers) {
		for (SvdColumnLabelProvider<?> provider : providers) {
			add(provider);
		}
	}

	public SvdColumnLabelCompositeProvider add(SvdColumnLabelProvider<?> provider) {
		// A second provider for the same class replaces the first; returning `this` lets calls be
		// chained.
		providersMap.put(provider.getServicedClass(), provider);
		return this;
	}

	@Override
	protected void initialize(ColumnViewer viewer, ViewerColumn column) {
		super.initialize(viewer, column);
		// Every registered delegate must be initialized too, since their own viewer-dependent
		// methods rely on it.
		Collection<SvdColumnLabelProvider<?>> values = providersMap.values();
		for (SvdColumnLabelProvider<?> provider : values) {
			provider.initialize(viewer, column);
		}
	}

	@Override
	public void update(ViewerCell cell) {
		getProvider(cell.getElement()).update(cell);
	}

	@Override
	public Font getFont(Object element) {
		return getProvider(element).getFont(element);
	}

	@Override
	public Color getBackground(Object element) {
		return getProvider(element).getBackground(element);
	}

	@Override
	public Color getForeground(Object element) {
		return getProvider(element).getForeground(element);
	}

	@Override
	public Image getImage(Object element) {
		return getProvider(element).getImage(element);
	}

	@Override
	public String getText(Object element) {
		return getProvider(element).getText(element);
	}

	@Override
	public String getToolTipText(Object element) {
		return getProvider(element).getToolTipText(element);
	}

	private SvdColumnLabelProvider<?> getProvider(Object element) {
		if (element == null) {
			return defaultProvider;
		}
		// The lookup matches the exact class only, so an instance of a subclass of a registered
		// type falls through to the default provider unless the subclass has its own entry.
		return providersMap.getOrDefault(element.getClass(), defaultProvider);
	}

}
