/*
 * Lets the EEF properties framework recognize section-directive elements and create
 * GasSectionDirectivePropertiesEditionComponent instances to edit them. Each provides overload and
 * each getPropertiesEditingComponent overload checks the context's EObject type first. Some then
 * add a match of the part name with BASE_PART, or of the refinement with the component class. The
 * factory overloads pass any request they do not accept to the matching superclass overload.
 * EditionFilter, a static nested class, selects viewer items whose resolved EClass is exactly the
 * section-directive EClass.
 */
package com.ralvelor.s32ds.gte.gas.providers;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;
import com.ralvelor.s32ds.gte.gas.components.GasSectionDirectivePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class GasSectionDirectivePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Default constructor
	 * 
	 */
	public GasSectionDirectivePropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of the provider that must be invoked on calling of its methods.
	 * 
	 * @param providers
	 */
	public GasSectionDirectivePropertiesEditionProvider(List<PropertiesEditingProvider> providers) {
		// The provider list is forwarded to the superclass and is not touched by the overrides
		// here.
		super(providers);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext context) {
		// GAS_SECTION_DIRECTIVE identity is required as well as instanceof, so an instance whose
		// EClass extends it is not claimed by this provider.
		if (context.getEObject() instanceof GasSectionDirective && GasPackage.Literals.GAS_SECTION_DIRECTIVE == context
				.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 */
	public boolean provides(PropertiesEditingContext context, String part) {
		// The constant-first equals makes a null part return false instead of throwing.
		if (context.getEObject() instanceof GasSectionDirective && GasSectionDirectivePropertiesEditionComponent.BASE_PART
				.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, Class refinement) {
		// The reference comparison accepts only the component class itself; related classes and
		// null return false.
		if (context.getEObject() instanceof GasSectionDirective && refinement == GasSectionDirectivePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, String part, Class refinement) {
		// Each of the three tests must pass. A matching refinement with a part other than
		// BASE_PART, for example, returns false.
		if (context.getEObject() instanceof GasSectionDirective && GasSectionDirectivePropertiesEditionComponent.BASE_PART
				.equals(part) && refinement == GasSectionDirectivePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode) {
		// Unlike provides(context), no EClass check is made here, so subtype instances also
		// receive a section-directive component.
		if (context.getEObject() instanceof GasSectionDirective) {
			// Each request yields a new component bound to the context, its EObject and the
			// caller's mode.
			return new GasSectionDirectivePropertiesEditionComponent(context, context.getEObject(), mode);
		}
		// Elements of other kinds are handled by the inherited implementation.
		return super.getPropertiesEditingComponent(context, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part) {
		// When the part name is not BASE_PART, or is null, no local component is made and the
		// superclass overload answers.
		if (context.getEObject() instanceof GasSectionDirective && GasSectionDirectivePropertiesEditionComponent.BASE_PART.equals(part)) {
			return new GasSectionDirectivePropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String, java.lang.Class)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement) {
		// Local construction requires the type, the base part and the exact component refinement
		// together, mirroring provides(context, part, refinement).
		if (context.getEObject() instanceof GasSectionDirective && GasSectionDirectivePropertiesEditionComponent.BASE_PART.equals(part) && refinement == GasSectionDirectivePropertiesEditionComponent.class) {
			return new GasSectionDirectivePropertiesEditionComponent(context, context.getEObject(), mode);
		}
		// Any combination not matched above goes to the inherited four-argument overload
		// unchanged.
		return super.getPropertiesEditingComponent(context, mode, part, refinement);
	}

	/**
	 * A filter to provide only the domain model element for which the
	 * view/edition context is dedicated
	 * 
	 * 
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 */
		public boolean select(Object toTest) {
			// The selected object is resolved to its semantic EObject, which may be null when
			// nothing resolves.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// The null guard comes first so that eClass() is never called on null. EClass identity
			// then excludes subtypes, matching provides(context).
			if (eObj != null && GasPackage.Literals.GAS_SECTION_DIRECTIVE == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}

}
