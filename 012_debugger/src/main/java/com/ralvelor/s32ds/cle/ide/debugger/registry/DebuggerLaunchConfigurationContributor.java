package com.ralvelor.s32ds.cle.ide.debugger.registry;

/** Interface through which contributors add their descriptors to the {@link DebuggerLaunchConfigurationRegistry}. */
public interface DebuggerLaunchConfigurationContributor {

	/** Method through which the {@link DebuggerLaunchConfigurationContributor} adds its descriptors to the given registry. */
	public void contribute(DebuggerLaunchConfigurationRegistry registry);
}
