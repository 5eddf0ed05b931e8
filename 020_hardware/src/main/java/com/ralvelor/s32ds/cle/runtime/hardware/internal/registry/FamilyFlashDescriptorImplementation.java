package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyFlashDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Represents a family - flash reference between entities.
 * <p/>
 * 
 * Family - flash descriptor is just a reference between entities, it links two independent extensions. <br/>
 * The reference relation is created by a separate entry.<br/>
 * 
 * Entities do not know directly from each other, but "FamilyFlashDescriptorImplementation" links them.<br/>
 */
public class FamilyFlashDescriptorImplementation extends ConfigurationElementDescriptor implements FamilyFlashDescriptor {

	/**
	 * Attribute of family part in a family flash element
	 */
	public static final String FAMILY_FLASH_FAMILY_ID_ATTRIBUTE = "familyId";

	/**
	 * Attribute of flash part in a family flash element
	 */
	public static final String FAMILY_FLASH_FLASH_ID_ATTRIBUTE = "flashId";

	/**
	 * Constructor of the descriptor
	 * @param familyFlashConfigurationElement - extension configuration element representing
	 *                                         the family flash descriptor
	 */
	public FamilyFlashDescriptorImplementation(IConfigurationElement familyFlashConfigurationElement) {
		
		super(familyFlashConfigurationElement);
		
		// getFamilyId and getFlashId read through getSourceId and getTargetId, so sourceId must
		// map to familyId and targetId to flashId. Swapping them reverses the link, making the
		// flash the source and the family the target.
		addSubstitution("sourceId", FAMILY_FLASH_FAMILY_ID_ATTRIBUTE);
		addSubstitution("targetId", FAMILY_FLASH_FLASH_ID_ATTRIBUTE);
	}

	@Override
	public String getFamilyId() {
		
		return getSourceId();
	}

	@Override
	public String getFlashId() {
		
		return getTargetId();
	}

}
