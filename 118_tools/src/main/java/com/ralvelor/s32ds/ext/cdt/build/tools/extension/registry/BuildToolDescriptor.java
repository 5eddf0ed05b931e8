package com.ralvelor.s32ds.ext.cdt.build.tools.extension.registry;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * One {@code buildToolOption} contribution: the id prefix of a tool's options that take part in a
 * build feature (for example "x.y" for the options "x.y.linkOrder" and "x.y.linkOrderEnabled") and
 * whether the contribution is enabled (attribute enabled, true when absent).
 */
public class BuildToolDescriptor {
	private final String toolOptionId;
	private final boolean enabled;

	public BuildToolDescriptor(IConfigurationElement element) {
		this.toolOptionId = element.getAttribute("toolOptionId"); //$NON-NLS-1$
		this.enabled = !"false".equalsIgnoreCase(element.getAttribute("enabled")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getToolOptionId() {
		return toolOptionId;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
