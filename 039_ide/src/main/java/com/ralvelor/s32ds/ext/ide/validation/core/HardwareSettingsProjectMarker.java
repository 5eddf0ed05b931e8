/*
 * Manages a warning marker on projects that carries both a problem text and a separate fix text.
 * createMarker fills in the message, the location and the project's file-system location. It then
 * binds the project name into a second template and stores it under a fix-message attribute, so
 * anything reading the marker can show the fix text on its own. delete and containsMarker act on
 * this type and its subtypes, on the resource and all its descendants.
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

public class HardwareSettingsProjectMarker {
	public static final String MARKER_ID = "com.ralvelor.s32ds.ext.ide.validation.core.hardware.settings.project.marker"; //$NON-NLS-1$

	public static IStatus createMarker(IProject project) {
		try {
			IMarker marker = project.createMarker(MARKER_ID);
			if (marker.exists()) {
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
				String msg = NLS.bind(Messages.HardwareSettingsProjectMarker_UserErrorMessage, project.getName());
				marker.setAttribute(IMarker.MESSAGE, msg);
				marker.setAttribute(IMarker.LOCATION, project.getName());
				marker.setAttribute(Messages.HardwareSettingsProjectMarker_MarkerAttrFileName,
						project.getLocation().toString());
				String fixMsg = NLS.bind(Messages.HardwareSettingsProjectMarker_UserFixMessage, project.getName());
				marker.setAttribute(Messages.HardwareSettingsProjectMarker_MarkerAttrFixMessage, fixMsg);
			}
		} catch (CoreException ce) {
			// The marker already exists at this point, so a failure partway leaves it with only
			// the attributes set before the failure; the status is logged and returned.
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
			// Finding no markers and a failed lookup both give false.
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
