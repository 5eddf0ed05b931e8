// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings: a many-valued
// reference reached from the source object through a path of references.
package org.eclipse.emf.eef.runtime.ui.widgets.referencestable;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * Follows the path from the source to the owner of the last reference and reads or edits that
 * owner's list directly; a missing hop gives an empty list.
 */
public class ReferencesTableSettings implements EEFEditorSettings {

	private final EObject source;
	private final EReference[] path;

	public ReferencesTableSettings(EObject source, EReference[] path) {
		this.source = source;
		this.path = path;
	}

	public EObject getSource() { return source; }

	public EReference getLastReference() { return path[path.length - 1]; }

	private EObject getOwner() {
		EObject current = source;
		for (int i = 0; i < path.length - 1 && current != null; i++) {
			current = (EObject) current.eGet(path[i]);
		}
		return current;
	}

	public Object getValue() {
		return getList();
	}

	@SuppressWarnings("unchecked")
	public List<EObject> getList() {
		EObject owner = getOwner();
		if (owner == null) {
			return Collections.emptyList();
		}
		return (List<EObject>) owner.eGet(getLastReference());
	}

	public boolean contains(EObject element) {
		return getList().contains(element);
	}

	public void addToReference(EObject element) {
		getList().add(element);
	}

	public void removeFromReference(EObject element) {
		getList().remove(element);
	}

	public void move(int newIndex, EObject element) {
		List<EObject> list = getList();
		if (list instanceof EList<?>) {
			((EList<EObject>) list).move(newIndex, element);
		} else {
			ECollections.move(list, newIndex, list.indexOf(element));
		}
	}
}
