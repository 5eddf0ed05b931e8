/*
 * Describes an operation mode for a device, read from a configuration element. The constructor
 * takes the device name from the caller and builds a map from primary to secondary device cores
 * out of the element's "primary2secondary" children. The cluster and locked device core are read
 * from the element's attributes on demand through the inherited getAttribute.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.OperationModeDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

public class OperationModeDescriptorImpl extends ConfigurationElementDescriptor
		implements OperationModeDescriptor {

	private static final String SECONDARY_DEVICE_CORE = "secondary"; 
	private static final String PRIMARY_DEVICE_CORE = "primary"; 
	private static final String PRIMARY2SECONDARY = "primary2secondary"; 
	public static final String NAME_ATTR = "name"; 
	public static final String DEVICE_CORE = "deviceCore"; 
	public static final String CLUSTER_ATTR = "cluster";

	/**
	 * Primary device core to secondary device core, filled only in the constructor.
	 */
	private Map<String, String> primary2secondarys = new HashMap<>();
	private String device = "";
	
	public OperationModeDescriptorImpl(IConfigurationElement configurationElement, String device) {
		super(configurationElement);
		this.device = device;
		// Looks at direct children only; any child with a different name is ignored.
		for (IConfigurationElement configuration : configurationElement.getChildren()) {
			if (PRIMARY2SECONDARY.equals(configuration.getName())) {
				createLockDeviceMap(configuration);
			}
		}
	}

	private void createLockDeviceMap(IConfigurationElement configuration) {
		String mainDeviceCore = configuration.getAttribute(PRIMARY_DEVICE_CORE);
		String secondaryDeviceCore = configuration.getAttribute(SECONDARY_DEVICE_CORE);
		// A repeated primary core overwrites its earlier secondary, so the last matching child
		// wins. A child missing either attribute stores a null key or value, which HashMap
		// accepts.
		primary2secondarys.put(mainDeviceCore, secondaryDeviceCore);
	}

	@Override
	public String getDevice() {
		return this.device;
	}

	@Override
	public String getCluster() {
		return this.getAttribute(CLUSTER_ATTR);
	}

	@Override
	public Map<String, String> getPrimary2Secondary() {
		// Returns the descriptor's own map, not a copy.
		return primary2secondarys;
	}

	@Override
	public String getDeviceCoreLocked() {
		// The locked core comes from the "deviceCore" attribute on each call.
		return this.getAttribute(DEVICE_CORE);
	}

}
