/*
 * Decides whether the EEF properties-editing runtime can edit an include-directive element, and
 * builds a GasIncludeDirectivePropertiesEditionComponent for it when it can. The provides
 * overloads and the getPropertiesEditingComponent overloads all begin by testing the context's
 * EObject. Some then also check the requested part against the component's BASE_PART, or the
 * requested refinement against the component class. When a factory overload's test fails, the call
 * passes to the inherited implementation. The nested EditionFilter applies an exact-type test to
 * objects selected in a viewer.
 */
package com.ralvelor.s32ds.gte.gas.providers;

import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.components.GasIncludeDirectivePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class GasIncludeDirectivePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Default constructor
	 * 
	 */
	public GasIncludeDirectivePropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of the provider that must be invoked on calling of its methods.
	 * 
	 * @param providers
	 */
	public GasIncludeDirectivePropertiesEditionProvider(List<PropertiesEditingProvider> providers) {
		// The list goes straight to the superclass; the methods below never read it themselves.
		super(providers);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext context) {
		// Both tests must pass. An object that is instanceof GasIncludeDirective but whose
		// eClass() is a different EClass, such as a subclass, makes this return false.
		if (context.getEObject() instanceof GasIncludeDirective && GasPackage.Literals.GAS_INCLUDE_DIRECTIVE == context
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
		// BASE_PART is the receiver of equals, so a null part gives false rather than a
		// NullPointerException.
		if (context.getEObject() instanceof GasIncludeDirective && GasIncludeDirectivePropertiesEditionComponent.BASE_PART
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
		// The refinement is compared by identity with the component class, so a superclass, a
		// subclass or null all give false.
		if (context.getEObject() instanceof GasIncludeDirective && refinement == GasIncludeDirectivePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, String part, Class refinement) {
		// All three conditions must hold. For example, BASE_PART with a null refinement returns
		// false even though provides(context, part) would return true.
		if (context.getEObject() instanceof GasIncludeDirective && GasIncludeDirectivePropertiesEditionComponent.BASE_PART
				.equals(part) && refinement == GasIncludeDirectivePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode) {
		// Only instanceof is tested here, so a subtype that provides(context) rejects still gets a
		// component from this overload.
		if (context.getEObject() instanceof GasIncludeDirective) {
			// A new component is built on every call, bound to this context, its EObject and the
			// mode string exactly as passed.
			return new GasIncludeDirectivePropertiesEditionComponent(context, context.getEObject(), mode);
		}
		// For any other kind of element, the inherited implementation decides the result.
		return super.getPropertiesEditingComponent(context, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part) {
		// A part other than BASE_PART, including null, skips the local component and goes to the
		// inherited overload with the same arguments.
		if (context.getEObject() instanceof GasIncludeDirective && GasIncludeDirectivePropertiesEditionComponent.BASE_PART.equals(part)) {
			return new GasIncludeDirectivePropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String, java.lang.Class)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement) {
		// Components are built here only for the exact part and refinement pair that
		// provides(context, part, refinement) accepts. Any other combination goes to the inherited
		// overload.
		if (context.getEObject() instanceof GasIncludeDirective && GasIncludeDirectivePropertiesEditionComponent.BASE_PART.equals(part) && refinement == GasIncludeDirectivePropertiesEditionComponent.class) {
			return new GasIncludeDirectivePropertiesEditionComponent(context, context.getEObject(), mode);
		}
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
			// resolveSemanticObject maps the selected object to an EObject; a null result is
			// turned away by the check below.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// EClass identity rejects subtypes, as provides(context) does, and unlike the
			// instanceof-only factory overloads.
			if (eObj != null && GasPackage.Literals.GAS_INCLUDE_DIRECTIVE == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}

}
