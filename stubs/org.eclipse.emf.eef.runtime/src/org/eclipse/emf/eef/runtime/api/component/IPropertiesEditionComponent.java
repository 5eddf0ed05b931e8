// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent: binds one model object to its part(s).
package org.eclipse.emf.eef.runtime.api.component;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;

public interface IPropertiesEditionComponent extends IPropertiesEditionListener {

	/** Each committed value is written at once, through a command on the editing domain. */
	String LIVE_MODE = "live"; //$NON-NLS-1$
	/** Values are written straight into the model (e.g. inside a wizard that owns the transaction). */
	String BATCH_MODE = "batch"; //$NON-NLS-1$

	PropertiesEditingContext getEditingContext();

	String[] partsList();

	Object translatePart(String key);

	IPropertiesEditionPart getPropertiesEditionPart(int kind, String key);

	void initPart(Object key, int kind, EObject element, ResourceSet allResource);

	EStructuralFeature associatedFeature(Object editorKey);

	boolean isRequired(Object key, int kind);

	String getHelpContent(Object key, int kind);

	Diagnostic validateValue(IPropertiesEditionEvent event);

	void updateSemanticModel(IPropertiesEditionEvent event);

	void dispose();
}
