// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart.
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener;

public interface IPropertiesEditionPart extends IPropertiesEditionListener {
	String getTitle();
	void setContext(EObject eObject, ResourceSet allResources);
	boolean isVisible();
}
