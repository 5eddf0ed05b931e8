package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.BoardDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * 
 * Board element descriptor
 *
 */
public class BoardDescriptorImplementation extends ConfigurationElementDescriptor implements BoardDescriptor {

	/**
	 * Element attribute representing the id part of the name 
	 */
	public static final String BOARD_ID_ATTRIBUTE = "id";

	/**
	 * Element attribute representing the name part of the name 
	 */
	public static final String BOARD_NAME_ATTRIBUTE = "name";

	/**
	 * Element attribute representing the description part of the name 
	 */
	public static final String BOARD_DESCRIPTION_ATTRIBUTE = "description";

	/**
	 * Constructor of the descriptor.
	 * Sets the mapping to original entity type id, name and description attributes
	 * @param boardConfigurationElement extension configuration element representing the board descriptor
	 */
	public BoardDescriptorImplementation(IConfigurationElement boardConfigurationElement) {
		super(boardConfigurationElement);
		// Maps the generic id, name and description keys onto this element's attributes. Key and
		// attribute names are identical here, so the constants must keep these values for lookups
		// through the generic keys to still find them.
		addSubstitution("id", BOARD_ID_ATTRIBUTE);
		addSubstitution("name", BOARD_NAME_ATTRIBUTE);
		addSubstitution("description", BOARD_DESCRIPTION_ATTRIBUTE);
	}

}
