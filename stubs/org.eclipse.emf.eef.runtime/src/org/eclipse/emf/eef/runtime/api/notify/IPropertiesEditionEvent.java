// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent: a value change sent by a part to its component.
package org.eclipse.emf.eef.runtime.api.notify;

public interface IPropertiesEditionEvent {
	Object getSource();
	Object getAffectedEditor();
	int getState();
	int getKind();
	Object getOldValue();
	Object getNewValue();
}
