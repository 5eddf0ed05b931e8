// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep: one editor (or group) key of a part,
// with the steps nested in it.
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

import java.util.ArrayList;
import java.util.List;

public class CompositionStep {

	private final Object key;
	private final List<CompositionStep> subSteps = new ArrayList<CompositionStep>();

	public CompositionStep(Object key) {
		this.key = key;
	}

	public Object getKey() {
		return key;
	}

	public CompositionStep addStep(Object key) {
		CompositionStep step = new CompositionStep(key);
		subSteps.add(step);
		return step;
	}

	public List<CompositionStep> getSubSteps() {
		return subSteps;
	}
}
