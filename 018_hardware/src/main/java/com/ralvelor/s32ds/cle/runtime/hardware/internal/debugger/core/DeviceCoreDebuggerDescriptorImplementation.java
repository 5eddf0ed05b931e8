/*
 * Wraps one configuration element as a DeviceCoreDebuggerDescriptor, giving the server port,
 * initialization script and toolchain a debugger uses for a device core. The pairing is the
 * reverse of the core and device descriptors: here the source id is the debugger and the target id
 * is the device core.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceCoreDebuggerDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A ConfigurationElementDescriptor class extension for DeviceCoreDebuggerDescriptor.
 */
public class DeviceCoreDebuggerDescriptorImplementation extends ConfigurationElementDescriptor
		implements DeviceCoreDebuggerDescriptor {

	public DeviceCoreDebuggerDescriptorImplementation(final IConfigurationElement element) {
		super(element);
		// Target is paired with deviceCoreId and source with debuggerId, so getDeviceCoreId reads
		// the target side and getDebuggerId the source side.
		addSubstitution("targetId",
				"deviceCoreId");
		addSubstitution("sourceId",
				"debuggerId");
	}

	@Override
	public String getDeviceCoreId() {
		return this.getTargetId();
	}

	@Override
	public String getDebuggerId() {
		return this.getSourceId();
	}

	@Override
	public String getServerPort() {
		return this.getAttribute("serverPort");
	}
	
	@Override
	public String getInitScript() {
		return this.getAttribute("initializationScriptPath");
	}

	public String getToolchainId() {
		return this.getAttribute("toolchainId");
	}
	
}
