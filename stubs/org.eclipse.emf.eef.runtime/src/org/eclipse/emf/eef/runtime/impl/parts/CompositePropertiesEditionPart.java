// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart: base of the SWT parts. Holds the
// component, the edited object and its resource set, and answers descriptions and read-only state per key.
package org.eclipse.emf.eef.runtime.impl.parts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public abstract class CompositePropertiesEditionPart implements IPropertiesEditionPart {

	protected IPropertiesEditionComponent propertiesEditionComponent;
	protected Composite view;
	protected PartComposer composer;
	protected EObject current;
	protected ResourceSet resourceSet;
	private final List<EEFEditorSettings> settings = new ArrayList<EEFEditorSettings>();

	protected CompositePropertiesEditionPart() {
	}

	public CompositePropertiesEditionPart(IPropertiesEditionComponent propertiesEditionComponent) {
		this.propertiesEditionComponent = propertiesEditionComponent;
	}

	public void setPropertiesEditionComponent(IPropertiesEditionComponent propertiesEditionComponent) {
		this.propertiesEditionComponent = propertiesEditionComponent;
	}

	public void setContext(EObject eObject, ResourceSet allResources) {
		this.current = eObject;
		this.resourceSet = allResources;
	}

	public Composite getFigure() {
		return view;
	}

	public boolean isVisible() {
		return view != null && !view.isDisposed();
	}

	/** Settings of editors whose value lives on another object than the edited one. */
	public List<EEFEditorSettings> getSettings() {
		return settings;
	}

	/** The label text of an editor; required editors are marked with a trailing "*". */
	protected String getDescription(Object key, String alternate) {
		if (propertiesEditionComponent != null && propertiesEditionComponent.isRequired(key, kind())) {
			return alternate + "*"; //$NON-NLS-1$
		}
		return alternate;
	}

	protected int kind() {
		return 0;
	}

	protected Label createDescription(Composite parent, Object key, String alternate) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(getDescription(key, alternate));
		label.setBackground(parent.getBackground());
		if (propertiesEditionComponent != null && propertiesEditionComponent.isRequired(key, kind())) {
			label.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT));
		}
		return label;
	}

	protected boolean isReadOnly(Object key) {
		return isReadOnly(key, current);
	}

	/** Read-only when the editor's feature cannot change or the object's resource is read-only in the domain. */
	protected boolean isReadOnly(Object key, EObject significant) {
		if (propertiesEditionComponent == null) {
			return false;
		}
		EStructuralFeature feature = propertiesEditionComponent.associatedFeature(key);
		if (feature != null && !feature.isChangeable()) {
			return true;
		}
		EditingDomain domain = propertiesEditionComponent.getEditingContext() != null ? propertiesEditionComponent.getEditingContext().getEditingDomain() : null;
		if (domain != null && significant != null && significant.eResource() != null) {
			return domain.isReadOnly(significant.eResource());
		}
		return false;
	}
}
