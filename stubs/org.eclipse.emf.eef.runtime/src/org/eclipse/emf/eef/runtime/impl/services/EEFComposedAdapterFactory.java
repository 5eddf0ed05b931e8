// Stand-in for the EEF runtime's adapter factory of an editing context: the item providers registered with
// EMF.Edit, plus the PropertiesEditingProviders of the EEF provider factories for
// adapt(object, PropertiesEditingProvider.class).
package org.eclipse.emf.eef.runtime.impl.services;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

public class EEFComposedAdapterFactory extends ComposedAdapterFactory {

	public EEFComposedAdapterFactory() {
		super(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return type == PropertiesEditingProvider.class || super.isFactoryForType(type);
	}

	@Override
	public Object adapt(Object target, Object type) {
		if (type == PropertiesEditingProvider.class) {
			return adaptToProvider(target);
		}
		return super.adapt(target, type);
	}

	@Override
	public Adapter adapt(Notifier target, Object type) {
		if (type == PropertiesEditingProvider.class) {
			return (Adapter) adaptToProvider(target);
		}
		return super.adapt(target, type);
	}

	private Object adaptToProvider(Object target) {
		if (!(target instanceof Notifier)) {
			return null;
		}
		for (Adapter adapter : ((Notifier) target).eAdapters()) {
			if (adapter instanceof PropertiesEditingProvider) {
				return adapter;
			}
		}
		for (AdapterFactory factory : EEFProviderRegistry.getProviderFactories()) {
			Adapter adapter = factory.adapt((Notifier) target, PropertiesEditingProvider.class);
			if (adapter instanceof PropertiesEditingProvider) {
				return adapter;
			}
		}
		return null;
	}
}
