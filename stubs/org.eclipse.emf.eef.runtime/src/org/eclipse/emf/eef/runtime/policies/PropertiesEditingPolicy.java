// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy: an edit action run on behalf of an editor.
package org.eclipse.emf.eef.runtime.policies;

public interface PropertiesEditingPolicy {
	void execute();
}
