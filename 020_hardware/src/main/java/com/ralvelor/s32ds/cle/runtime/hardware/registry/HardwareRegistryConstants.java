/*
 * Declares string key constants only; each value is this class's own package name followed by a
 * suffix for one kind, and all but the bootable core key end in id. The constant EXECUTION_MODE
 * holds the key ending in op.mode.id, so its name and its value differ.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

public class HardwareRegistryConstants {
	
	// family constants
	public static final String FAMILY_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.family.id"; 

	// device constants
	public static final String DEVICE_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id"; 
	/**
	 * Shares the device key's stem up to device, then adds revision.id.
	 */
	public static final String DEVICE_REVISION_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.revision.id";
	
	// core constants
	public static final String CORE_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id"; 

	// deviceCore constants
	public static final String DEVICE_CORE_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"; 
	
	// flash constants
	public static final String FLASH_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.flash.id"; 
	
	// protocol constants
	public static final String PROTOCOL_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.protocol.id"; 

	// toolchain constants 
	public static final String TOOLCHAIN_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.toolchain.id";

	// execution mode constants
	public static final String EXECUTION_MODE = "com.ralvelor.s32ds.cle.runtime.hardware.registry.op.mode.id";
	
	// bootable core constants
	public static final String BOOTABLE_CORE = "com.ralvelor.s32ds.cle.runtime.hardware.registry.bootable.core";
}
