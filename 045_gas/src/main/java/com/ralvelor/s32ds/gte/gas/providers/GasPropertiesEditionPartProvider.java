/*
 * Creates the editing-part views for the five gas element kinds when the EEF runtime asks for
 * them. provides accepts only the GasViewsRepository class object as a repository key.
 * getPropertiesEditionPart then picks one of GasViewsRepository's nested classes by its key and
 * builds either the Impl or the Form variant of that element's part around the given component.
 */
package com.ralvelor.s32ds.gte.gas.providers;

import com.ralvelor.s32ds.gte.gas.parts.GasViewsRepository;
import com.ralvelor.s32ds.gte.gas.parts.forms.GasExternDirectivePropertiesEditionPartForm;
import com.ralvelor.s32ds.gte.gas.parts.forms.GasGlobalDirectivePropertiesEditionPartForm;
import com.ralvelor.s32ds.gte.gas.parts.forms.GasIncludeDirectivePropertiesEditionPartForm;
import com.ralvelor.s32ds.gte.gas.parts.forms.GasLabelPropertiesEditionPartForm;
import com.ralvelor.s32ds.gte.gas.parts.forms.GasSectionDirectivePropertiesEditionPartForm;
import com.ralvelor.s32ds.gte.gas.parts.impl.GasExternDirectivePropertiesEditionPartImpl;
import com.ralvelor.s32ds.gte.gas.parts.impl.GasGlobalDirectivePropertiesEditionPartImpl;
import com.ralvelor.s32ds.gte.gas.parts.impl.GasIncludeDirectivePropertiesEditionPartImpl;
import com.ralvelor.s32ds.gte.gas.parts.impl.GasLabelPropertiesEditionPartImpl;
import com.ralvelor.s32ds.gte.gas.parts.impl.GasSectionDirectivePropertiesEditionPartImpl;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;

public class GasPropertiesEditionPartProvider implements IPropertiesEditionPartProvider {

	/**
	 * @see org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider#provides(java.lang.Object)
	 */
	public boolean provides(Object key) {
		// This is identity with the outer repository class only, whereas getPropertiesEditionPart
		// expects the nested per-element classes as keys.
		if (key == GasViewsRepository.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider#getPropertiesEditionPart(java.lang.Object,
	 *      int, org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent)
	 */
	public IPropertiesEditionPart getPropertiesEditionPart(Object key, int kind, IPropertiesEditionComponent component) {
		// kind 0 selects the plain SWT part, kind 1 the form part
		if (key == GasViewsRepository.GasLabel.class) {
			// Each key block tests kind 0 and kind 1 in turn. Any other value falls out of the
			// block without returning.
			if (kind == 0)
				return new GasLabelPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new GasLabelPropertiesEditionPartForm(component);
		}
		// Key blocks compare Class objects by identity, so at most one block can match a given
		// key.
		if (key == GasViewsRepository.GasExternDirective.class) {
			if (kind == 0)
				return new GasExternDirectivePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new GasExternDirectivePropertiesEditionPartForm(component);
		}
		if (key == GasViewsRepository.GasGlobalDirective.class) {
			if (kind == 0)
				return new GasGlobalDirectivePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new GasGlobalDirectivePropertiesEditionPartForm(component);
		}
		if (key == GasViewsRepository.GasIncludeDirective.class) {
			if (kind == 0)
				return new GasIncludeDirectivePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new GasIncludeDirectivePropertiesEditionPartForm(component);
		}
		if (key == GasViewsRepository.GasSectionDirective.class) {
			if (kind == 0)
				return new GasSectionDirectivePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new GasSectionDirectivePropertiesEditionPartForm(component);
		}
		// Reached for an unknown key or for a kind outside 0 and 1. For example, the GasLabel key
		// with kind 2 skips both inner tests and ends here with null.
		return null;
	}

}
