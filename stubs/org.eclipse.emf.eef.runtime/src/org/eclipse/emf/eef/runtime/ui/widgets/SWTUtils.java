// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils: plain SWT helpers for the SWT parts.
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SWTUtils {

	private SWTUtils() {
	}

	public static Text createScrollableText(Composite parent, int style) {
		return new Text(parent, style);
	}

	/** Fills the help cell of a row: a "?" label carrying the help text as tooltip, or an empty label. */
	public static Control createHelpButton(Composite parent, String helpText, String helpID) {
		Label help = new Label(parent, SWT.NONE);
		if (helpText != null && helpText.length() > 0) {
			help.setText("?"); //$NON-NLS-1$
			help.setToolTipText(helpText);
		}
		return help;
	}
}
