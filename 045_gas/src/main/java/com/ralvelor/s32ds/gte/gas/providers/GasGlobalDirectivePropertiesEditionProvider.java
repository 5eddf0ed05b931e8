/*
 * Decides whether GasGlobalDirective elements are edited by this provider and, when they are,
 * builds a GasGlobalDirectivePropertiesEditionComponent for the context's element and the
 * requested editing mode. The provides overloads answer that question for a context alone, for a
 * named part, for a component class, or for both, and each getPropertiesEditingComponent overload
 * runs the matching test before building. Anything that fails the test goes to the inherited
 * method with the same arguments. EditionFilter applies the exact-type test to objects picked in a
 * viewer.
 */
package com.ralvelor.s32ds.gte.gas.providers;

import com.ralvelor.s32ds.gte.gas.GasGlobalDirective;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.components.GasGlobalDirectivePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

/**
 * Provides descriptions for the part GasGlobalDirective.
 * 
 */
public class GasGlobalDirectivePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Constructs a new GasGlobalDirectivePropertiesEditionProvider.
	 * 
	 */
	public GasGlobalDirectivePropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructs a new GasGlobalDirectivePropertiesEditionProvider with a PropertiesProvider specializing it.
	 * 
	 * @param superProviders the list of properties provider to specialize
	 */
	public GasGlobalDirectivePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
			// The list goes straight to the base class; this class never reads it itself.
			super(superProviders);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 * @param context
	 */
	public boolean provides(PropertiesEditingContext context) {
		// Both tests are needed. instanceof also admits subtypes, while the identity check on
		// eClass keeps only elements whose class is exactly GAS_GLOBAL_DIRECTIVE, so a subtype
		// element is declined here although the overloads below accept it. A null element fails
		// instanceof, which stops the eClass call.
		if (context.getEObject() instanceof GasGlobalDirective && GasPackage.Literals.GAS_GLOBAL_DIRECTIVE == context.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String)
	 * @param context
	 * @param part
	 */
	public boolean provides(PropertiesEditingContext context, String part) {
		// Calling equals on BASE_PART means a null part simply yields false; there is no
		// exact-class check here, so subtype elements pass.
		if (context.getEObject() instanceof GasGlobalDirective && GasGlobalDirectivePropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.Class)
	 * @param context
	 * @param refinement
	 */
	public boolean provides(PropertiesEditingContext context, Class refinement) {
		// The refinement is compared by reference, so a subclass of the component class does not
		// match.
		if (context.getEObject() instanceof GasGlobalDirective && refinement == GasGlobalDirectivePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String, java.lang.Class)
	 * @param context
	 * @param part
	 * @param refinement
	 */
	public boolean provides(PropertiesEditingContext context, String part, Class refinement) {
		if (context.getEObject() instanceof GasGlobalDirective && GasGlobalDirectivePropertiesEditionComponent.BASE_PART.equals(part) && refinement == GasGlobalDirectivePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String)
	 * @param context
	 * @param editing_mode
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String editing_mode) {
		// Any GasGlobalDirective, subtypes included, gets a new component here with no part or
		// refinement check, and each call builds a fresh instance.
		if (context.getEObject() instanceof GasGlobalDirective) {
			return new GasGlobalDirectivePropertiesEditionComponent(context, context.getEObject(), editing_mode);
		}
		return super.getPropertiesEditingComponent(context, editing_mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String, java.lang.String)
	 * @param context
	 * @param editing_mode
	 * @param kind
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String editing_mode, String kind) {
		// Here kind plays the part-name role; a matching element with any kind other than
		// BASE_PART still falls through to the base class.
		if (context.getEObject() instanceof GasGlobalDirective && GasGlobalDirectivePropertiesEditionComponent.BASE_PART.equals(kind)) {
			return new GasGlobalDirectivePropertiesEditionComponent(context, context.getEObject(), editing_mode);
		}
		return super.getPropertiesEditingComponent(context, editing_mode, kind);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String, java.lang.String, java.lang.Class)
	 * @param context
	 * @param editing_mode
	 * @param kind
	 * @param refinement
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String editing_mode, String kind, Class refinement) {
		if (context.getEObject() instanceof GasGlobalDirective && GasGlobalDirectivePropertiesEditionComponent.BASE_PART.equals(kind) && refinement == GasGlobalDirectivePropertiesEditionComponent.class) {
			return new GasGlobalDirectivePropertiesEditionComponent(context, context.getEObject(), editing_mode);
		}
		return super.getPropertiesEditingComponent(context, editing_mode, kind, refinement);
	}


	/**
	 * Selects objects whose resolved model element is exactly of class GAS_GLOBAL_DIRECTIVE; the
	 * object passed in need not be an EObject itself.
	 */
	public static class EditionFilter implements IFilter {
		
		public EditionFilter() {
			super();
		}
		
		public boolean select(Object toTest) {
			// The class test runs on the model element behind the selected object, and the null
			// check below turns an object with no element into false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && GasPackage.Literals.GAS_GLOBAL_DIRECTIVE == eObj.eClass()) {
				return true;
			}
			return false;
		}
		
	}

}
