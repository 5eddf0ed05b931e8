// Stand-in helper of the EEF runtime widgets: labels of model objects through their item providers.
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

/**
 * Labels objects through a label provider from the adapter factory, else from their adapters;
 * failing that, class name plus a non-empty label or name attribute, else class name.
 */
public class EEFLabels extends LabelProvider {

	private final AdapterFactory adapterFactory;

	public EEFLabels(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	@Override
	public String getText(Object element) {
		return text(adapterFactory, element);
	}

	public static String text(AdapterFactory adapterFactory, Object element) {
		if (element == null) {
			return ""; //$NON-NLS-1$
		}
		IItemLabelProvider provider = null;
		if (adapterFactory != null) {
			Object adapted = adapterFactory.adapt(element, IItemLabelProvider.class);
			if (adapted instanceof IItemLabelProvider) {
				provider = (IItemLabelProvider) adapted;
			}
		}
		if (provider == null && element instanceof EObject) {
			for (Adapter adapter : ((EObject) element).eAdapters()) {
				if (adapter instanceof IItemLabelProvider) {
					provider = (IItemLabelProvider) adapter;
					break;
				}
			}
		}
		if (provider != null) {
			String text = provider.getText(element);
			if (text != null) {
				return text;
			}
		}
		if (element instanceof EObject) {
			EObject eObject = (EObject) element;
			for (String name : new String[] {"label", "name"}) { //$NON-NLS-1$ //$NON-NLS-2$
				org.eclipse.emf.ecore.EStructuralFeature feature = eObject.eClass().getEStructuralFeature(name);
				if (feature != null && eObject.eGet(feature) != null && !"".equals(eObject.eGet(feature))) { //$NON-NLS-1$
					return eObject.eClass().getName() + " " + eObject.eGet(feature); //$NON-NLS-1$
				}
			}
			return eObject.eClass().getName();
		}
		return String.valueOf(element);
	}
}
