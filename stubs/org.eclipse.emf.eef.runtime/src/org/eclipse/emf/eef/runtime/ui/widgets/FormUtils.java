// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.FormUtils: Forms-toolkit helpers for the form parts.
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class FormUtils {

	private FormUtils() {
	}

	/** Fills the help cell of a row: a "?" label carrying the help text as tooltip, or an empty label. */
	public static Control createHelpButton(FormToolkit widgetFactory, Composite parent, String helpText, String helpID) {
		boolean hasHelp = helpText != null && helpText.length() > 0;
		Label help = widgetFactory.createLabel(parent, hasHelp ? "?" : ""); //$NON-NLS-1$ //$NON-NLS-2$
		if (hasHelp) {
			help.setToolTipText(helpText);
		}
		return help;
	}
}
