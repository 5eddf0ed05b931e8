/*
 * Implements LaunchConfigurationCreator for the test launch type. Creation names a new working
 * copy from the project, the component and an optional engine taken from the inputs, then calls
 * setup, which copies the component id into the COMPONENT attribute. The archetype test's expected
 * configuration names rest on this naming.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.tests;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupportConstants;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/** Creates a test launch configuration named project_component[_engine]. */
public class TestLaunchConfigurationCreator implements LaunchConfigurationCreator {

	/**
	 * Launch configuration type id, also used by the archetype test to list what was saved.
	 */
	static final String TYPE = "com.ralvelor.s32ds.cle.runtime.hardware.tests.type";
	static final String COMPONENT = "com.ralvelor.s32ds.cle.runtime.component.registry.component.id";

	@Override
	public ILaunchConfigurationWorkingCopy createLaunchConfigurationWorkingCopy(Map<String, Object> userInputs)
			throws CoreException {
		IProject project = (IProject) userInputs.get(LaunchConfigurationSupportConstants.PROJECT_KEY);
		Object engine = userInputs.get("com.ralvelor.s32ds.cle.ide.debugger.registry.core.ipu.engines");
		// Project hwproj, component g1 and engine e1 give hwproj_g1_e1, and without an engine
		// hwproj_g1; a missing component is concatenated as the text null.
		String name = project.getName() + "_" + userInputs.get(COMPONENT) + (engine != null ? "_" + engine : "");
		ILaunchConfigurationWorkingCopy wc = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType(TYPE).newInstance(null, name);
		setupLaunchConfigurationWorkingCopy(wc, userInputs);
		return wc;
	}

	@Override
	public void setupLaunchConfigurationWorkingCopy(ILaunchConfigurationWorkingCopy currentConfiguration,
			Map<String, Object> userInputs) throws CoreException {
		// The component input must be a String, or the cast throws ClassCastException.
		currentConfiguration.setAttribute(COMPONENT, (String) userInputs.get(COMPONENT));
	}
}
