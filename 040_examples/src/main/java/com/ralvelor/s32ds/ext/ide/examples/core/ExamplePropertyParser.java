package com.ralvelor.s32ds.ext.ide.examples.core;

import com.ralvelor.s32ds.ext.rcp.runtime.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

/**
 * Builds example components from a project folder's .project, wizard metadata and description
 * file.
 */
public class ExamplePropertyParser {

	// CONSTANTS
	/** Metadata file of the components. */
	public static final String META_FILE = "com.elnerix.s32ds.cross.wizard.prefs";
	public static final String DESCRIPTION_FILE = "description.txt";

	public static final String GROUP_NAME_KEY = "groupName";

	public static final String SETTINGS_FOLDER = ".settings";

	/** Wizard version key */
	public static final String WIZARD_VERSION_KEY = "wizardVersion";
	public static final String CORE_TYPE_KEY = "coreType";
	public static final String PROCESSOR = "processor";

	/**
	 * Method parses a ExampleComponent from .settings/com.elnerix.s32ds.cross.wizard.prefs file
	 * into model data.
	 * 
	 * @return the parsed component, or null if the project can not be loaded
	 */
	public static IExampleComponent parseToModelObject(final File projectFile,
						final String groupFolder) {
		Path path = new Path(projectFile.getAbsolutePath());
		ExampleComponent modelComponent = null;

		if (projectFile.exists()) {
			try {
				IProjectDescription projectDescription = ExampleProjectLoaderUtils
						.getProjectDescriptorByPath(path);
				if (projectDescription == null) {
					return null;
				}
			
				// Removing the last segment of the .project path gives the project folder. For
				// example, /ws/demo/.project gives the metadata path
				// /ws/demo/.settings/com.elnerix.s32ds.cross.wizard.prefs.
				IPath removeLastSegments = path.removeLastSegments(1);
				String strPathMeta = removeLastSegments.toOSString() + '/' + SETTINGS_FOLDER
						+ '/' + META_FILE;
				List<String> descr = ExamplePropertyParser
						.findDescription(removeLastSegments);

				// From here on, a CoreException or IOException is logged, and the partly filled
				// component is still returned.
				modelComponent = new ExampleComponent();
				modelComponent.setProjectName(projectDescription.getName());
				// The id defaults to the project name. A non-empty groupName property in the
				// metadata replaces it below.
				modelComponent.setId(projectDescription.getName());
				modelComponent.setGroup(groupFolder);

				Path pathMeta = new Path(strPathMeta);
				if (pathMeta.toFile().exists()) {
					// ___ wizard metadata exists in the project
					Properties prop = new Properties();
					try (FileInputStream fileInput = new FileInputStream(strPathMeta)) {						
						prop.load(fileInput);
						
						// Keys missing from the metadata leave version and target null.
						modelComponent.setVersion(prop.getProperty(WIZARD_VERSION_KEY));
						String propGroup = prop.getProperty(GROUP_NAME_KEY);
						if (propGroup != null && !propGroup.isEmpty()) {
							modelComponent.setId(propGroup);
						}
						
						modelComponent.setTarget(prop.getProperty(CORE_TYPE_KEY));
					}

				}

				modelComponent
						.setRelatedProjects(projectDescription.getReferencedProjects());
				modelComponent.setLocation(projectFile.getAbsolutePath());

				modelComponent.setDescription(descr);

				// The first description line becomes the short comment shown by toString. With no
				// description, the short comment stays null.
				if (!descr.isEmpty()) {
					modelComponent.setShortComment(descr.get(0));
				}

			} catch (CoreException | IOException ex) {

				IStatus status = new Status(IStatus.ERROR,
						ExampleCoreConstants.PLUGIN_ID,		
						ex.getMessage(),
						ex);
				Log.log(status);
			} 
		}
		return modelComponent;
	}

	/**
	 * Reads the lines of the description file found in the given folder or its parent.
	 * 
	 * @param pathFile
	 * @return the description lines, empty if no description file was found
	 */

	public static List<String> findDescription(IPath pathFile) throws CoreException {
		// Looks for the description file in the folder first, then in its parent; for example,
		// /ws/demo and then /ws. Returns an empty list when the folder does not exist or no file
		// is found. A read error is rethrown as a CoreException.
		List<String> multiLineDescription = new ArrayList<>();
		File descriptionFile = null;
		if (pathFile.toFile().exists()) {

			descriptionFile = findDescritionFile(pathFile);
			if (descriptionFile == null) {
				IPath path = pathFile.removeLastSegments(1);
				descriptionFile = findDescritionFile(path);
			}
			if (null != descriptionFile) {
				try (InputStream is = new FileInputStream(descriptionFile);
						BufferedReader buf = new BufferedReader(new InputStreamReader(is));) {

					String line = buf.readLine();

					while (line != null) {
						multiLineDescription.add(line);
						line = buf.readLine();
					}

				} catch (IOException e) {
					
					IStatus status = new Status(IStatus.ERROR,
							ExampleCoreConstants.PLUGIN_ID,		
							e.getMessage(),
							e);
					throw new CoreException(status);
				}

			}
		}
		
		return multiLineDescription;
	}

	/**
	 * Looks up the description file directly inside the given folder.
	 * @param pathFile
	 * @return the description file, or null if there is none
	 */
	private static File findDescritionFile(IPath pathFile) {
		File descriptionFile = null;
		// Only an exact, case-sensitive name match counts, and the first match found is returned.
		for (File iter : pathFile.toFile().listFiles()) {
			if (iter.getName().equals(DESCRIPTION_FILE)) {
				descriptionFile = iter;
				break;
			}
		}
		return descriptionFile;
	}

}
