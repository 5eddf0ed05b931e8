/*
 * Extends the shared Eclipse project adapter parameters with a string-to-string context map that
 * is stored at construction and returned as the same reference by getContext.
 */
package com.ralvelor.s32ds.cle.uct.internal.core;

import com.ralvelor.swtools.provider.configuration.ISharedConfiguration;
import com.ralvelor.swtools.sdkproject.EclipseProjectAdapterParams;

import java.util.Map;

import org.eclipse.core.resources.IProject;

public class UctEclipseProjectAdapterParams extends EclipseProjectAdapterParams {
	private Map<String, String> context;

	public UctEclipseProjectAdapterParams(ISharedConfiguration sharedConfig, IProject eclipseProject, Map<String, String> context) {
		super(sharedConfig, eclipseProject);
		
		this.context = context;
	}
	
	public Map<String, String> getContext() {
		return this.context;
	}
}
