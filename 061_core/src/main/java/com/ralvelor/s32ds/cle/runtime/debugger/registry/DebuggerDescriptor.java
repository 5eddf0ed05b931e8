package com.ralvelor.s32ds.cle.runtime.debugger.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

import java.util.List;

/**
 * A debugger known to the IDE, with its per-device and per-device-core configurations.
 */
public interface DebuggerDescriptor extends EntityDescriptor {

	List<Configuration> getConfigurations();
}
