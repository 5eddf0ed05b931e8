// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.impl.utils.EEFUtils: finds the model object behind a selected element.
package org.eclipse.emf.eef.runtime.impl.utils;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;

public class EEFUtils {

	private EEFUtils() {
	}

	public static EObject resolveSemanticObject(Object object) {
		if (object instanceof IStructuredSelection) {
			object = ((IStructuredSelection) object).getFirstElement();
		}
		if (object instanceof EObject) {
			return (EObject) object;
		}
		if (object == null) {
			return null;
		}
		return Adapters.adapt(object, EObject.class);
	}
}
