// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.context.PropertiesEditingContext: what is edited, and with which domain.
package org.eclipse.emf.eef.runtime.context;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;

public interface PropertiesEditingContext {
	EObject getEObject();
	AdapterFactory getAdapterFactory();
	/** May be null: values are then written without a command. */
	EditingDomain getEditingDomain();
	ResourceSet getResourceSet();
}
