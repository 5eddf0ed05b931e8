// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider: supplies the editing component of a
// model object (an adapter created by an EEF adapter factory).
package org.eclipse.emf.eef.runtime.providers;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;

@SuppressWarnings("rawtypes")
public interface PropertiesEditingProvider {
	boolean provides(PropertiesEditingContext context);
	boolean provides(PropertiesEditingContext context, String part);
	boolean provides(PropertiesEditingContext context, Class refinement);
	boolean provides(PropertiesEditingContext context, String part, Class refinement);
	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode);
	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part);
	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement);
	PropertiesEditingPolicy getPolicy(PropertiesEditingContext context);
}
