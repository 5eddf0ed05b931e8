package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.BoardDeviceDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * 
 * Board-device reference descriptor 
 *
 */
public class BoardDeviceDescriptorImplementation extends ConfigurationElementDescriptor implements BoardDeviceDescriptor {

	/**
	 * Attribute of board part in a board device element
	 */
	public static final String BOARD_DEVICE_BOARD_ID_ATTRIBUTE = "boardId";

	/**
	 * Attribute of device part in a board device element
	 */
	public static final String BOARD_DEVICE_DEVICE_ID_ATTRIBUTE = "deviceId";

	/**
	 * Constructor of the descriptor
	 * @param boardDeviceConfigurationElement - extension configuration element representing the board device descriptor
	 */
	public BoardDeviceDescriptorImplementation(IConfigurationElement boardDeviceConfigurationElement) {
		super(boardDeviceConfigurationElement);
		
		// getBoardId and getDeviceId read through getSourceId and getTargetId, so sourceId must
		// stay mapped to boardId and targetId to deviceId. Swapping them reverses which side of
		// the board-device link is which.
		addSubstitution("sourceId", BOARD_DEVICE_BOARD_ID_ATTRIBUTE);
		addSubstitution("targetId", BOARD_DEVICE_DEVICE_ID_ATTRIBUTE);
	}

	@Override
	public String getBoardId() {
		return getSourceId();
	}

	@Override
	public String getDeviceId() {
		return getTargetId();
	}

}
