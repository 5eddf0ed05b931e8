// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum: whether a reference widget offers browse or create.
package org.eclipse.emf.eef.runtime.ui.widgets;

public enum ButtonsModeEnum {
	BROWSE, CREATE
}
