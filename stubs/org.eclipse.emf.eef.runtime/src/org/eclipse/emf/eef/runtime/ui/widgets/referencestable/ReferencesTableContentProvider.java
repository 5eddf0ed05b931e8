// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider.
package org.eclipse.emf.eef.runtime.ui.widgets.referencestable;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Rows: a settings object's list, a collection's elements, else none.
 */
public class ReferencesTableContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ReferencesTableSettings) {
			return ((ReferencesTableSettings) inputElement).getList().toArray();
		}
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		return new Object[0];
	}
}
