// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener.
package org.eclipse.emf.eef.runtime.api.notify;

public interface IPropertiesEditionListener {
	void firePropertiesChanged(IPropertiesEditionEvent event);
}
