/*
 * Reads a flash algorithm from a configuration element: inherited id, name and description, the
 * flash and device it links, and a path attribute. The flash id and device id come from the
 * inherited source and target getters, set up by the substitution pairs registered in the
 * constructor.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashAlgorithmDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class FlashAlgorithmDescriptorImplementation extends ConfigurationElementDescriptor implements FlashAlgorithmDescriptor {
	public static final String FLASH_ALGORITHM_ID_ATTRIBUTE = "id";
	public static final String FLASH_ALGORITHM_NAME_ATTRIBUTE = "name";
	public static final String FLASH_ALGORITHM_DESCRIPTION_ATTRIBUTE = "description";
	public static final String FLASH_ALGORITHM_FLASH_ID_ATTRIBUTE = "flashId";
	public static final String FLASH_ALGORITHM_DEVICE_ID_ATTRIBUTE = "deviceId";
	public static final String FLASH_ALGORITHM_PATH_ATTRIBUTE = "path";

	public FlashAlgorithmDescriptorImplementation(IConfigurationElement element) {
		super(element);
		addSubstitution("id", "id");
		addSubstitution("name", "name");
		addSubstitution("description", "description");
		// "sourceId" is paired with "flashId" and "targetId" with "deviceId", the same text as the
		// flash-id and device-id attribute constants, and getFlashId and getDeviceId return the
		// inherited source and target ids.
		addSubstitution("sourceId", "flashId");
		addSubstitution("targetId", "deviceId");
	}

	@Override
	public String getFlashId() {
		return getSourceId();
	}

	@Override
	public String getDeviceId() {
		return getTargetId();
	}

	@Override
	public String getPath() {
		// Read straight from the element through the inherited getAttribute; no substitution is
		// involved.
		return getAttribute(FLASH_ALGORITHM_PATH_ATTRIBUTE);
	}
}
