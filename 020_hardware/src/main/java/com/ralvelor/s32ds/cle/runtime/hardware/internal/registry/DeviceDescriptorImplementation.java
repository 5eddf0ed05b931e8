package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * 
 * Device extension descriptor
 * <p/>
 * Device entry provides information about just a device.<br/>
 * 
 * A device may have a revision.
 */
public class DeviceDescriptorImplementation extends ConfigurationElementDescriptor implements DeviceDescriptor {

	public static final String DEVICE_ID_ATTRIBUTE = "id";
	public static final String DEVICE_NAME_ATTRIBUTE = "name";
	public static final String DEVICE_REVISION_ATTRIBUTE = "revision";
	public static final String DEVICE_DESCRIPTION_ATTRIBUTE = "description";
	public static final String KEY_REVISION = "revision";

	/**
	 * Constructor of the descriptor. Sets the mapping to original entity type id
	 * and name attributes
	 * 
	 * @param deviceConfigurationElement - extension configuration element
	 *                                   representing the device descriptor
	 */
	public DeviceDescriptorImplementation(IConfigurationElement deviceConfigurationElement) {
		super(deviceConfigurationElement);

		// The revision key is mapped alongside id, name and description; getRevision reads the
		// attribute name directly.
		addSubstitution("id", DEVICE_ID_ATTRIBUTE);
		addSubstitution("name", DEVICE_NAME_ATTRIBUTE);
		addSubstitution("revision", DEVICE_REVISION_ATTRIBUTE);
		addSubstitution("description", DEVICE_DESCRIPTION_ATTRIBUTE);
	}

	@Override
	public String getRevision() {

		// A missing revision is returned as an empty string, never null.
		// DeviceRegistryImplementation skips empty revisions, so such a device gets no entry in
		// its revision index.
		String revision = getAttribute(DEVICE_REVISION_ATTRIBUTE);
		if (revision == null) {
			revision = "";
		}

		return revision;
	}

}
