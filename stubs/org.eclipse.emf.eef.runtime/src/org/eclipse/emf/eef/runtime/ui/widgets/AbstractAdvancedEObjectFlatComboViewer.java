// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer: a single reference
// editor showing the referenced object, with a browse button (and a create button in CREATE mode).
package org.eclipse.emf.eef.runtime.ui.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class AbstractAdvancedEObjectFlatComboViewer {

	/** Callbacks of the widget towards its part. */
	public interface EObjectFlatComboViewerListener {
		void handleSet(EObject element);
		void navigateTo(EObject element);
		EObject handleCreate();
		void handleEdit(EObject element);
	}

	protected final String dialogTitle;
	protected final Object input;
	protected final AdapterFactory adapterFactory;
	protected final EObjectFlatComboViewerListener callback;
	protected final List<ViewerFilter> filters = new ArrayList<ViewerFilter>();
	protected final List<ViewerFilter> businessRuleFilters = new ArrayList<ViewerFilter>();

	protected Composite composite;
	protected Text field;
	protected Button browseButton;
	protected Button createButton;
	protected EObjectFlatComboSettings settings;
	protected EObject selection;
	protected ButtonsModeEnum buttonMode = ButtonsModeEnum.BROWSE;

	protected AbstractAdvancedEObjectFlatComboViewer(String dialogTitle, Object input, ViewerFilter filter, AdapterFactory adapterFactory, EObjectFlatComboViewerListener callback) {
		this.dialogTitle = dialogTitle;
		this.input = input;
		this.adapterFactory = adapterFactory;
		this.callback = callback;
		if (filter != null) {
			filters.add(filter);
		}
	}

	public void createControls(Composite parent) {
		createControls(parent, null);
	}

	public void createControls(Composite parent, FormToolkit widgetFactory) {
		composite = widgetFactory != null ? widgetFactory.createComposite(parent) : new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		field = widgetFactory != null ? widgetFactory.createText(composite, "", SWT.READ_ONLY) : new Text(composite, SWT.BORDER | SWT.READ_ONLY); //$NON-NLS-1$
		field.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		browseButton = widgetFactory != null ? widgetFactory.createButton(composite, "...", SWT.PUSH) : new Button(composite, SWT.PUSH); //$NON-NLS-1$
		browseButton.setText("..."); //$NON-NLS-1$
		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				browse();
			}
		});
		createButton = widgetFactory != null ? widgetFactory.createButton(composite, "+", SWT.PUSH) : new Button(composite, SWT.PUSH); //$NON-NLS-1$
		createButton.setText("+"); //$NON-NLS-1$
		createButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EObject created = callback.handleCreate();
				if (created != null) {
					selection = created;
					refreshField();
				}
			}
		});
		updateButtons();
	}

	protected void browse() {
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(composite.getShell(), new EEFLabels(adapterFactory));
		dialog.setTitle(dialogTitle);
		dialog.setMultipleSelection(false);
		dialog.setElements(candidates().toArray());
		if (dialog.open() == Window.OK && dialog.getFirstResult() instanceof EObject) {
			selection = (EObject) dialog.getFirstResult();
			refreshField();
			callback.handleSet(selection);
		}
	}

	/** The objects of the reference type in the input resource set that all filters select. */
	public List<EObject> candidates() {
		List<EObject> result = new ArrayList<EObject>();
		if (settings == null) {
			return result;
		}
		for (EObject candidate : settings.choiceOfValues(input instanceof ResourceSet ? (ResourceSet) input : null)) {
			boolean selected = true;
			for (ViewerFilter filter : filters) {
				selected &= filter.select(null, settings, candidate);
			}
			for (ViewerFilter filter : businessRuleFilters) {
				selected &= filter.select(null, settings, candidate);
			}
			if (selected) {
				result.add(candidate);
			}
		}
		return result;
	}

	protected void refreshField() {
		if (field != null && !field.isDisposed()) {
			field.setText(EEFLabels.text(adapterFactory, selection));
		}
	}

	protected void updateButtons() {
		if (createButton != null && !createButton.isDisposed()) {
			createButton.setVisible(buttonMode == ButtonsModeEnum.CREATE);
			((GridData) layoutDataOf(createButton)).exclude = buttonMode != ButtonsModeEnum.CREATE;
			composite.layout();
		}
	}

	private static Object layoutDataOf(Button button) {
		if (!(button.getLayoutData() instanceof GridData)) {
			button.setLayoutData(new GridData());
		}
		return button.getLayoutData();
	}

	public void setInput(EObjectFlatComboSettings settings) {
		this.settings = settings;
		Object value = settings.getValue();
		selection = value instanceof EObject ? (EObject) value : null;
		refreshField();
	}

	public EObject getSelection() {
		return selection;
	}

	public void setSelection(ISelection newSelection) {
		Object first = newSelection instanceof IStructuredSelection ? ((IStructuredSelection) newSelection).getFirstElement() : null;
		selection = first instanceof EObject ? (EObject) first : null;
		refreshField();
	}

	public void setButtonMode(ButtonsModeEnum mode) {
		this.buttonMode = mode;
		updateButtons();
	}

	public void addFilter(ViewerFilter filter) {
		filters.add(filter);
	}

	public void addBusinessRuleFilter(ViewerFilter filter) {
		businessRuleFilters.add(filter);
	}

	public void setLayoutData(Object layoutData) {
		composite.setLayoutData(layoutData);
	}

	public void setID(Object id) {
		EditingUtils.setID(field, id);
		EditingUtils.setEEFtype(field, "eef::AdvancedEObjectFlatComboViewer"); //$NON-NLS-1$
	}

	public void setEnabled(boolean enabled) {
		browseButton.setEnabled(enabled);
		createButton.setEnabled(enabled);
	}

	public boolean isEnabled() {
		return browseButton.isEnabled();
	}

	public void setToolTipText(String text) {
		field.setToolTipText(text);
	}
}
