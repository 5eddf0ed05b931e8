// Stands in for CDT's CCProjectNature: written from the project's callers, not from CDT.
package org.eclipse.cdt.core;

/** The C++ project nature; it configures nothing. */
public class CCProjectNature extends CProjectNature {
	public static final String CC_NATURE_ID = CCorePlugin.PLUGIN_ID + ".ccnature"; //$NON-NLS-1$
}
