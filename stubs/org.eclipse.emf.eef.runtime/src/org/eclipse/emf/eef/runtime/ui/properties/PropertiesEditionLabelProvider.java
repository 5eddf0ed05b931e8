// Stand-in for the EEF runtime's title label provider of the tabbed Properties view: the item-provider
// label of the selected model object.
package org.eclipse.emf.eef.runtime.ui.properties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.impl.services.EEFComposedAdapterFactory;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.EEFLabels;
import org.eclipse.jface.viewers.LabelProvider;

public class PropertiesEditionLabelProvider extends LabelProvider {

	private final EEFComposedAdapterFactory adapterFactory = new EEFComposedAdapterFactory();

	@Override
	public String getText(Object element) {
		EObject eObject = EEFUtils.resolveSemanticObject(element);
		return eObject != null ? EEFLabels.text(adapterFactory, eObject) : super.getText(element);
	}

	@Override
	public void dispose() {
		adapterFactory.dispose();
		super.dispose();
	}
}
