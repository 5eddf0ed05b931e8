/*
 * Supplies JFace content providers for SDK tables. The eager one is the shared
 * ArrayContentProvider singleton. The lazy one, for virtual tables, copies a collection input into
 * an array when the input changes and then hands rows to the viewer one index at a time.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui;

import java.util.Collection;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

public class SdkPageContentProvider {

    private SdkPageContentProvider() {
    }

    public static IStructuredContentProvider getStructuredContentProvider() {
        return ArrayContentProvider.getInstance();
    }

    public static ILazyContentProvider getLazyContentProvider(TableViewer viewer) {
        return new ILazyContentProvider() {
            private Object[] elements;

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                // Null or non-collection input becomes an empty array, so later row requests fail
                // the bounds check and change nothing.
                elements = newInput instanceof Collection<?> ? ((Collection<?>) newInput).toArray(i -> new Object[i]) : new Object[0];
            }

            @Override
            public void updateElement(int index) {
                if (index < elements.length) {
                    viewer.replace(elements[index], index);
                }
            }
        };
    }
}
