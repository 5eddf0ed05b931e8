/*
 * Wraps one extension configuration element as a CoreDebuggerDescriptor that links a core to a
 * debugger. The core and debugger ids come from the inherited source and target ids. The client,
 * toolchain, Segger and OpenOCD values are read as plain attributes by name.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A ConfigurationElementDescriptor class extension for CoreDebuggerDescriptor.
 */
public class CoreDebuggerDescriptorImplementation extends ConfigurationElementDescriptor
		implements CoreDebuggerDescriptor {

	public CoreDebuggerDescriptorImplementation(final IConfigurationElement element) {
		super(element);
		// Source is paired with coreId and target with debuggerId, and getCoreId and getDebuggerId
		// below rely on this pairing.
		addSubstitution("sourceId", "coreId");
		addSubstitution("targetId", "debuggerId");
	}

	@Override
	public String getCoreId() {
		return this.getSourceId();
	}

	@Override
	public String getDebuggerId() {
		return this.getTargetId();
	}

	@Override
	public String getClientPath() {
		return this.getAttribute("clientPath");
	}
	
	@Override
	public String getToolchainId() {
		return this.getAttribute("toolchainId");
	}

	@Override
	public String getSeggerPath() {
		return this.getAttribute("seggerPath");
	}

	@Override
	public String getOpenocdPath() {
		return this.getAttribute("openocdPath");
	}

}
