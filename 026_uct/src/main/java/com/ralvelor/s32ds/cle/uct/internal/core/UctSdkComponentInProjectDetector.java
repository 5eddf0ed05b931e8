package com.ralvelor.s32ds.cle.uct.internal.core;

import com.ralvelor.swtools.provider.toolchainproject.IToolchainProjectWithSdk;
import com.ralvelor.swtools.sdkproject.SdkComponentInProject;
import com.ralvelor.swtools.sdkproject.SdkComponentInProjectDetector;

/**
 * Specialization of SdkComponentInProjectDetector.
 */
public class UctSdkComponentInProjectDetector extends SdkComponentInProjectDetector {

	/**
	 * Constructs a new SDK component detection object for the given project.
	 * 
	 * @param project SDK project to use for SDK component detection
	 */
	public UctSdkComponentInProjectDetector(IToolchainProjectWithSdk project) {
		super(project);
	}

	/**
	 * Clears foundAnyCompIdInSources after each superclass lookup, so detection by component id
	 * never leaves that flag set for later checks.
	 */
	@Override
	protected SdkComponentInProject detectSdkComponentUsingCompId(String compId) {
		final SdkComponentInProject component = super.detectSdkComponentUsingCompId(compId);

		// Reset the flag set during the detection done by the superclass.
		this.foundAnyCompIdInSources = false;

		return component;
	}
}
