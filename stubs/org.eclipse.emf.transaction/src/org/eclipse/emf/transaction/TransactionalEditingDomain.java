// Stands in for EMF Transaction's TransactionalEditingDomain: written from the project's callers, not from EMF Transaction.
package org.eclipse.emf.transaction;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/** The editing domain of a diagram editor: the resource set its models are loaded into. */
public interface TransactionalEditingDomain {

	ResourceSet getResourceSet();

	/** Makes editing domains, each with a new resource set. */
	interface Factory {
		Factory INSTANCE = () -> {
			ResourceSet resourceSet = new ResourceSetImpl();
			return () -> resourceSet;
		};

		TransactionalEditingDomain createEditingDomain();
	}
}
