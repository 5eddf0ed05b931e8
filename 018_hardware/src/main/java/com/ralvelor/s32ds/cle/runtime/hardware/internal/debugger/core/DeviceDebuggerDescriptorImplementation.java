/*
 * Wraps one configuration element as a DeviceDebuggerDescriptor that links a device, through the
 * source id, to a debugger, through the target id. Rank and revision are read through attribute
 * names held in HardwareDebuggerCore. Neither comes back missing: rank falls back to a default and
 * revision to an empty string.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A ConfigurationElementDescriptor class extension for DeviceDebuggerDescriptor.
 */
public class DeviceDebuggerDescriptorImplementation extends ConfigurationElementDescriptor
		implements DeviceDebuggerDescriptor {

	/**
	 * Used when the rank attribute is missing, empty or not an int. For example, "high" or " 3"
	 * both yield 5, while "3" yields 3.
	 */
	private static final int DEFAULT_RANK_VALUE = 5;

	public DeviceDebuggerDescriptorImplementation(final IConfigurationElement element) {
		super(element);
		addSubstitution("sourceId", "deviceId");
		addSubstitution("targetId", "debuggerId");
	}

	@Override
	public String getDeviceId() {
		return this.getSourceId();
	}

	@Override
	public String getDebuggerId() {
		return this.getTargetId();
	}

	@Override
	public String getInitializationScriptPath(String deviceCoreId, String debuggerId) {
		return this.getAttribute("initializationScriptPath");
	}

	@Override
	public String getToolchainId() {
		return this.getAttribute("toolchainId");
	}

	public String getRequirement() {
		return this.getAttribute("requirement");
	}

	public int getRank() {
		String rank = this.getAttribute(HardwareDebuggerCore.HARDWARE_DEBUGGER_RANK_ATTRIBUTE);
		if (rank == null || rank.isEmpty()) {
			return DEFAULT_RANK_VALUE;
		}
		try {
			return Integer.parseInt(rank);
		} catch (NumberFormatException e) {
			return DEFAULT_RANK_VALUE;
		}
	}

	@Override
	public String getDeviceRevision() {
		String revision = this.getAttribute(HardwareDebuggerCore.HARDWARE_DEBUGGER_REVISION_ATTRIBUTE);
		// An absent revision becomes "". The device-and-toolchain lookup in
		// DeviceDebuggerDescriptors keeps only these entries, as the ones that don't depend on a
		// revision.
		if (revision == null) {
			revision = "";
		}
		return revision;
	}
}
