package com.ralvelor.s32ds.ext.ide.launch.core;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/**
 * Instances are created from the class attribute of launchConfigurationSupports extensions and
 * looked up by the extension's id through LaunchCore.
 */
public interface LaunchConfigurationSupport {
	
	/**
	 * Create launch configuration working copy  with the data passed.
	 * @param data
	 * @throws CoreException
	 */
	ILaunchConfigurationWorkingCopy createLaunchConfigurationWorkingCopy(final Map<String,Object> data) throws CoreException;

	/**
	 * Setup an existing one launch configuration.
	 * @param 	launchConfiguration launch configuration working copy
	 * @param 	data
	 * @throws 	CoreException
	 */
	public void setupLaunchConfigurationWorkingCopy(final ILaunchConfigurationWorkingCopy launchConfiguration,final Map<String,Object> data ) throws CoreException;
}
