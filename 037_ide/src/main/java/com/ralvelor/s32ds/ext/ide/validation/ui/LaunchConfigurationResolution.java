/*
 * Supplies marker quick fixes. A marker whose fix-type attribute equals the launch-configuration
 * fix type gets one LaunchConfigurationQuickFix, labelled with the marker's fix-message attribute.
 * Any other marker, or a CoreException while reading attributes (which is logged), gives an empty
 * array.
 */
package com.ralvelor.s32ds.ext.ide.validation.ui;

import com.ralvelor.s32ds.ext.ide.internal.validation.core.Messages;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator;

public class LaunchConfigurationResolution implements IMarkerResolutionGenerator {
	
	public IMarkerResolution[] getResolutions(IMarker marker) {
		try {
			String type = (String) marker.getAttribute(Messages.LaunchConfigurationMarker_MarkerAttTypeFix);
			String message = (String) marker.getAttribute(Messages.LaunchConfigurationMarker_MarkerAttFixMessage);
			if (Messages.LaunchConfigurationMarker_MarkerAttTypeFixLaunchConfig.equals(type)) {
				return new IMarkerResolution[] { new LaunchConfigurationQuickFix(message, marker) };
			}
		}catch (CoreException e) {
			ResourcesPlugin.getPlugin().getLog().log(e.getStatus());
		}
		return new IMarkerResolution[0];
	}
}
