// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart: base of the Forms parts shown in
// Properties view sections.
package org.eclipse.emf.eef.runtime.part.impl;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;

public abstract class SectionPropertiesEditingPart extends CompositePropertiesEditionPart {

	public SectionPropertiesEditingPart() {
		super();
	}

	public SectionPropertiesEditingPart(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	@Override
	protected int kind() {
		return 1;
	}
}
