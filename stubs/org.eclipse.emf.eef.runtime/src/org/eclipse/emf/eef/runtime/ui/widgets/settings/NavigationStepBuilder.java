// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.settings.NavigationStepBuilder.
package org.eclipse.emf.eef.runtime.ui.widgets.settings;

import org.eclipse.emf.ecore.EReference;

/**
 * Index defaults to -1 unless index() sets one.
 */
public class NavigationStepBuilder {

	private final EReference reference;
	private int index = -1;

	private NavigationStepBuilder(EReference reference) {
		this.reference = reference;
	}

	public static NavigationStepBuilder create(EReference reference) {
		return new NavigationStepBuilder(reference);
	}

	public NavigationStepBuilder index(int index) {
		this.index = index;
		return this;
	}

	public NavigationStep build() {
		return new NavigationStep(reference, index);
	}
}
