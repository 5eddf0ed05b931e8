package com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

/**
 * Interface used in order to connect archetype related information to debugger launch configurations
 *
 */
public interface ArchetypeDebuggerLaunchConfigurationDescriptor extends ReferenceDescriptor {
	/**
	 * 
	 * @return archetype id
	 */
	public String getArchetypeId();
	
	/**
	 * 
	 * @return launch configuration type associated to the archetype id 
	 */
	public String getLaunchConfigurationTypeId();
	
	/**
	 * Creator that builds and sets up launch configurations of the type returned by
	 * getLaunchConfigurationTypeId.
	 */
	public LaunchConfigurationCreator getLaunchConfigurationCreator();
}
