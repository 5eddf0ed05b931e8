/*
 * Manages an error-severity marker on projects, unlike the warning markers elsewhere in this
 * package. createMarker sets only severity, message and location, binding the project name into
 * the message. delete and containsMarker act on this type and its subtypes at any depth. Every
 * failure is logged with its own message before the status is returned or false is given.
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

public class ToolChainVersionValidationMarker {

	public static final String MARKER_ID = "com.ralvelor.s32ds.ext.ide.validation.core.toolchain.version.validation.marker"; // $NON-NLS-1$

	public static IStatus createMarker(IProject project) {
		try {
			IMarker marker = project.createMarker(MARKER_ID);
			if (marker.exists()) {
				// SEVERITY_ERROR makes this marker show as an error, not a warning.
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
				String fixMsg = NLS.bind(Messages.ToolChainVersionValidationMarker_UpdateToolchainVersionMessage,
						project.getName());
				marker.setAttribute(IMarker.MESSAGE, fixMsg);
				marker.setAttribute(IMarker.LOCATION, project.getName());
			}
		} catch (CoreException ce) {
			ExtIdeCoreActivator.getInstance()
					.logError(Messages.ToolChainVersionValidationMarker_error_during_marker_initialization_process, ce);
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}


	public static IStatus delete(IProject project) {
		try {
			project.deleteMarkers(MARKER_ID, true, IResource.DEPTH_INFINITE);
		} catch (CoreException ce) {
			ExtIdeCoreActivator.getInstance()
					.logError(Messages.ToolChainVersionValidationMarker_error_during_marker_deletion_process, ce);
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}

	public static boolean containsMarker(IProject project) {
		try {
			// Markers found on any file or folder below the project count as well, not only those
			// on the project itself.
			IMarker[] markers = project.findMarkers(MARKER_ID, true, IResource.DEPTH_INFINITE);
			if (markers == null || markers.length <= 0) {
				return false;
			}
			return true;
		} catch (CoreException e) {
			ExtIdeCoreActivator.getInstance()
					.logError(Messages.ToolChainVersionValidationMarker_error_during_marker_search_process, e);
			return false;
		}
	}


}
