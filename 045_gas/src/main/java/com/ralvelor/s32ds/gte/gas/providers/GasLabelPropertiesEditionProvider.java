/*
 * Acts as the EEF editing provider for label elements of the gas model, answering whether it
 * handles a context and building GasLabelPropertiesEditionComponent instances. The provides
 * overloads and the getPropertiesEditingComponent overloads all start from the context's EObject.
 * Some then add a check of the part against the component's BASE_PART, or of the refinement
 * against the component class. A failed test in a factory overload hands the call to the
 * superclass overload with the same arguments. EditionFilter screens viewer selections by exact
 * EClass.
 */
package com.ralvelor.s32ds.gte.gas.providers;

import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.components.GasLabelPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class GasLabelPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Default constructor
	 * 
	 */
	public GasLabelPropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of the provider that must be invoked on calling of its methods.
	 * 
	 * @param providers
	 */
	public GasLabelPropertiesEditionProvider(List<PropertiesEditingProvider> providers) {
		// The supplied providers are handed to the superclass; nothing in this class uses them
		// directly.
		super(providers);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext context) {
		// The eClass() identity test narrows the instanceof check to elements whose EClass is
		// exactly GAS_LABEL, so subtype instances return false.
		if (context.getEObject() instanceof GasLabel && GasPackage.Literals.GAS_LABEL == context.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 */
	public boolean provides(PropertiesEditingContext context, String part) {
		// Calling equals on the constant keeps a null part from throwing; it just yields false.
		if (context.getEObject() instanceof GasLabel && GasLabelPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, Class refinement) {
		// Identity comparison means only GasLabelPropertiesEditionComponent itself matches; null
		// or any related class does not.
		if (context.getEObject() instanceof GasLabel && refinement == GasLabelPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, String part, Class refinement) {
		// Needs the label type, the base part and the exact refinement together. Passing the right
		// part with another refinement class returns false.
		if (context.getEObject() instanceof GasLabel && GasLabelPropertiesEditionComponent.BASE_PART.equals(part) && refinement == GasLabelPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode) {
		// This overload checks instanceof alone, so it accepts subtypes that provides(context)
		// refuses.
		if (context.getEObject() instanceof GasLabel) {
			// No caching: each call creates a fresh component over the context's EObject in the
			// given mode.
			return new GasLabelPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		// A non-label element is handled by the inherited implementation.
		return super.getPropertiesEditingComponent(context, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part) {
		// Any part name other than BASE_PART, or a null part, goes to the superclass overload.
		if (context.getEObject() instanceof GasLabel && GasLabelPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new GasLabelPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String, java.lang.Class)
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement) {
		// Local construction happens only when the type, the base part and the refinement all
		// match; otherwise the inherited four-argument overload answers.
		if (context.getEObject() instanceof GasLabel && GasLabelPropertiesEditionComponent.BASE_PART.equals(part) && refinement == GasLabelPropertiesEditionComponent.class) {
			return new GasLabelPropertiesEditionComponent(context, context.getEObject(), mode);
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
			// The selection is resolved to its EObject first, since viewer selections need not be
			// model objects themselves; null means there is nothing to edit.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// Exact EClass identity, so the filter agrees with provides(context) and turns away
			// subtypes.
			if (eObj != null && GasPackage.Literals.GAS_LABEL == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}

}
