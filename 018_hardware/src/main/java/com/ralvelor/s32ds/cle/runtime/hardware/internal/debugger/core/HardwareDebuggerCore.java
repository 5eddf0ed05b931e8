/*
 * Holds the element and attribute names used when hardware debugger descriptors are read from
 * extension configuration. DeviceDebuggerDescriptorImplementation reads the rank and revision
 * names. Changing a value here changes which configuration key is looked up, so each value must
 * match the contributed markup.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core;

/**
 * Hardware debugger descriptors constants.
 */
public class HardwareDebuggerCore {

	// Hardware Debugger attributes
	public static final String HARDWARE_DEBUGGER_DEVICE_ATTRIBUTE = "device"; //$NON-NLS-1$
	public static final String HARDWARE_DEBUGGER_FAMILY_ATTRIBUTE = "family"; //$NON-NLS-1$
	public static final String HARDWARE_DEBUGGER_DEBUGGER_ATTRIBUTE = "debugger"; //$NON-NLS-1$
	public static final String HARDWARE_DEBUGGER_ID_ATTRIBUTE = "id"; //$NON-NLS-1$
	/**
	 * A missing, empty or non-numeric rank value is read as the default of 5.
	 */
	public static final String HARDWARE_DEBUGGER_RANK_ATTRIBUTE = "rank"; //$NON-NLS-1$
	public static final String HARDWARE_DEBUGGER_CONDITIONS_ATTRIBUTE = "conditions"; //$NON-NLS-1$
	/**
	 * Each condition element name is followed by its attribute name. Together they cover the kinds
	 * of condition that DebuggerConditionImpl stores: toolchain, platform, revision, core, device
	 * core, contributor and plugin.
	 */
	public static final String HARDWARE_DEBUGGER_TOOLCHAIN_CONDITION_ELEMENT = "toolchainCondition";
	public static final String HARDWARE_DEBUGGER_TOOLCHAIN_ATTRIBUTE = "toolchain";
	public static final String HARDWARE_DEBUGGER_PLATFORM_CONDITION_ELEMENT = "platformCondition";
	public static final String HARDWARE_DEBUGGER_PLATFORM_ATTRIBUTE = "platform";
	public static final String HARDWARE_DEBUGGER_REVISION_CONDITION_ELEMENT = "revisionCondition";
	public static final String HARDWARE_DEBUGGER_REVISION_ATTRIBUTE = "revision";
	public static final String HARDWARE_DEBUGGER_CORE_CONDITION_ELEMENT = "coreCondition";
	public static final String HARDWARE_DEBUGGER_CORE_ATTRIBUTE = "core";
	public static final String HARDWARE_DEBUGGER_DEVICECORE_CONDITION_ELEMENT = "deviceCoreCondition";
	public static final String HARDWARE_DEBUGGER_DEVICECORE_ATTRIBUTE = "deviceCore";
	public static final String HARDWARE_DEBUGGER_CONTRIBUTOR_CONDITION_ELEMENT = "conditionContributor";
	public static final String HARDWARE_DEBUGGER_CONTRIBUTOR_ATTRIBUTE = "contributor";
	public static final String HARDWARE_DEBUGGER_PLUGIN_CONDITION_ELEMENT = "pluginCondition";
	public static final String HARDWARE_DEBUGGER_PLUGIN_ID_ATTRIBUTE = "pluginId";
}
