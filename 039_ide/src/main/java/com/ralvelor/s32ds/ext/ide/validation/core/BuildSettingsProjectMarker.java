/*
 * Creates, finds and removes one warning marker type on projects. createMarker attaches a warning
 * whose message names the project, uses the project name as the location and stores the project's
 * file-system location as an extra attribute. containsMarker and delete find or remove markers of
 * this type, including subtypes, on the given resource and everything below it. Each createMarker
 * call adds another marker even when one already exists, so callers can check containsMarker
 * first.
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

public class BuildSettingsProjectMarker {

	/**
	 * Marker type id used by all three methods; it is public so other code can filter markers by
	 * it.
	 */
	public static final String MARKER_ID = "com.ralvelor.s32ds.ext.ide.validation.core.build.settings.project.marker"; //$NON-NLS-1$

	public static IStatus createMarker(IProject project) {
		try {
			IMarker marker = project.createMarker(MARKER_ID);
			if (marker.exists()) {
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
				String msg = NLS.bind(Messages.BuildSettingsProjectMarker_NoBuildSettings, project.getName());
				marker.setAttribute(IMarker.MESSAGE, msg);
				marker.setAttribute(IMarker.LOCATION, project.getName());
				marker.setAttribute(Messages.HardwareSettingsProjectMarker_MarkerAttrFileName,
						project.getLocation().toString());
			}
		} catch (CoreException ce) {
			// The failure is logged to the resources plugin log and also returned, so the caller
			// gets the same status that was logged.
			ResourcesPlugin.getPlugin().getLog().log(ce.getStatus());
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}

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
			if (markers == null || markers.length <= 0) {
				return false;
			}
			return true;
		} catch (CoreException e) {
			ResourcesPlugin.getPlugin().getLog().log(e.getStatus());
			return false;
		}
	}
}
