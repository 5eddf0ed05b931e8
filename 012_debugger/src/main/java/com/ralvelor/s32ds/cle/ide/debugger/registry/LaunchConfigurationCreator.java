package com.ralvelor.s32ds.cle.ide.debugger.registry;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/**
 * Interface used on descriptors in order to bring the creation and setup of launch configurations into the related module.
 *
 */
public interface LaunchConfigurationCreator {
	/**
	 * Builds a new working copy from the user inputs, while the setup method below fills in an
	 * existing one.
	 */
	ILaunchConfigurationWorkingCopy createLaunchConfigurationWorkingCopy(Map<String, Object> userInputs) throws CoreException;
	void setupLaunchConfigurationWorkingCopy(ILaunchConfigurationWorkingCopy currentConfiguration, Map<String, Object> userInputs) throws CoreException;
}
