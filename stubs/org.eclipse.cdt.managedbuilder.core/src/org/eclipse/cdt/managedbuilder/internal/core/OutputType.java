// Stands in for CDT's OutputType: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.IOutputType;
import org.eclipse.core.runtime.IConfigurationElement;

/** A defined output type of a tool: extensions (attribute outputs) and primaryOutput. */
public class OutputType extends BuildObject implements IOutputType {
	OutputType(IConfigurationElement element) {
		super(element);
	}

	@Override
	protected BuildObject superObject() {
		return null;
	}

	@Override
	public String[] getOutputExtensionsAttribute() {
		String outputs = element.getAttribute("outputs"); //$NON-NLS-1$
		return outputs == null ? null : Tool.split(outputs);
	}

	boolean isPrimary() {
		return Boolean.parseBoolean(element.getAttribute("primaryOutput")); //$NON-NLS-1$
	}
}
