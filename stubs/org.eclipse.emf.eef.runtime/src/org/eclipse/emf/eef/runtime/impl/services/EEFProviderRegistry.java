// Stand-in for the EEF runtime's provider services: reads the two extension points of this bundle
// (PropertiesEditionProvider: adapter factories of PropertiesEditingProviders; PropertiesEditionPartProvider).
package org.eclipse.emf.eef.runtime.impl.services;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;

public final class EEFProviderRegistry {

	public static final String BUNDLE_ID = "org.eclipse.emf.eef.runtime"; //$NON-NLS-1$
	public static final String PROVIDERS_POINT = BUNDLE_ID + ".PropertiesEditionProvider"; //$NON-NLS-1$
	public static final String PART_PROVIDERS_POINT = BUNDLE_ID + ".PropertiesEditionPartProvider"; //$NON-NLS-1$

	private static List<AdapterFactory> providerFactories;
	private static List<IPropertiesEditionPartProvider> partProviders;

	private EEFProviderRegistry() {
	}

	public static synchronized List<AdapterFactory> getProviderFactories() {
		if (providerFactories == null) {
			providerFactories = load(PROVIDERS_POINT, AdapterFactory.class);
		}
		return providerFactories;
	}

	public static synchronized List<IPropertiesEditionPartProvider> getPartProviders() {
		if (partProviders == null) {
			partProviders = load(PART_PROVIDERS_POINT, IPropertiesEditionPartProvider.class);
		}
		return partProviders;
	}

	public static IPropertiesEditionPartProvider getPartProvider(Object repositoryKey) {
		for (IPropertiesEditionPartProvider provider : getPartProviders()) {
			if (provider.provides(repositoryKey)) {
				return provider;
			}
		}
		return null;
	}

	private static <T> List<T> load(String point, Class<T> type) {
		List<T> result = new ArrayList<T>();
		if (Platform.getExtensionRegistry() == null) {
			return result;
		}
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point)) {
			try {
				Object instance = element.createExecutableExtension("providerClass"); //$NON-NLS-1$
				if (type.isInstance(instance)) {
					result.add(type.cast(instance));
				}
			} catch (CoreException e) {
				ILog.of(EEFProviderRegistry.class).log(e.getStatus());
			}
		}
		return result;
	}
}
