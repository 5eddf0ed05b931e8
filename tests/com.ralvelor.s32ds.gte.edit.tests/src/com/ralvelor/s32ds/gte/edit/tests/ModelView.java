package com.ralvelor.s32ds.gte.edit.tests;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Lists model objects and offers them as its selection; its Properties page is the tabbed page of
 * the contributor id the model property sections are contributed to.
 */
public class ModelView extends ViewPart implements ITabbedPropertySheetPageContributor {

	static final String ID = "com.ralvelor.s32ds.gte.edit.tests.ModelView";

	private TableViewer viewer;

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TableViewer(parent, SWT.SINGLE | SWT.BORDER);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		getSite().setSelectionProvider(viewer);
	}

	void show(List<?> objects, Object selected) {
		viewer.setInput(objects);
		viewer.setSelection(new StructuredSelection(selected), true);
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	public String getContributorId() {
		return "com.ralvelor.s32ds.gte.properties";
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IPropertySheetPage.class) {
			return adapter.cast(new TabbedPropertySheetPage(this));
		}
		return super.getAdapter(adapter);
	}
}
