package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Represents association between device and core.<br/>
 * Device cores may be associated to a cluster through the cluster id attribute.
 * See {@link ClusterDescriptorImplementation}.<br/> 
 * <p/>
 * 
 * Device core element tracks how device is linked with internal cores. As part of this element following is being added:<br/>
 * - crossTriggerSupport : core cross trigger capability define if the core is able to triggering 
 * other cores with flag crossTriggerSupport="true". <br/>
 * - ccsRemoteSupport : core Cross Core Stop capability define if the target core can be stopped from
 *  a specific core with flag ccsRemoteSupport="true". 
 */
public class DeviceCoreDescriptorImplementation extends ConfigurationElementDescriptor implements DeviceCoreDescriptor {
   
    /**
     * Attribute names of the device-core element. deviceId and coreId are the two ends of the
     * link; boot and clusterId are read directly, without a key mapping.
     */
    public static final String DEVICE_CORE_ID_ATTRIBUTE = "id";
    public static final String DEVICE_CORE_NAME_ATTRIBUTE = "name";
    public static final String DEVICE_CORE_DESCRIPTION_ATTRIBUTE = "description";
    public static final String DEVICE_CORE_DEVICE_ID_ATTRIBUTE = "deviceId";
    public static final String DEVICE_CORE_CORE_ID_ATTRIBUTE = "coreId";
    public static final String DEVICE_CORE_BOOT_ATTRIBUTE = "boot";
    public static final String DEVICE_CORE_CLUSTER_ID_ATTRIBUTE = "clusterId";
    public static final String KEY_CROSSTRIGGERSUPPORT = "crossTriggerSupport";
    public static final String KEY_CCSREMOTESUPPORT = "ccsRemoteSupport";
  
    /**
     * Constructor of the descriptor.
     * Sets the mapping to original entity type id and name attributes
     * @param deviceCoreConfigurationElement extension configuration element representing the device core descriptor
     */
    public DeviceCoreDescriptorImplementation(IConfigurationElement deviceCoreConfigurationElement) {
        super(deviceCoreConfigurationElement);
        
        // This mapping provides element to registry side name changes.
        addSubstitution("id", DEVICE_CORE_ID_ATTRIBUTE);
        addSubstitution("name", DEVICE_CORE_NAME_ATTRIBUTE);
        addSubstitution("description", DEVICE_CORE_DESCRIPTION_ATTRIBUTE);
        // getDeviceId and getCoreId read through getSourceId and getTargetId, so these mappings
        // make the device id and core id the two sides that DeviceRegistryImplementation indexes.
        addSubstitution("sourceId", DEVICE_CORE_DEVICE_ID_ATTRIBUTE);
        addSubstitution("targetId", DEVICE_CORE_CORE_ID_ATTRIBUTE);
        addSubstitution("crossTriggerSupport", KEY_CROSSTRIGGERSUPPORT);
        addSubstitution("ccsRemoteSupport", KEY_CCSREMOTESUPPORT);
    }

    @Override
    public String getDeviceId() {
    	
        return getSourceId();
    }

    @Override
    public String getCoreId() {
    	
        return getTargetId();
    }

    @Override
    public String getBoot() {
    	
        return getAttribute(DEVICE_CORE_BOOT_ATTRIBUTE);
    }
    
    @Override
    public String getClusterId() {
    	
        return getAttribute(DEVICE_CORE_CLUSTER_ID_ATTRIBUTE);
    }

	@Override
	public boolean getCrossTriggerSupport() {

		// The text is parsed with Boolean.parseBoolean: only "true" in any letter case gives true.
		// So "TRUE" is true, while "yes" or "1" is false, and an empty value also gives false.
		String crossTriggerSupportString = getAttribute(KEY_CROSSTRIGGERSUPPORT);
		if (!crossTriggerSupportString.isEmpty()) {
			return Boolean.parseBoolean(crossTriggerSupportString);
		}

		return false;
	}

	@Override
	public boolean getCcsRemoteSupport() {

		// Same rule as crossTriggerSupport: an empty value, or anything other than "true" ignoring
		// case, means no Cross Core Stop support.
		String ccsRemoteString = getAttribute(KEY_CCSREMOTESUPPORT);
		if (!ccsRemoteString.isEmpty()) {
			return Boolean.parseBoolean(ccsRemoteString);
		}

		return false;
	}

}
