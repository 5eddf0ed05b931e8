/*
 * Holds shared string constants and cannot be instantiated.
 */
package com.ralvelor.s32ds.ext.ide.launch.core;

import org.eclipse.core.resources.IProject;

public class LaunchConfigurationSupportConstants {
	
	private LaunchConfigurationSupportConstants() {}

	/**
	 * Derived from the class, so it equals the fully qualified name
	 * org.eclipse.core.resources.IProject.
	 */
	public static final String PROJECT_KEY = IProject.class.getName();
	public static final String PROJECT_NAME 				= "projectName";
	public static final String PROJECT_EXECUTABLE 			= "projectExecutable";
	public static final String ATTRIBUTE_KEY_CREATE_LAUNCH_FILE		= "createLaunchFile";
	public static final String DEBUGGER_ID = "debuggerId";
	
	
}
