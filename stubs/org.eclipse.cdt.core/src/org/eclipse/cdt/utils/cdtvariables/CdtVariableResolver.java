// Stands in for CDT's CdtVariableResolver: written from the project's callers, not from CDT.
package org.eclipse.cdt.utils.cdtvariables;

/** Build-variable reference helpers. */
public final class CdtVariableResolver {
	private CdtVariableResolver() {
	}

	/** "${name}" */
	public static String createVariableReference(String name) {
		return "${" + name + "}"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
