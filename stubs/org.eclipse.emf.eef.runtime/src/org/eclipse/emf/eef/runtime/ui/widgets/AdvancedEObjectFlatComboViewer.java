// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.AdvancedEObjectFlatComboViewer.
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Adds nothing; every argument goes to the superclass constructor.
 */
public class AdvancedEObjectFlatComboViewer extends AbstractAdvancedEObjectFlatComboViewer {

	public AdvancedEObjectFlatComboViewer(String dialogTitle, Object input, ViewerFilter filter, AdapterFactory adapterFactory, EObjectFlatComboViewerListener callback) {
		super(dialogTitle, input, filter, adapterFactory, callback);
	}
}
