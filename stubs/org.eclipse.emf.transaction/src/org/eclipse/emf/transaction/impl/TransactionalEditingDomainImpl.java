// Stands in for EMF Transaction's TransactionalEditingDomainImpl: written from the project's callers, not from EMF Transaction.
package org.eclipse.emf.transaction.impl;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * An editing domain over the item providers registered with EMF.Edit; its objects find it through their
 * resource set (AdapterFactoryEditingDomain.getEditingDomainFor).
 */
public class TransactionalEditingDomainImpl extends AdapterFactoryEditingDomain implements TransactionalEditingDomain {

	public TransactionalEditingDomainImpl() {
		super(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), new BasicCommandStack());
		if (!(getResourceSet() instanceof IEditingDomainProvider)) {
			getResourceSet().eAdapters().add(new EditingDomainProvider(this));
		}
	}
}
