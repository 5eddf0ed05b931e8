// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable: a titled table of referenced objects with
// add / remove / up / down buttons that report to the part through its listener.
package org.eclipse.emf.eef.runtime.ui.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * createControls builds a titled grid holding a single-selection table, labelled by EEFLabels
 * without an adapter factory, and Add, Remove, Up and Down buttons that only call the listener.
 * Filters and selection listeners added earlier are stored and attached then, and help text must
 * be set before it to reach the title. setContentProvider, setInput, setLayoutData, setUpperBound
 * and setEnabled use the widgets directly, so they need it first. Remove reaches the listener only
 * while rows outnumber the lower bound, and a move only when the new index stays inside the rows,
 * so Up on row 0 does nothing. Double-click asks for an edit.
 */
public class ReferencesTable {

	/** Callbacks of the table towards its part. */
	public interface ReferencesTableListener {
		void handleAdd();
		void handleEdit(EObject element);
		void handleMove(EObject element, int oldIndex, int newIndex);
		void handleRemove(EObject element);
		void navigateTo(EObject element);
	}

	private final String label;
	private final ReferencesTableListener listener;
	private final List<ViewerFilter> filters = new ArrayList<ViewerFilter>();
	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();
	private Composite composite;
	private TableViewer tableViewer;
	private Button addButton;
	private Button removeButton;
	private Button upButton;
	private Button downButton;
	private String helpText;
	private int lowerBound;
	private int upperBound = -1;
	private Object input;

	public ReferencesTable(String label, ReferencesTableListener listener) {
		this.label = label;
		this.listener = listener;
	}

	public void createControls(Composite parent) {
		createControls(parent, null);
	}

	public void createControls(Composite parent, FormToolkit widgetFactory) {
		composite = widgetFactory != null ? widgetFactory.createComposite(parent) : new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		Label title = widgetFactory != null ? widgetFactory.createLabel(composite, label) : new Label(composite, SWT.NONE);
		title.setText(label);
		if (helpText != null) {
			title.setToolTipText(helpText);
		}
		GridData titleData = new GridData(GridData.FILL_HORIZONTAL);
		titleData.horizontalSpan = 2;
		title.setLayoutData(titleData);
		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION);
		GridData tableData = new GridData(GridData.FILL_BOTH);
		tableData.heightHint = 80;
		tableViewer.getTable().setLayoutData(tableData);
		tableViewer.setLabelProvider(new EEFLabels(null));
		for (ViewerFilter filter : filters) {
			tableViewer.addFilter(filter);
		}
		for (SelectionListener selectionListener : selectionListeners) {
			tableViewer.getTable().addSelectionListener(selectionListener);
		}
		tableViewer.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				EObject selected = selected();
				if (selected != null) {
					listener.handleEdit(selected);
				}
			}
		});
		Composite buttons = widgetFactory != null ? widgetFactory.createComposite(composite) : new Composite(composite, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		addButton = button(buttons, widgetFactory, "Add"); //$NON-NLS-1$
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				listener.handleAdd();
			}
		});
		removeButton = button(buttons, widgetFactory, "Remove"); //$NON-NLS-1$
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EObject selected = selected();
				if (selected != null && tableViewer.getTable().getItemCount() > lowerBound) {
					listener.handleRemove(selected);
				}
			}
		});
		upButton = button(buttons, widgetFactory, "Up"); //$NON-NLS-1$
		upButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				move(-1);
			}
		});
		downButton = button(buttons, widgetFactory, "Down"); //$NON-NLS-1$
		downButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				move(1);
			}
		});
	}

	private static Button button(Composite parent, FormToolkit widgetFactory, String text) {
		Button button = widgetFactory != null ? widgetFactory.createButton(parent, text, SWT.PUSH) : new Button(parent, SWT.PUSH);
		button.setText(text);
		button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return button;
	}

	private EObject selected() {
		Object first = ((IStructuredSelection) tableViewer.getSelection()).getFirstElement();
		return first instanceof EObject ? (EObject) first : null;
	}

	private void move(int delta) {
		EObject selected = selected();
		if (selected == null) {
			return;
		}
		int oldIndex = tableViewer.getTable().getSelectionIndex();
		int newIndex = oldIndex + delta;
		if (newIndex >= 0 && newIndex < tableViewer.getTable().getItemCount()) {
			listener.handleMove(selected, oldIndex, newIndex);
		}
	}

	public void addFilter(ViewerFilter filter) {
		filters.add(filter);
		if (tableViewer != null) {
			tableViewer.addFilter(filter);
		}
	}

	public void addSelectionListener(SelectionListener selectionListener) {
		selectionListeners.add(selectionListener);
		if (tableViewer != null) {
			tableViewer.getTable().addSelectionListener(selectionListener);
		}
	}

	public void setContentProvider(IStructuredContentProvider contentProvider) {
		tableViewer.setContentProvider(contentProvider);
	}

	public void setInput(Object input) {
		this.input = input;
		tableViewer.setInput(input);
	}

	public Object getInput() {
		return input;
	}

	public void refresh() {
		if (tableViewer != null && !tableViewer.getTable().isDisposed()) {
			tableViewer.refresh();
		}
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	public void setLayoutData(Object layoutData) {
		composite.setLayoutData(layoutData);
	}

	public void setLowerBound(int lowerBound) {
		this.lowerBound = lowerBound;
	}

	public void setUpperBound(int upperBound) {
		this.upperBound = upperBound;
		addButton.setEnabled(upperBound != 0);
	}

	public void setID(Object id) {
		EditingUtils.setID(tableViewer.getTable(), id);
	}

	public void setEEFType(String type) {
		EditingUtils.setEEFtype(tableViewer.getTable(), type);
	}

	public void setEnabled(boolean enabled) {
		addButton.setEnabled(enabled && upperBound != 0);
		removeButton.setEnabled(enabled);
		upButton.setEnabled(enabled);
		downButton.setEnabled(enabled);
	}

	public void setToolTipText(String text) {
		tableViewer.getTable().setToolTipText(text);
	}
}
