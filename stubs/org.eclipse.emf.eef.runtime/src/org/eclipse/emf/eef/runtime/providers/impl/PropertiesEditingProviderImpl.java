// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl: base of the generated
// providers; an adapter for PropertiesEditingProvider that falls back to the providers it was given.
package org.eclipse.emf.eef.runtime.providers.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;

@SuppressWarnings("rawtypes")
public class PropertiesEditingProviderImpl extends AdapterImpl implements PropertiesEditingProvider {

	protected final List<PropertiesEditingProvider> providers = new ArrayList<PropertiesEditingProvider>();

	public PropertiesEditingProviderImpl() {
	}

	public PropertiesEditingProviderImpl(List<PropertiesEditingProvider> providers) {
		if (providers != null) {
			this.providers.addAll(providers);
		}
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == PropertiesEditingProvider.class;
	}

	public boolean provides(PropertiesEditingContext context) {
		for (PropertiesEditingProvider provider : providers) {
			if (provider.provides(context)) {
				return true;
			}
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext context, String part) {
		for (PropertiesEditingProvider provider : providers) {
			if (provider.provides(context, part)) {
				return true;
			}
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext context, Class refinement) {
		for (PropertiesEditingProvider provider : providers) {
			if (provider.provides(context, refinement)) {
				return true;
			}
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext context, String part, Class refinement) {
		for (PropertiesEditingProvider provider : providers) {
			if (provider.provides(context, part, refinement)) {
				return true;
			}
		}
		return false;
	}

	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode) {
		for (PropertiesEditingProvider provider : providers) {
			if (provider.provides(context)) {
				return provider.getPropertiesEditingComponent(context, mode);
			}
		}
		return null;
	}

	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part) {
		for (PropertiesEditingProvider provider : providers) {
			if (provider.provides(context, part)) {
				return provider.getPropertiesEditingComponent(context, mode, part);
			}
		}
		return null;
	}

	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement) {
		for (PropertiesEditingProvider provider : providers) {
			if (provider.provides(context, part, refinement)) {
				return provider.getPropertiesEditingComponent(context, mode, part, refinement);
			}
		}
		return null;
	}

	/** Editing the value of a reference editor means creating a new referenced object. */
	public PropertiesEditingPolicy getPolicy(PropertiesEditingContext context) {
		if (context instanceof EReferencePropertiesEditionContext) {
			return new CreateEditingPolicy((EReferencePropertiesEditionContext) context);
		}
		return null;
	}
}
