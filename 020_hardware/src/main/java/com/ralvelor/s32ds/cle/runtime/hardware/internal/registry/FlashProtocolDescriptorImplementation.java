/*
 * Reads a link between a flash and a protocol from a configuration element. It registers the flash
 * id as the inherited source id and the protocol id as the target id, and returns them through its
 * getters.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashProtocolDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class FlashProtocolDescriptorImplementation extends ConfigurationElementDescriptor implements FlashProtocolDescriptor {
	public static final String FLASH_PROTOCOL_FLASH_ID_ATTRIBUTE = "flashId";
	public static final String FLASH_PROTOCOL_PROTOCOL_ID_ATTRIBUTE = "protocolId";

	public FlashProtocolDescriptorImplementation(IConfigurationElement element) {
		super(element);
		// The source and target pairing lets the registry's reference helpers index this link by
		// flash id on one side and by protocol id on the other.
		addSubstitution("sourceId", "flashId");
		addSubstitution("targetId", "protocolId");
	}

	@Override
	public String getFlashId() {
		return getSourceId();
	}

	@Override
	public String getProtocolId() {
		return getTargetId();
	}
}
