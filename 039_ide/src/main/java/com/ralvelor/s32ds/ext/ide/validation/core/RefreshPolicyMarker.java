/*
 * Manages a warning marker on a project that carries fix data. createMarker binds config,
 * attributeValue and the project name into the message. It stores attributeValue under two
 * attributes and adds a fix message and a fix-type value. delete removes markers of this type and
 * its subtypes from the project itself only. No lookup method is offered here.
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

public class RefreshPolicyMarker {
	private final static String markerId = "com.ralvelor.s32ds.ext.ide.validation.core.refresh.marker"; //$NON-NLS-1$

	public static IStatus createMarker(String config, IProject project, String attributeValue) {
		try {
			IMarker marker = project.createMarker(markerId);
			if (marker.exists()) {
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
				// The array supplies the template arguments in order: config as {0},
				// attributeValue as {1} and the project name as {2}.
				String msg = NLS.bind(Messages.RefreshPolicyMarker_description,
						new String[] { config, attributeValue, project.getName() });
				marker.setAttribute(IMarker.MESSAGE, msg);
				marker.setAttribute(IMarker.LOCATION, project.getName());
				marker.setAttribute(Messages.RefreshPolicyMarker_current_prj_to_refresh,
						attributeValue);
				String fixMsg = NLS.bind(Messages.RefreshPolicyMarker_quick_fix_msg, project.getName());
				marker.setAttribute(Messages.RefreshPolicyMarker_fix_msg, fixMsg);
				marker.setAttribute(Messages.RefreshPolicyMarker_marker_type, Messages.RefreshPolicyMarker_fix);
				marker.setAttribute(Messages.RefreshPolicyMarker_fix_attr, attributeValue);
			}
		} catch (CoreException ce) {
			ResourcesPlugin.getPlugin().getLog().log(ce.getStatus());
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}

	public static IStatus delete(IProject project) {
		try {
			// DEPTH_ZERO matches createMarker, which places this marker only on the project, so
			// files and folders below it are not searched.
			project.deleteMarkers(markerId, true, IResource.DEPTH_ZERO);
		} catch (CoreException ce) {
			return ce.getStatus();
		}
		return Status.OK_STATUS;
	}
}
