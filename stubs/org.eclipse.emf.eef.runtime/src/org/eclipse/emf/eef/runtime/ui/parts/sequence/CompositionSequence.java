// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence: the ordered editor keys of a part.
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

public class CompositionSequence extends CompositionStep {

	public CompositionSequence() {
		super(null);
	}
}
