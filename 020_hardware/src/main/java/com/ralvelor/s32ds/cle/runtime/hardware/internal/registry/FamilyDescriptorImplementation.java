package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import java.util.Objects;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Represents a device extension entry, also known as family element.
 * <p/>
 * 
 * Provides a holder for set of devices as part of same family. See
 * {@link FamilyDeviceDescriptor}. <br/>
 * 
 */
public class FamilyDescriptorImplementation extends ConfigurationElementDescriptor implements FamilyDescriptor {

	public static final String FAMILY_ID_ATTRIBUTE = "id";
	public static final String FAMILY_NAME_ATTRIBUTE = "name";
	public static final String FAMILY_DESCRIPTION_ATTRIBUTE = "description";
    
	/**
	 * Constructor of the descriptor. Sets the mapping to original entity type id
	 * and name attributes.
	 * 
	 * @param familyConfigurationElement - extension configuration element
	 *                                   representing the family descriptor
	 */
	public FamilyDescriptorImplementation(IConfigurationElement familyConfigurationElement) {
		
		super(familyConfigurationElement);

		// All three generic keys map to attributes of the same name. equals reads these attributes
		// directly.
		addSubstitution("id", FAMILY_ID_ATTRIBUTE);
		addSubstitution("name", FAMILY_NAME_ATTRIBUTE);
		addSubstitution("description", FAMILY_DESCRIPTION_ATTRIBUTE);
	}

	/**
	 * Equality compares the id, name and description attributes, and two missing values count as
	 * equal. Two descriptors from different configuration elements with the same three values are
	 * therefore equal. Anything that is not a FamilyDescriptorImplementation, including null, is
	 * never equal.
	 */
	@Override
	public boolean equals(Object obj) {
		
		if (!(obj instanceof FamilyDescriptorImplementation)) {
			return false;
		}

		FamilyDescriptorImplementation descr = (FamilyDescriptorImplementation) obj;

		if (obj == this) {
			return true;
		}

		if (Objects.equals(this.getAttribute(FAMILY_ID_ATTRIBUTE),
				descr.getAttribute(FAMILY_ID_ATTRIBUTE))
				&& Objects.equals(this.getAttribute(FAMILY_NAME_ATTRIBUTE),
						descr.getAttribute(FAMILY_NAME_ATTRIBUTE))
				&& Objects.equals(this.getAttribute(FAMILY_DESCRIPTION_ATTRIBUTE),
						descr.getAttribute(FAMILY_DESCRIPTION_ATTRIBUTE))) {
			return true;
		}

		return false;
	}

}
