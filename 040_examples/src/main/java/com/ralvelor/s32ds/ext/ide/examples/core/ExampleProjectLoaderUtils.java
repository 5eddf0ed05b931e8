/*
 * Loads an Eclipse project description from a file path, returning null and logging an error
 * status whenever the path is null, missing on disk, or unreadable by the workspace.
 */
package com.ralvelor.s32ds.ext.ide.examples.core;

import com.ralvelor.s32ds.ext.rcp.runtime.Log;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ExampleProjectLoaderUtils {

	private ExampleProjectLoaderUtils() {
		
	}

	private static final String PLUGIN_ID = ExampleCoreConstants.PLUGIN_ID;

	public static IProjectDescription getProjectDescriptorByPath(IPath path) {
		IProjectDescription pd = null;
		
		if (path!=null && path.toFile().exists())
		{
			try {
				pd = ResourcesPlugin.getWorkspace().loadProjectDescription(path);
				
			}
			catch (Exception e) {
				// A read failure is only logged here; pd stays null, so the check below also logs
				// the path that failed.
				Log.log("Error!", e); //$NON-NLS-1$
			}
			
			if (pd == null) {
				IStatus status = new Status(IStatus.ERROR,
						PLUGIN_ID,
						Messages.bind(Messages.ExampleProjectLoader_CannotReadXML, path.toString()));
				Log.log(status);
			}
		}
		else
		{
			IStatus status = new Status(IStatus.ERROR,
					PLUGIN_ID,
					Messages.ExampleProjectLoaderUtils_CouldNotLoadProjectByNotExistingPath);
			Log.log(status);
		}
		
		return pd;
	}
}
