/*
 * Builds the component lists from contributions to this plugin's "folders" extension point. Each
 * contribution gives a category name and a folder path. Every .project file anywhere under that
 * folder becomes a component, grouped by the folders between the content root and the project
 * folder. getProject reads a single project description and either returns null or throws on
 * failure, as the caller chooses.
 */
package com.ralvelor.s32ds.ext.ide.examples.core;

import com.ralvelor.s32ds.ext.rcp.runtime.Log;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;

public class ExampleProjectLoader {
	private static final String EXT_ATTR_PATH = "path";
	private static final String EXT_ATTR_NAME = "name";
	private static final String EXT_ID = "folders";
	
	public static final String PROJECT_FILE = ".project";
	
	private static final String PLUGIN_ID = "com.ralvelor.s32ds.ext.ide.examples.core";
	
	public static Map<String, List<IExampleComponent>> loadFromExtension() throws CoreException {
		Map<String, List<IExampleComponent>> mapProjects = new HashMap<String, List<IExampleComponent>>();
		for (IConfigurationElement iter : Platform.getExtensionRegistry().getExtensionPoint(PLUGIN_ID, EXT_ID).getConfigurationElements()) {
			// Variables in the path are substituted first. Because undefined variables are
			// reported, a bad path aborts the whole load with a CoreException.
			File contentFolder = new File(VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(iter.getAttribute(EXT_ATTR_PATH), true));
			List<File> listProjectFiles = findProjectFiles(contentFolder);
			List<IExampleComponent> listProjects = loadModelObject(listProjectFiles, contentFolder);
			
			// If two contributions share a name, the later one replaces the earlier list.
			mapProjects.put(iter.getAttribute(EXT_ATTR_NAME), listProjects);
		}
		
		return mapProjects;
	}

	/**
	 * Searching continues below a folder even after a .project is found there, so nested projects
	 * are also collected. A missing or null start gives an empty list.
	 */
	private static List<File> findProjectFiles(File fromFile) {
		List<File> listProjectFiles = new ArrayList<File>();
		if (fromFile == null || fromFile.exists() == false) {
			return listProjectFiles;
		}
			
		if (fromFile.isFile() && fromFile.getName().equals(PROJECT_FILE)) {
			listProjectFiles.add(fromFile);
			return listProjectFiles;
		}
		
		if (fromFile.isDirectory()) {
			for (File sfile : fromFile.listFiles()) {
				listProjectFiles.addAll(findProjectFiles(sfile));
			}
			return listProjectFiles;
		}
		
		return listProjectFiles;
	}
	
	private static List<IExampleComponent> loadModelObject(List<File> listProjectFiles, File contentFolder) throws CoreException {
		List<IExampleComponent> listProjects = new ArrayList<>();
		for (File file : listProjectFiles) {
			Path relativePath = contentFolder.toPath().relativize(file.toPath());
			List<String> grouplist = new ArrayList<String>();
			// The last two names are the project folder and the .project file itself. For
			// a/b/proj/.project the count is 4, so the group is "a;b". A project directly under
			// the content folder gets an empty group.
			int lastIndexPath = relativePath.getNameCount() - 2;
			for (int i = 0; i < lastIndexPath; i++) {
				String strSegmentPath = relativePath.getName(i).toString();
				grouplist.add(strSegmentPath);
			}
			
			String group = String.join(";", grouplist);
			IExampleComponent component = ExampleComponentProvider.getModelObject(file, group);
			if (component != null) {
				listProjects.add(component);
			}
		}
		
		return listProjects;
	}
	
	/**
	 * Any exception while reading is logged and turned into null, so a caller passing false must
	 * check for null.
	 */
	public static IProjectDescription getProject(IPath path, boolean needThrow) throws CoreException {
		IProjectDescription pd = null;
		
		try {
			pd = ResourcesPlugin.getWorkspace().loadProjectDescription(path);
		} catch (Exception e) {
			Log.log("Error!", e);
		}
		
		if (pd == null && needThrow) {
			Status status = new Status(IStatus.ERROR, PLUGIN_ID, String.format("Cannot read XML file: %s", path));
			throw new CoreException(status);
		}
		
		return pd;
	}
}
