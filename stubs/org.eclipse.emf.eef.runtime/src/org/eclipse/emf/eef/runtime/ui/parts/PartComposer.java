// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.parts.PartComposer: walks a composition sequence and lets the part add
// the widget of each key; a group step's returned composite is the parent of its nested steps.
package org.eclipse.emf.eef.runtime.ui.parts;

import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.swt.widgets.Composite;

public abstract class PartComposer {

	private final CompositionSequence sequence;

	public PartComposer(CompositionSequence sequence) {
		this.sequence = sequence;
	}

	public abstract Composite addToPart(Composite parent, Object key);

	public void compose(Composite view) {
		composeSteps(view, sequence);
	}

	private void composeSteps(Composite parent, CompositionStep step) {
		for (CompositionStep subStep : step.getSubSteps()) {
			if (sequence instanceof BindingCompositionSequence && !((BindingCompositionSequence) sequence).isShown(subStep.getKey())) {
				continue;
			}
			Composite child = addToPart(parent, subStep.getKey());
			composeSteps(child, subStep);
		}
	}
}
