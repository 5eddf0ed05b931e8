// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider: creates the parts of one views repository.
package org.eclipse.emf.eef.runtime.api.providers;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;

public interface IPropertiesEditionPartProvider {
	boolean provides(Object key);
	IPropertiesEditionPart getPropertiesEditionPart(Object key, int kind, IPropertiesEditionComponent component);
}
