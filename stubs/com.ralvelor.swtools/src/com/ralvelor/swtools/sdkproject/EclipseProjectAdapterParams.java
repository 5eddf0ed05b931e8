// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.sdkproject;

import com.ralvelor.swtools.provider.configuration.ISharedConfiguration;

import org.eclipse.core.resources.IProject;

/** What an Eclipse project adapter is made from; the type the adapter factories adapt. */
public class EclipseProjectAdapterParams {
	private final ISharedConfiguration sharedConfig;
	private final IProject eclipseProject;

	public EclipseProjectAdapterParams(ISharedConfiguration sharedConfig, IProject eclipseProject) {
		this.sharedConfig = sharedConfig;
		this.eclipseProject = eclipseProject;
	}

	public ISharedConfiguration getSharedConfig() {
		return sharedConfig;
	}

	public IProject getEclipseProject() {
		return eclipseProject;
	}
}
