// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart: a part built from plain SWT widgets.
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.swt.widgets.Composite;

public interface ISWTPropertiesEditionPart extends IPropertiesEditionPart {
	Composite createFigure(Composite parent);
	void createControls(Composite view);
}
