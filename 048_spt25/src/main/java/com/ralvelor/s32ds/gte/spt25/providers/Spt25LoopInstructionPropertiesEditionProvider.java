/*
 * Tells EEF when this provider applies and builds the component that edits a loop instruction. The
 * four provides overloads narrow the match in steps: by object, by part, by component class, and
 * by part and class together. Each getPropertiesEditingComponent overload uses the matching
 * provides test. It builds a new component for each call and passes other cases to the base class.
 */
package com.ralvelor.s32ds.gte.spt25.providers;

import com.ralvelor.s32ds.gte.spt25.Spt25LoopInstruction;
import com.ralvelor.s32ds.gte.spt25.Spt25Package;
import com.ralvelor.s32ds.gte.spt25.components.Spt25LoopInstructionPropertiesEditionComponent;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

/**
 * Supplies the EEF editing component for Spt25LoopInstruction objects, in the way the gas
 * providers do for their statements.
 */
public class Spt25LoopInstructionPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	public boolean provides(PropertiesEditingContext context) {
		// Needs both the instanceof test and an exact EClass match, so a subclass with its own
		// EClass is turned down here but still accepted by the part and refinement overloads.
		return context.getEObject() instanceof Spt25LoopInstruction
				&& Spt25Package.Literals.SPT25_LOOP_INSTRUCTION == context.getEObject().eClass();
	}

	public boolean provides(PropertiesEditingContext context, String part) {
		// Only the base part name matches; any other part string, null included, returns false.
		return context.getEObject() instanceof Spt25LoopInstruction && Spt25LoopInstructionPropertiesEditionComponent.BASE_PART.equals(part);
	}

	@SuppressWarnings("rawtypes")
	public boolean provides(PropertiesEditingContext context, Class refinement) {
		return context.getEObject() instanceof Spt25LoopInstruction && refinement == Spt25LoopInstructionPropertiesEditionComponent.class;
	}

	@SuppressWarnings("rawtypes")
	public boolean provides(PropertiesEditingContext context, String part, Class refinement) {
		// Combines the part check with the refinement check, so both must hold.
		return provides(context, part) && refinement == Spt25LoopInstructionPropertiesEditionComponent.class;
	}

	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode) {
		// No cache: each call builds a fresh component on the context's object in the given mode.
		if (context.getEObject() instanceof Spt25LoopInstruction) {
			return new Spt25LoopInstructionPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode);
	}

	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part) {
		// Delegates to provides(context, part), so an unknown part falls through to the base class
		// even for a loop instruction.
		if (provides(context, part)) {
			return new Spt25LoopInstructionPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part);
	}

	@SuppressWarnings("rawtypes")
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement) {
		if (provides(context, part, refinement)) {
			return new Spt25LoopInstructionPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part, refinement);
	}

	/**
	 * Selects the loop instructions of the spt25 model for the Properties view section.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * Decides whether the Properties view section is shown for a selection.
		 */
		public boolean select(Object toTest) {
			// The selection is first resolved to its model object; if that yields null, the
			// section is hidden.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			return eObj != null && Spt25Package.Literals.SPT25_LOOP_INSTRUCTION == eObj.eClass();
		}
	}

}
