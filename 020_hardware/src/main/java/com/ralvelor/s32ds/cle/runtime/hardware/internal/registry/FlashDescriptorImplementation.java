/*
 * Reads a flash memory entry from a configuration element: id, name and description through the
 * inherited accessors, plus a density attribute kept as raw text.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class FlashDescriptorImplementation extends ConfigurationElementDescriptor implements FlashDescriptor {
	public static final String FLASH_ID_ATTRIBUTE = "id";
	public static final String FLASH_NAME_ATTRIBUTE = "name";
	public static final String FLASH_DESCRIPTION_ATTRIBUTE = "description";
	public static final String FLASH_DENSITY_ATTRIBUTE = "density";

	public FlashDescriptorImplementation(IConfigurationElement element) {
		super(element);
		addSubstitution("id", "id");
		addSubstitution("name", "name");
		addSubstitution("description", "description");
	}

	@Override
	public String getDensity() {
		// Returned as the attribute string with no parsing, so callers must interpret the density
		// themselves.
		return getAttribute(FLASH_DENSITY_ATTRIBUTE);
	}
}
