// Stands in for CDT's C/C++ Build property page: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.ui.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.dialogs.PropertyPage;

/** The C/C++ Build node; its Settings page edits the build options. */
public class BuildPropertyPage extends PropertyPage {
	@Override
	protected Control createContents(Composite parent) {
		noDefaultAndApplyButton();
		Label label = new Label(parent, SWT.NONE);
		label.setText("The build options of the active configuration are under Settings."); //$NON-NLS-1$
		return label;
	}
}
