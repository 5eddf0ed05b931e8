// Stands in for GMF notation's Diagram: written from the project's callers, not from GMF.
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.ecore.EObject;

/** A diagram of a model: the model object it shows. */
public interface Diagram {

	EObject getElement();
}
