package com.ralvelor.s32ds.cle.ide.debugger.registry.core;

import com.ralvelor.s32ds.cle.ide.debugger.internal.registry.core.DebuggerRegistryCoreActivator;
import com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor;

/**
 * The Class DebuggerLaunchConfigurationDescriptors
 *
 */
public class DebuggerLaunchConfigurationDescriptors {

	/**
	 * Gets the launch configuration registry.
	 *
	 * @return the registry
	 */
	public static DebuggerLaunchConfigurationRegistry getDebuggerLaunchConfigurationRegistry() {
		return DebuggerRegistryCoreActivator.getDefault().getDebuggerLaunchConfigurationRegistry();
	}

	/**
	 * Gets the debugger id of the first descriptor for a launch configuration id, or an empty string.
	 */
	public static String getDebuggerBylaunchConfigurationId(String id) {
		// When several descriptors share the id, the registry's list order decides which debugger
		// is returned. No match gives an empty string, never null.
		return getDebuggerLaunchConfigurationRegistry().getDebuggerLaunchConfigurationDescriptorsByLaunchId(id)
				.stream()
				.map(DebuggerLaunchConfigurationDescriptor::getDebuggerId)
				.findFirst()
				.orElse("");
	}

	

}
