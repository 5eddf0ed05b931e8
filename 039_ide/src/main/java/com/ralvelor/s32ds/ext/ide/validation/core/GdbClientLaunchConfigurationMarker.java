/*
 * Manages a warning marker placed on a launch configuration file. createMarker builds the message
 * in two steps: attributeValue is first bound into a short template, and that text, together with
 * the file name, is bound into the main message. The project name becomes the location and the
 * file name is stored as an extra attribute. containsMarker and delete work on the same private
 * type, including subtypes, at any depth below the given resource.
 */
package com.ralvelor.s32ds.ext.ide.validation.core;

import com.ralvelor.s32ds.ext.ide.core.internal.ExtIdeCoreActivator;
import com.ralvelor.s32ds.ext.ide.internal.validation.core.Messages;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class GdbClientLaunchConfigurationMarker {

	private static final String MARKER_ID = "com.ralvelor.s32ds.ext.ide.validation.core.gdb.client.lc.marker"; //$NON-NLS-1$

	public static IStatus createMarker(IResource launchFile, IProject project, String attributeValue) {
		try {
			IMarker marker = launchFile.createMarker(MARKER_ID);
			if (marker.exists()) {
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
				String attributeString = NLS.bind(Messages.LaunchConfigurationMarker_AtributeValueToUpdate, attributeValue);
				String msg = NLS.bind(Messages.LaunchConfigurationMarker_UserLaunchConfigurationMessage,
						launchFile.getName(), attributeString);
				marker.setAttribute(IMarker.MESSAGE, msg);
				marker.setAttribute(IMarker.LOCATION, project.getName());
				marker.setAttribute(Messages.LaunchConfigurationMarker_MarkerAttFileName, launchFile.getName());
			}
		} catch (CoreException ce) {
			ExtIdeCoreActivator.getInstance().log(ce.getStatus());
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}

	/**
	 * Errors are returned but not logged here, unlike the other two methods.
	 */
	public static IStatus delete(IResource resource) {
		try {
			resource.deleteMarkers(MARKER_ID, true, IResource.DEPTH_INFINITE);
		} catch (CoreException ce) {
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}

	public static boolean containsMarker(IResource resource) {
		try {
			IMarker[] markers = resource.findMarkers(MARKER_ID, true, IResource.DEPTH_INFINITE);
			// A null or empty result and a failed lookup both read as no marker, so callers cannot
			// tell them apart.
			if (markers == null || markers.length <= 0) {
				return false;
			}
			return true;
		} catch (CoreException e) {
			ExtIdeCoreActivator.getInstance().log(e.getStatus());
			return false;
		}
	}
}
