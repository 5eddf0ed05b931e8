// Stands in for CDT's ICustomBuildOptionEditor: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.ui.properties;

import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/** A field editor for one build option, built by init on the parent composite. */
public interface ICustomBuildOptionEditor {
	/** Builds the editor for the option; false when it cannot edit it. */
	boolean init(IOption option, String extraArgument, String preferenceName, Composite parent);

	/** The controls that show the option's tool tip. */
	Control[] getToolTipSources();
}
