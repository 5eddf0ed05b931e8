// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext: editing the value of one
// reference editor (its settings) of a component, inside the component's own context.
package org.eclipse.emf.eef.runtime.context.impl;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;
import org.eclipse.emf.edit.domain.EditingDomain;

public class EReferencePropertiesEditionContext implements PropertiesEditingContext {

	private final PropertiesEditingContext parentContext;
	private final IPropertiesEditionComponent component;
	private final EEFEditorSettings settings;
	private final AdapterFactory adapterFactory;

	public EReferencePropertiesEditionContext(PropertiesEditingContext parentContext, IPropertiesEditionComponent component, EEFEditorSettings settings, AdapterFactory adapterFactory) {
		this.parentContext = parentContext;
		this.component = component;
		this.settings = settings;
		this.adapterFactory = adapterFactory;
	}

	public PropertiesEditingContext getParentContext() { return parentContext; }
	public IPropertiesEditionComponent getPropertiesEditingComponent() { return component; }
	public EEFEditorSettings getSettings() { return settings; }
	public EObject getEObject() { return settings.getSource(); }
	public AdapterFactory getAdapterFactory() { return adapterFactory; }
	public EditingDomain getEditingDomain() { return parentContext != null ? parentContext.getEditingDomain() : null; }
	public ResourceSet getResourceSet() { return parentContext != null ? parentContext.getResourceSet() : null; }
}
