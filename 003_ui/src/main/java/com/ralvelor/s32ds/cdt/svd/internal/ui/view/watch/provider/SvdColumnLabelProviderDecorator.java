/*
 * Wraps another SvdColumnLabelProvider and forwards almost every label, tooltip and lifecycle call
 * to it. Subclasses override one getter and call super to reach the wrapped provider's answer. The
 * wrapped provider holds the viewer and column state, and getViewer reads them from it. Only
 * update and getForeground are not forwarded: they run the inherited colored-provider logic on
 * this decorator.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;

import java.util.function.Function;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class SvdColumnLabelProviderDecorator<T> extends SvdColumnLabelColoredProvider<T> {

    private final SvdColumnLabelProvider<T> provider;

    public SvdColumnLabelProviderDecorator(SvdColumnLabelProvider<T> provider) {
        // The serviced class is taken from the wrapped provider, so both accept the same element
        // type.
        super(provider.getServicedClass());
        this.provider = provider;
    }

    @Override
    public <R> R apply(Object element, Function<T, R> function) {
        // Conversion from element to T uses the wrapped provider's rules.
        return provider.apply(element, function);
    }

    @Override
    public <R> R apply(Object element, Function<T, R> function, R defaultValue) {
        return provider.apply(element, function, defaultValue);
    }

    @Override
    public void fireLabelProviderChanged(LabelProviderChangedEvent event) {
        // Events fire through the wrapped provider, which reaches listeners added there by
        // addListener below.
        provider.fireLabelProviderChanged(event);
    }

    @Override
    public void initialize(ColumnViewer viewer, ViewerColumn column) {
        // Only the wrapped provider is initialized. Its viewer is what getViewer returns, so this
        // must run before getViewer is used.
        provider.initialize(viewer, column);
    }

    /**
     * Narrows the viewer type for subclasses, which need watch-only calls such as showFullPath.
     * Any other viewer type throws IllegalStateException.
     */
    @Override
    public SvdWatchTreeViewer getViewer() {
        SvdTreeViewer viewer = provider.getViewer();
        if (viewer instanceof SvdWatchTreeViewer) {
            return (SvdWatchTreeViewer) viewer;
        }
        throw new IllegalStateException("SvdWatchTreeViewer and it descendants could be accepted.");
    }

    @Override
    public void dispose() {
        provider.dispose();
    }

    @Override
    public void update(ViewerCell cell) {
        // Not forwarded: the inherited path fills the cell and adds the italic font for
        // read-on-demand registers.
        super.update(cell);
    }

    @Override
    public Class<T> getServicedClass() {
        return provider.getServicedClass();
    }

    @Override
    public String getText(Object element) {
        return provider.getText(element);
    }

    @Override
    public boolean isLabelProperty(Object element, String property) {
        return provider.isLabelProperty(element, property);
    }

    @Override
    public Font getFont(Object element) {
        // Forwards only the per-element font. The italic font from update is applied separately.
        return provider.getFont(element);
    }

    @Override
    public Color getBackground(Object element) {
        // Forwarded, so the wrapped provider's background, such as its yellow highlight for
        // changed values, still shows.
        return provider.getBackground(element);
    }

    @Override
    public Image getImage(Object element) {
        return provider.getImage(element);
    }

    @Override
    public Image getToolTipImage(Object element) {
        return provider.getToolTipImage(element);
    }

    @Override
    public String getToolTipText(Object element) {
        return provider.getToolTipText(element);
    }

    @Override
    public Color getToolTipBackgroundColor(Object element) {
        return provider.getToolTipBackgroundColor(element);
    }

    @Override
    public Color getToolTipForegroundColor(Object element) {
        return provider.getToolTipForegroundColor(element);
    }

    @Override
    public Font getToolTipFont(Object element) {
        return provider.getToolTipFont(element);
    }

    @Override
    public Point getToolTipShift(Object element) {
        return provider.getToolTipShift(element);
    }

    @Override
    public boolean useNativeToolTip(Object element) {
        return provider.useNativeToolTip(element);
    }

    @Override
    public int getToolTipTimeDisplayed(Object element) {
        return provider.getToolTipTimeDisplayed(element);
    }

    @Override
    public void addListener(ILabelProviderListener listener) {
        // Each listener is added to both this object and the wrapped provider, and removeListener
        // undoes both. Changes fired by either one therefore reach it.
        super.addListener(listener);
        provider.addListener(listener);
    }

    @Override
    public void removeListener(ILabelProviderListener listener) {
        super.removeListener(listener);
        provider.removeListener(listener);
    }

    @Override
    public int getToolTipDisplayDelayTime(Object object) {
        return provider.getToolTipDisplayDelayTime(object);
    }

    @Override
    public int getToolTipStyle(Object object) {
        return provider.getToolTipStyle(object);
    }

    @Override
    public void dispose(ColumnViewer viewer, ViewerColumn column) {
        // Column-level disposal is handled only by the wrapped provider, which was the one
        // initialized.
        provider.dispose(viewer, column);
    }
}
