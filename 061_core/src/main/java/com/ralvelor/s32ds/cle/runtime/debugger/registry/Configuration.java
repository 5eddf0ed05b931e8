package com.ralvelor.s32ds.cle.runtime.debugger.registry;

/**
 * A debugger configuration for one device or one device core: the initialization script to use.
 */
public interface Configuration {

	/** @return the device id the configuration applies to, "" when it applies to a device core */
	String getDeviceId();

	/** @return the device core id the configuration applies to, "" when it applies to a device */
	String getDeviceCoreId();

	/** @return the initialization script path */
	String getScript();
}
