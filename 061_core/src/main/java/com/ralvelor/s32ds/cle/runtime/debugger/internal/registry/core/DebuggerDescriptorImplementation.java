/*
 * Builds a debugger descriptor from one configuration element, turning each of its configuration
 * children into a Configuration once, in the constructor; the nested class reads device id, device
 * core id and script straight from the child's attributes.
 */
package com.ralvelor.s32ds.cle.runtime.debugger.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.debugger.registry.Configuration;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.DebuggerDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A debugger element with its configuration children.
 */
public class DebuggerDescriptorImplementation extends ConfigurationElementDescriptor implements DebuggerDescriptor {

	public static final String CONFIGURATION_ELEMENT = "configuration"; //$NON-NLS-1$

	/**
	 * Filled only by the constructor, in the order getChildren gives; an element with no
	 * configuration children leaves it empty.
	 */
	private final List<Configuration> configurations = new ArrayList<>();

	public DebuggerDescriptorImplementation(IConfigurationElement element) {
		super(element);
		for (IConfigurationElement child : element.getChildren(CONFIGURATION_ELEMENT)) {
			configurations.add(new ConfigurationImplementation(child));
		}
	}

	@Override
	public List<Configuration> getConfigurations() {
		// Returns the live list, so changes a caller makes show in this descriptor.
		return configurations;
	}

	private static class ConfigurationImplementation extends ConfigurationElementDescriptor implements Configuration {

		ConfigurationImplementation(IConfigurationElement element) {
			super(element);
		}

		@Override
		public String getDeviceId() {
			// The attribute names read here must match those used in the contributed configuration
			// elements.
			return getAttribute("deviceId"); //$NON-NLS-1$
		}

		@Override
		public String getDeviceCoreId() {
			return getAttribute("deviceCoreId"); //$NON-NLS-1$
		}

		@Override
		public String getScript() {
			return getAttribute("script"); //$NON-NLS-1$
		}
	}
}
