// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings: where an editor reads/writes its value.
package org.eclipse.emf.eef.runtime.ui.widgets.settings;

import org.eclipse.emf.ecore.EObject;

public interface EEFEditorSettings {
	EObject getSource();
	Object getValue();
}
