// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings: a single-valued
// reference reached from the source object through a path of references.
package org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

public class EObjectFlatComboSettings implements EEFEditorSettings {

	private final EObject source;
	private final EReference[] path;

	public EObjectFlatComboSettings(EObject source, EReference[] path) {
		this.source = source;
		this.path = path;
	}

	public EObject getSource() { return source; }

	public EReference getLastReference() { return path[path.length - 1]; }

	/** The object owning the last reference of the path (the source for a one-step path). */
	public EObject getOwner() {
		EObject current = source;
		for (int i = 0; i < path.length - 1 && current != null; i++) {
			current = (EObject) current.eGet(path[i]);
		}
		return current;
	}

	/** The referenced object, or "" (the combo's empty entry) when the reference is unset. */
	public Object getValue() {
		EObject owner = getOwner();
		Object value = owner != null ? owner.eGet(getLastReference()) : null;
		return value != null ? value : ""; //$NON-NLS-1$
	}

	public void setToReference(Object value) {
		EObject owner = getOwner();
		if (owner != null) {
			owner.eSet(getLastReference(), value);
		}
	}

	/** Objects of the reference type found in the given resource set (or the source's resource). */
	public List<EObject> choiceOfValues(ResourceSet resourceSet) {
		List<EObject> result = new ArrayList<EObject>();
		EClass type = getLastReference().getEReferenceType();
		List<Resource> resources = new ArrayList<Resource>();
		if (resourceSet != null) {
			resources.addAll(resourceSet.getResources());
		} else if (source.eResource() != null) {
			resources.add(source.eResource());
		}
		for (Resource resource : resources) {
			for (TreeIterator<EObject> it = resource.getAllContents(); it.hasNext();) {
				EObject next = it.next();
				if (type.isInstance(next)) {
					result.add(next);
				}
			}
		}
		if (resources.isEmpty()) {
			for (TreeIterator<EObject> it = org.eclipse.emf.ecore.util.EcoreUtil.getRootContainer(source).eAllContents(); it.hasNext();) {
				EObject next = it.next();
				if (type.isInstance(next)) {
					result.add(next);
				}
			}
		}
		return result;
	}
}
