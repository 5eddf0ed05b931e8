// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.settings.NavigationStep: one hop (reference + index) from the edited object.
package org.eclipse.emf.eef.runtime.ui.widgets.settings;

import org.eclipse.emf.ecore.EReference;

public class NavigationStep {

	private final EReference reference;
	private final int index;

	NavigationStep(EReference reference, int index) {
		this.reference = reference;
		this.index = index;
	}

	public EReference getReference() { return reference; }
	public int getIndex() { return index; }
}
