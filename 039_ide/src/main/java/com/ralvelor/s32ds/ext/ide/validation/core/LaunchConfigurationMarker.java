/*
 * Manages one warning marker type on launch configuration files and offers two ways to create it.
 * createMarker records a fix: besides the message, location and file name, it stores a fix
 * message, a fix-type value and attributeValue under fix attributes. createMarkerProblem stores
 * only the message, location and file name. Both use the same type, so containsMarker and delete
 * see markers from either one, including subtypes, at any depth below the resource.
 */
package com.ralvelor.s32ds.ext.ide.validation.core;

import com.ralvelor.s32ds.ext.ide.internal.validation.core.Messages;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class LaunchConfigurationMarker {

	private static final String MARKER_ID = "com.ralvelor.s32ds.ext.ide.validation.core.launch.marker"; //$NON-NLS-1$

	public static IStatus createMarker(IResource launchFile, IProject project, String attributeValue) {
		try {
			IMarker marker = launchFile.createMarker(MARKER_ID);
			if (marker.exists()) {
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
				// The template receives attributeValue first and the project name second.
				String msg = NLS.bind(Messages.LaunchConfigurationMarker_UserWarningMessage, attributeValue,
						project.getName());
				marker.setAttribute(IMarker.MESSAGE, msg);
				marker.setAttribute(IMarker.LOCATION, project.getName());
				marker.setAttribute(Messages.LaunchConfigurationMarker_MarkerAttFileName, launchFile.getName());
				String fixMsg = NLS.bind(Messages.LaunchConfigurationMarker_UserFixMessage, project.getName());
				marker.setAttribute(Messages.LaunchConfigurationMarker_MarkerAttFixMessage, fixMsg);
				marker.setAttribute(Messages.LaunchConfigurationMarker_MarkerAttTypeFix,
						Messages.LaunchConfigurationMarker_MarkerAttTypeFixLaunchConfig);
				// attributeValue is stored both inside the message and on its own, so a fix can
				// use it without parsing the message text.
				marker.setAttribute(Messages.LaunchConfigurationMarker_MarkerAttFixAttribute, attributeValue);
			}
		} catch (CoreException ce) {
			ResourcesPlugin.getPlugin().getLog().log(ce.getStatus());
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}
	
	public static IStatus createMarkerProblem(IResource launchFile, IProject project, String attributeValue) {
		try {
			IMarker marker = launchFile.createMarker(MARKER_ID);
			if (marker.exists()) {
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
				// Here the template receives the file name and attributeValue directly, with no
				// extra wrapping template.
				String msg = NLS.bind(Messages.LaunchConfigurationMarker_UserLaunchConfigurationMessage,
						launchFile.getName(), attributeValue);
				marker.setAttribute(IMarker.MESSAGE, msg);
				marker.setAttribute(IMarker.LOCATION, project.getName());
				marker.setAttribute(Messages.LaunchConfigurationMarker_MarkerAttFileName, launchFile.getName());
			}
		} catch (CoreException ce) {
			ResourcesPlugin.getPlugin().getLog().log(ce.getStatus());
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}

	public static IStatus delete(IResource resource) {
		try {
			resource.deleteMarkers(MARKER_ID, true, IResource.DEPTH_INFINITE);
		} catch (CoreException ce) {
			// Failures are returned without being logged.
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}

	public static boolean containsMarker(IResource resource) {
		try {
			IMarker[] markers = resource.findMarkers(MARKER_ID, true, IResource.DEPTH_INFINITE);
			if (markers == null || markers.length <= 0) {
				return false;
			}
			return true;
		} catch (CoreException e) {
			// A failed lookup is logged and reads as no marker.
			ResourcesPlugin.getPlugin().getLog().log(e.getStatus());
			return false;
		}
	}
}
