// Stand-in part of the EEF runtime's Properties view support, for objects no EEF provider serves: one row
// per item property descriptor of the object's item provider (text, check box or choice), each value
// written through an EMF SetCommand on the editing domain.
package org.eclipse.emf.eef.runtime.ui.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.EEFLabels;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ItemPropertiesPart {

	private final EObject eObject;
	private final EditingDomain domain;
	private final AdapterFactory adapterFactory;
	private final List<Runnable> refreshers = new ArrayList<Runnable>();
	private Composite view;

	private final AdapterImpl refresher = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			if (!msg.isTouch() && view != null && !view.isDisposed()) {
				view.getDisplay().asyncExec(() -> refresh());
			}
		}
	};

	public ItemPropertiesPart(EObject eObject, EditingDomain domain, AdapterFactory adapterFactory) {
		this.eObject = eObject;
		this.domain = domain;
		this.adapterFactory = adapterFactory;
	}

	/** Null when the object's item provider offers no property descriptors. */
	public static IItemPropertySource propertySource(AdapterFactory adapterFactory, EObject eObject) {
		Object adapted = adapterFactory.adapt(eObject, IItemPropertySource.class);
		return adapted instanceof IItemPropertySource ? (IItemPropertySource) adapted : null;
	}

	public Composite createFigure(Composite parent, FormToolkit toolkit) {
		view = toolkit.createComposite(parent);
		view.setLayout(new GridLayout(2, false));
		IItemPropertySource source = propertySource(adapterFactory, eObject);
		if (source != null) {
			for (IItemPropertyDescriptor descriptor : source.getPropertyDescriptors(eObject)) {
				addRow(toolkit, descriptor);
			}
		}
		eObject.eAdapters().add(refresher);
		refresh();
		return view;
	}

	private void addRow(FormToolkit toolkit, final IItemPropertyDescriptor descriptor) {
		toolkit.createLabel(view, descriptor.getDisplayName(eObject) + ":"); //$NON-NLS-1$
		Object feature = descriptor.getFeature(eObject);
		final EStructuralFeature eFeature = feature instanceof EStructuralFeature ? (EStructuralFeature) feature : null;
		Control control;
		boolean editable = descriptor.canSetProperty(eObject) && eFeature instanceof EAttribute && !eFeature.isMany();
		EDataType type = eFeature instanceof EAttribute ? ((EAttribute) eFeature).getEAttributeType() : null;
		if (editable && (type.getInstanceClass() == boolean.class || type.getInstanceClass() == Boolean.class)) {
			final Button check = toolkit.createButton(view, "", SWT.CHECK); //$NON-NLS-1$
			check.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					set(eFeature, Boolean.valueOf(check.getSelection()));
				}
			});
			refreshers.add(() -> check.setSelection(Boolean.TRUE.equals(eObject.eGet(eFeature))));
			control = check;
		} else if (editable && type instanceof EEnum) {
			final Combo combo = new Combo(view, SWT.READ_ONLY | SWT.DROP_DOWN);
			final EEnum eEnum = (EEnum) type;
			for (org.eclipse.emf.ecore.EEnumLiteral literal : eEnum.getELiterals()) {
				combo.add(literal.getLiteral());
			}
			combo.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					set(eFeature, EcoreUtil.createFromString(eEnum, combo.getText()));
				}
			});
			refreshers.add(() -> {
				Object value = eObject.eGet(eFeature);
				combo.setText(value != null ? EcoreUtil.convertToString(eEnum, value) : ""); //$NON-NLS-1$
			});
			control = combo;
		} else {
			final Text text = toolkit.createText(view, "", editable ? SWT.BORDER : SWT.READ_ONLY); //$NON-NLS-1$
			if (editable) {
				final EDataType dataType = type;
				Runnable commit = () -> {
					Object current = eObject.eGet(eFeature);
					String shown = current != null ? EcoreUtil.convertToString(dataType, current) : ""; //$NON-NLS-1$
					if (!text.getText().equals(shown)) {
						set(eFeature, EcoreUtil.createFromString(dataType, text.getText()));
					}
				};
				text.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						commit.run();
					}
				});
				text.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						if (e.character == SWT.CR) {
							commit.run();
						}
					}
				});
			}
			refreshers.add(() -> {
				if (text.isFocusControl()) {
					return;
				}
				text.setText(toText(eFeature, descriptor, eFeature == null ? descriptor.getPropertyValue(eObject) : null));
			});
			control = text;
		}
		control.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		if (eFeature != null) {
			EditingUtils.setID(control, eFeature.getName());
		}
		String description = descriptor.getDescription(eObject);
		if (description != null) {
			control.setToolTipText(description);
		}
	}

	private String toText(EStructuralFeature feature, IItemPropertyDescriptor descriptor, Object wrapped) {
		Object value = feature != null ? eObject.eGet(feature) : wrapped;
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		if (feature instanceof EAttribute && !feature.isMany()) {
			return EcoreUtil.convertToString(((EAttribute) feature).getEAttributeType(), value);
		}
		if (value instanceof Collection<?>) {
			StringBuilder builder = new StringBuilder();
			for (Object item : (Collection<?>) value) {
				builder.append(builder.length() > 0 ? ", " : "").append(EEFLabels.text(adapterFactory, item)); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return builder.toString();
		}
		return EEFLabels.text(adapterFactory, value);
	}

	private void set(EStructuralFeature feature, Object value) {
		if (domain != null) {
			Command command = SetCommand.create(domain, eObject, feature, value);
			if (command.canExecute()) {
				domain.getCommandStack().execute(command);
			}
		} else {
			eObject.eSet(feature, value);
		}
	}

	public void refresh() {
		if (view == null || view.isDisposed()) {
			return;
		}
		for (Runnable refresh : refreshers) {
			refresh.run();
		}
	}

	public void dispose() {
		eObject.eAdapters().remove(refresher);
		refreshers.clear();
	}
}
