// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart: a part built with a Forms toolkit.
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public interface IFormPropertiesEditionPart extends IPropertiesEditionPart {
	Composite createFigure(Composite parent, FormToolkit widgetFactory);
	void createControls(FormToolkit widgetFactory, Composite view);
}
