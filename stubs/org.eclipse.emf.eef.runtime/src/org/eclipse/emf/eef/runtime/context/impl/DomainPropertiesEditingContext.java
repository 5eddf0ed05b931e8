// Stand-in for the EEF runtime's domain editing context: an object edited through an EMF editing domain.
package org.eclipse.emf.eef.runtime.context.impl;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.edit.domain.EditingDomain;

public class DomainPropertiesEditingContext implements PropertiesEditingContext {

	private final EditingDomain domain;
	private final AdapterFactory adapterFactory;
	private final EObject eObject;

	public DomainPropertiesEditingContext(EditingDomain domain, AdapterFactory adapterFactory, EObject eObject) {
		this.domain = domain;
		this.adapterFactory = adapterFactory;
		this.eObject = eObject;
	}

	public EObject getEObject() { return eObject; }
	public AdapterFactory getAdapterFactory() { return adapterFactory; }
	public EditingDomain getEditingDomain() { return domain; }

	public ResourceSet getResourceSet() {
		if (domain != null) {
			return domain.getResourceSet();
		}
		return eObject.eResource() != null ? eObject.eResource().getResourceSet() : null;
	}
}
