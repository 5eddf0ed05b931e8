// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.parts.ViewsRepository: the part kinds a part provider is asked for.
package org.eclipse.emf.eef.runtime.api.parts;

public interface ViewsRepository {
	int SWT_KIND = 0;
	int FORM_KIND = 1;
}
