// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence: a sequence bound to the
// component of the part, which the composer asks whether a key is shown.
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;

public class BindingCompositionSequence extends CompositionSequence {

	private final IPropertiesEditionComponent component;

	public BindingCompositionSequence(IPropertiesEditionComponent component) {
		this.component = component;
	}

	public boolean isShown(Object key) {
		return !(component instanceof SinglePartPropertiesEditingComponent)
				|| ((SinglePartPropertiesEditingComponent) component).isKeyAccessible(key);
	}
}
