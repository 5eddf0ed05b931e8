package com.ralvelor.s32ds.ext.ide.examples.internal.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.osgi.util.NLS;

/**
 * Helper class for extracting data describing Example project.
 *
 */
public class ExampleProjectLoaderUtils {

	private ExampleProjectLoaderUtils() {}

	/**
	 * Resolved against the project folder passed to getExamplePropertyByPath.
	 */
	private static final String COMPONENT_PREFS_PATH = "/.settings/com.ralvelor.s32ds.cle.runtime.component.prefs";

	/**
	 * Loading the project description of the example project at the given path.
	 * 
	 * @param path
	 * @return the project description, or null if it could not be loaded
	 */
	public static IProjectDescription getProjectDescriptorByPath(IPath path) {

		IProjectDescription pd = null;

		// A missing path returns null at once; a failed load logs the CoreException status and
		// then the generic message below, and also returns null.
		if (path != null && path.toFile().exists()) {
			try {
				pd = ResourcesPlugin.getWorkspace().loadProjectDescription(path);
			} catch (CoreException e) {
				ExampleCoreActivator.getInstance().log(e.getStatus());
			}
		} else {
			// path does not exists
			ExampleCoreActivator.getInstance()
					.logError(Messages.ExampleProjectLoaderUtils_could_not_load_project_by_not_existing_path);
			return null;
		}

		if (pd == null) {
			ExampleCoreActivator.getInstance().logError(
					NLS.bind(Messages.ExampleProjectLoaderUtils_could_not_load_project, path.toString()));
		}
		return pd;
	}

	/**
	 * Extracting example component property defined in ".settings/com.ralvelor.s32ds.cle.runtime.component.prefs".
	 * 
	 * @param path
	 * @param propertyId
	 * @return the property value
	 */	
	public static String getExamplePropertyByPath(IPath path, String propertyId) {

		// Gives "" when the path is missing or the file cannot be read, but null when the file
		// loads without propertyId.
		String propertyValue = "";
		if (path != null && path.toFile().exists()) {

			final String componentPrefsPath = path.toOSString() + File.separator + COMPONENT_PREFS_PATH;
			
			// try-with-resources closes the stream even when load throws; Properties reads the
			// file as ISO 8859-1 key=value lines.
			try(FileInputStream fis = new FileInputStream(componentPrefsPath)) {
				
				Properties props = new Properties();
				props.load(fis);
				propertyValue = props.getProperty(propertyId);
				
			} catch (IOException e) {
				ExampleCoreActivator.getInstance()
						.logError(NLS.bind(Messages.ExampleProjectLoaderUtils_unable_extract_device_id, path.toString()),
								e);
			}
		} else {
			ExampleCoreActivator.getInstance()
					.logError(Messages.ExampleProjectLoaderUtils_could_not_load_project_by_not_existing_path);
		}
		
		return propertyValue;
	}

}
