/*
 * Wraps a configuration element as a compatibility entry within a component. It reads the source
 * and target hardware from the element's attributes, while the component name is passed in by the
 * caller and not read from the element.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareCompatibilityDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class HardwareCompatibilityDescriptorImpl extends ConfigurationElementDescriptor
		implements HardwareCompatibilityDescriptor {

	private final String component;

	private static final String SOURCE = "source";
	private static final String TARGET = "target";

	/**
	 * The component is supplied separately because the registry groups entries by it.
	 */
	public HardwareCompatibilityDescriptorImpl(IConfigurationElement configurationElement, String component) {
		super(configurationElement);
		this.component = component;
	}

	@Override
	public String getComponent() {
		return component;
	}

	@Override
	public String getHardwareSource() {
		// Reads the "source" attribute on each call; getCompatibleHardwareByComponent matches
		// requests against this value.
		return this.getAttribute(SOURCE);
	}

	@Override
	public String getHardwareTarget() {
		return this.getAttribute(TARGET);
	}
}
