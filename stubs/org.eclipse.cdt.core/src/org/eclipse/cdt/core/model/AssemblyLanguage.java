// Stands in for CDT's AssemblyLanguage: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.model;

/** The assembly language contributed on org.eclipse.cdt.core.language; subclasses set the id. */
public class AssemblyLanguage {
	public static final String DEFAULT_ID = "org.eclipse.cdt.core.assembly"; //$NON-NLS-1$

	public String getId() {
		return DEFAULT_ID;
	}

	public String getName() {
		return "Assembly"; //$NON-NLS-1$
	}
}
