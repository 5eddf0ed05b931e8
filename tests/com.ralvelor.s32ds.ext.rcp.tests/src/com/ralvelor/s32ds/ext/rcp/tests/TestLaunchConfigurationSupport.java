/*
 * Implements LaunchConfigurationSupport with no behaviour of its own; setup leaves the given
 * working copy and data map untouched.
 */
package com.ralvelor.s32ds.ext.rcp.tests;

import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupport;

import java.util.Map;

import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/** Contributed by this bundle's plugin.xml to the launchConfigurationSupports point. */
public class TestLaunchConfigurationSupport implements LaunchConfigurationSupport {

	@Override
	public ILaunchConfigurationWorkingCopy createLaunchConfigurationWorkingCopy(Map<String, Object> data) {
		// No working copy is built: callers get null for any data map, empty or not.
		return null;
	}

	@Override
	public void setupLaunchConfigurationWorkingCopy(ILaunchConfigurationWorkingCopy launchConfiguration,
			Map<String, Object> data) {
	}
}
