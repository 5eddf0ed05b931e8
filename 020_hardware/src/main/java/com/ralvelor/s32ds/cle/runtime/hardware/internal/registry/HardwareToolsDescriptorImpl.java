/*
 * Holds the tool settings for one piece of hardware, copied out of a configuration element once at
 * construction. The element's own id is read from the element itself. The core, device and
 * device-core ids come from its first "hardware" child, and the simulator id and build-tools
 * variable from its first "tools" child. After construction the getters only return the stored
 * values.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareToolsDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class HardwareToolsDescriptorImpl implements HardwareToolsDescriptor {

	public static final String HARDWARE_ELEMENT = "hardware"; 
	public static final String TOOLS_ELEMENT = "tools"; 
	public static final String ID_ATTR = "id"; 
	public static final String CORE_ID_ATTR = "coreId"; 
	public static final String DEVICE_ID_ATTR = "deviceId"; 
	public static final String DEVICE_CORE_ID_ATTR = "deviceCoreId"; 
	public static final String SIMULATOR_ID_ATTR = "simulatorId"; 
	public static final String BUILD_TOOLS_VARIABLE_ATTR = "buildToolsVariable";

	private String id;
	private String coreId;
	private String deviceId;
	private String deviceCoreId;
	private String simulatorId;
	private String buildToolsVariable;
	
	/**
	 * The element must have at least one "hardware" child and one "tools" child; otherwise
	 * indexing [0] throws ArrayIndexOutOfBoundsException. Children after the first are ignored.
	 */
	public HardwareToolsDescriptorImpl(IConfigurationElement element) {
		this.id = element.getAttribute(ID_ATTR);
		// Each of these ids may be null if the first hardware child lacks the attribute; the
		// registry's lookups skip nulls for that reason.
		this.coreId = element.getChildren(HARDWARE_ELEMENT)[0].getAttribute(CORE_ID_ATTR);
		this.deviceId = element.getChildren(HARDWARE_ELEMENT)[0].getAttribute(DEVICE_ID_ATTR);
		this.deviceCoreId = element.getChildren(HARDWARE_ELEMENT)[0].getAttribute(DEVICE_CORE_ID_ATTR);
		// Read from the first "tools" child, not the "hardware" one.
		this.simulatorId = element.getChildren(TOOLS_ELEMENT)[0].getAttribute(SIMULATOR_ID_ATTR);
		this.buildToolsVariable = element.getChildren(TOOLS_ELEMENT)[0].getAttribute(BUILD_TOOLS_VARIABLE_ATTR);
	}
	
	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public String getCoreId() {
		return this.coreId;
	}

	@Override
	public String getDeviceId() {
		return this.deviceId;
	}

	@Override
	public String getDeviceCoreId() {
		return this.deviceCoreId;
	}

	@Override
	public String getSimulatorId() {
		return this.simulatorId;
	}

	@Override
	public String getBuildToolsVariable() {
		return this.buildToolsVariable;
	}
	
	@Override
	public String getName() {
		// Returns an empty string on every call, since no name or description is read from the
		// element.
		return "";
	}

	public String getDescription() {
		return "";
	}

}
