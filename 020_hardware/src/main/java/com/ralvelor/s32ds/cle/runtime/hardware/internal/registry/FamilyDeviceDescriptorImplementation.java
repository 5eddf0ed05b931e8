package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyDeviceDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Represents a family - device reference between entities.
 * <p/>
 * 
 * Family - device descriptor is just a reference between entities. The reference is supported 
 * by a separate entry which links two independent extensions. <br/>
 * 
 * Entities do not know directly from each other, but "FamilyDeviceDescriptorImplementation" is able to relate them.<br/>
 */
public class FamilyDeviceDescriptorImplementation extends ConfigurationElementDescriptor implements FamilyDeviceDescriptor {

	/**
	 * Attribute of family part in a family device element
	 */
	public static final String FAMILY_DEVICE_FAMILY_ID_ATTRIBUTE = "familyId";

	/**
	 * Attribute of device part in a family device element
	 */
	public static final String FAMILY_DEVICE_DEVICE_ID_ATTRIBUTE = "deviceId";

	/**
	 * Constructor of the descriptor
	 * @param familyDeviceConfigurationElement - extension configuration element 
	 *                                          representing the family device descriptor
	 */
	public FamilyDeviceDescriptorImplementation(IConfigurationElement familyDeviceConfigurationElement) {
		
		super(familyDeviceConfigurationElement);
		
		// getFamilyId and getDeviceId read through getSourceId and getTargetId, so sourceId must
		// map to familyId and targetId to deviceId. Swapping them reverses which side of the
		// family-device link is which: the family is always the source and the device the target.
		addSubstitution("sourceId", FAMILY_DEVICE_FAMILY_ID_ATTRIBUTE);
		addSubstitution("targetId", FAMILY_DEVICE_DEVICE_ID_ATTRIBUTE);
	}

	@Override
	public String getFamilyId() {
		
		return getSourceId();
	}

	@Override
	public String getDeviceId() {
		
		return getTargetId();
	}

}
