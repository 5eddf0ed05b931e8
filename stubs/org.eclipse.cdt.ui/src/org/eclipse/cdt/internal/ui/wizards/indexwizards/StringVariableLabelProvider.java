// Stands in for CDT's StringVariableLabelProvider: written from the project's callers, not from
// CDT.
package org.eclipse.cdt.internal.ui.wizards.indexwizards;

import org.eclipse.core.variables.IStringVariable;
import org.eclipse.jface.viewers.LabelProvider;

/** Labels string variables by name, with their description after a dash when they have one. */
public class StringVariableLabelProvider extends LabelProvider {
	@Override
	public String getText(Object element) {
		if (element instanceof IStringVariable variable) {
			String description = variable.getDescription();
			return description == null || description.isEmpty() ? variable.getName()
					: variable.getName() + " - " + description; //$NON-NLS-1$
		}
		return super.getText(element);
	}
}
