package com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

/**
 * Interface used on descriptors to identify the launch configurations for a debugger id.
 */
public interface DebuggerLaunchConfigurationDescriptor extends ReferenceDescriptor {
	
	/**
	 * 
	 * @return debugger id to associate a launch configuration to
	 */
	public String getDebuggerId();
	
	/**
	 * 
	 * @return launch configuration type associated to the debugger id
	 */
	public String getLaunchConfigurationTypeIdentifier();
	
	/**
	 * Creator that builds and sets up launch configurations of the type returned by
	 * getLaunchConfigurationTypeIdentifier.
	 */
	public LaunchConfigurationCreator getLaunchConfigurationCreator();
	
	/**
	 * @return plugin condition associated to a per debugger configuration type, empty string by default
	 */
	public default String getPluginCondition()
	{
		// Implementations that do not override this report an empty condition for their
		// configuration type.
		return ""; //$NON-NLS-1$
	}
}
