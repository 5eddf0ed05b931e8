package com.ralvelor.s32ds.gte.spt25.providers;

import com.ralvelor.s32ds.gte.spt25.parts.Spt25ViewsRepository;
import com.ralvelor.s32ds.gte.spt25.parts.forms.Spt25LoopInstructionPropertiesEditionPartForm;
import com.ralvelor.s32ds.gte.spt25.parts.impl.Spt25LoopInstructionPropertiesEditionPartImpl;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;

/**
 * Maps the loop instruction view key of Spt25ViewsRepository to its SWT part (kind 0) and its form
 * part (kind 1).
 */
public class Spt25PropertiesEditionPartProvider implements IPropertiesEditionPartProvider {

	/**
	 * Only the repository class itself is accepted as a key, while getPropertiesEditionPart
	 * expects its nested loop instruction class.
	 */
	public boolean provides(Object key) {
		return key == Spt25ViewsRepository.class;
	}

	public IPropertiesEditionPart getPropertiesEditionPart(Object key, int kind, IPropertiesEditionComponent component) {
		// Keys are compared by identity with the nested view class.
		if (key == Spt25ViewsRepository.Spt25LoopInstruction.class) {
			// SWT kind builds the plain widget implementation.
			if (kind == Spt25ViewsRepository.SWT_KIND)
				return new Spt25LoopInstructionPropertiesEditionPartImpl(component);
			// Form kind builds the forms variant.
			if (kind == Spt25ViewsRepository.FORM_KIND)
				return new Spt25LoopInstructionPropertiesEditionPartForm(component);
		}
		// An unknown key, or a known key with any other kind, gets no part.
		return null;
	}

}
