// Stands in for EMF Transaction's TransactionalEditingDomain: written from the project's callers, not from EMF Transaction.
package org.eclipse.emf.transaction;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;

/**
 * The editing domain of a diagram editor: the resource set its models are loaded into and the command
 * stack their edits run on.
 */
public interface TransactionalEditingDomain extends EditingDomain {

	/** Makes editing domains, each with a new resource set and command stack. */
	interface Factory {
		Factory INSTANCE = TransactionalEditingDomainImpl::new;

		TransactionalEditingDomain createEditingDomain();
	}
}
