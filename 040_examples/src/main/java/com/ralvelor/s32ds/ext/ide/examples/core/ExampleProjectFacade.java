/*
 * Collects example projects and arranges them into a tree of named categories. The constructor
 * runs three steps in order, and each step reads the map filled by the step before. First it loads
 * the raw example components for each category. Next it pairs each component with its parsed
 * project description and the descriptions of its related projects. Last it nests those pairs so
 * that examples with related projects become parents of the examples they reference.
 * convertToTreeVisualComponents turns that final map into sorted visual nodes, grouped by each
 * component's group string.
 */
package com.ralvelor.s32ds.ext.ide.examples.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class ExampleProjectFacade {
	/**
	 * Constants
	 */
	private static final String PROJECT_FILE = ".project";
	
	/**
	 * Attributes
	 */
	private Map<String, List<IExampleComponent>> mapModelComponents;
	/**
	 * Per category, one object for each component whose .project file was found and could be
	 * parsed; other components are dropped here.
	 */
	private Map<String, List<IExampleObject>> mapObjectComponents;
	/**
	 * Same objects as mapObjectComponents, reordered so that children sit under their parents
	 * rather than at top level.
	 */
	private Map<String, List<IExampleObject>> mapTreeObjectComponents;
	
	/**
	 * The order matters: convertToObjects reads mapModelComponents and convertToTreeObjects reads
	 * mapObjectComponents. A CoreException is logged rather than thrown, and any map not yet
	 * assigned at that point is left empty.
	 */
	public ExampleProjectFacade() {
		try {
			mapModelComponents = ExampleProjectLoader.loadFromExtension();
			mapObjectComponents = convertToObjects();
			mapTreeObjectComponents = convertToTreeObjects();
		} catch (CoreException e) {
			ResourcesPlugin.getPlugin().getLog().log(e.getStatus());
			if (mapModelComponents == null) {
				mapModelComponents = new HashMap<String, List<IExampleComponent>>();
			}
			if (mapObjectComponents == null) {
				mapObjectComponents = new HashMap<String, List<IExampleObject>>();
			}
			if (mapTreeObjectComponents == null) {
				mapTreeObjectComponents = new HashMap<String, List<IExampleObject>>();
			}
		}
	}
	
	/**
	 * Uses getProject with needThrow false, so an unreadable project gives null and only skips
	 * that component. Every category key from mapModelComponents is kept, even if its list ends up
	 * empty.
	 */
	public Map<String, List<IExampleObject>> convertToObjects() throws CoreException {
		Map<String, List<IExampleObject>> mapObjectComponents = new HashMap<String, List<IExampleObject>>();
		for (Map.Entry<String, List<IExampleComponent>> iter : mapModelComponents.entrySet()) {
			List<IExampleObject> listObjectComponents = new ArrayList<IExampleObject>();
			for (IExampleComponent modelComponent : iter.getValue()) {
				IPath pathMeta = new Path(modelComponent.getLocation());
				IPath projectFilePath = findProjectFilePath(pathMeta.toFile());
				if (projectFilePath == null || projectFilePath.isEmpty()) {
					continue;
				}
				
				IProjectDescription projectDescr = ExampleProjectLoader.getProject(projectFilePath, false);
				if (projectDescr == null) {
					continue;
				}
				List<IProjectDescription> relatedProjectDescr = new ArrayList<IProjectDescription>();
				for (IProject pr : modelComponent.getRelatedProjects()) {
					// A related project is matched by name across all categories, not only the
					// current one. Projects that match no component, or whose description cannot
					// be loaded, are left out.
					IExampleComponent relatedComponent = findExampleComponent(pr);
					if (relatedComponent != null) {
						IPath projectPath = new Path(relatedComponent.getLocation());
						IProjectDescription rprojectDescr = ExampleProjectLoader.getProject(projectPath, false);
						if (rprojectDescr != null) {
							relatedProjectDescr.add(rprojectDescr);
						}
					}
				}
				
				ExampleObject objectComponent = new ExampleObject(relatedProjectDescr, projectDescr, modelComponent);
				listObjectComponents.add(objectComponent);
			}
			
			mapObjectComponents.put(iter.getKey(), listObjectComponents);
		}
		
		return mapObjectComponents;
	}
	
	/**
	 * Returns the first component whose project name matches, in map iteration order, or null if
	 * none matches.
	 */
	private IExampleComponent findExampleComponent(IProject project) {
		for (List<IExampleComponent> listComponents : mapModelComponents.values()) {
			for (IExampleComponent component: listComponents) {
				if (component.getProjectName().equals(project.getName())) {
					return component;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Example: a category holds A (related to B), B and C. A goes into the tree and B is attached
	 * as its child, so both leave tempList. The result is [A with child B, C]. Children are
	 * matched only within the same category.
	 */
	public Map<String, List<IExampleObject>> convertToTreeObjects() {
		Map<String, List<IExampleObject>> map = new HashMap<String, List<IExampleObject>>();
		for (Map.Entry<String, List<IExampleObject>> iter : mapObjectComponents.entrySet()) {
			List<IExampleObject> treeObjectComponent = new ArrayList<IExampleObject>();
			List<IExampleObject> tempList = new ArrayList<>();
			tempList.addAll(iter.getValue());
			
			for (IExampleObject objectComponent : iter.getValue()) {
				IExampleComponent modelingComponent = objectComponent.getModelingComponent();
				if (modelingComponent.getRelatedProjects() == null || modelingComponent.getRelatedProjects().length <= 0) {
					continue;
				}
				
				treeObjectComponent.add(objectComponent);
				tempList.remove(objectComponent);
				
				for (IProjectDescription projDescr : objectComponent.getRelatedProjectsDescriptors()) {
					IExampleObject child = findObjectComponent(projDescr, iter.getValue());
					if (child == null) {
						continue;
					}
					objectComponent.addChildObject(child);
					tempList.remove(child);
				}
			}
			// Objects that have no related projects and are no one's child keep their original
			// order and come after the parents.
			treeObjectComponent.addAll(tempList);
			
			map.put(iter.getKey(), treeObjectComponent);
		}
		
		return map;
	}
	
	private IExampleObject findObjectComponent(IProjectDescription pd, List<IExampleObject> listObjectComponents) {
		for (IExampleObject parentObjectIter : listObjectComponents) {
			if (parentObjectIter.getProjectDescription().getName().equals(pd.getName())) {
				return parentObjectIter;
			}
		}
		
		return null;
	}
	
	public List<IVisualComponent> convertToTreeVisualComponents() {
		List<IVisualComponent> treeNodes = new ArrayList<IVisualComponent>();
		for (Map.Entry<String, List<IExampleObject>> rootCategory : mapTreeObjectComponents.entrySet()) {
			VisualComponent visualRoot = new VisualComponent(rootCategory.getKey());
			for (IExampleObject iter : rootCategory.getValue()) {
				visualRoot.addNewItems(iter.getModelingComponent().getGroup(), iter);
			}
			treeNodes.add(visualRoot);
		}
		
		// Categories come from a HashMap, so sorting by lowercased name gives a fixed,
		// case-insensitive order.
		Collections.sort(treeNodes, new Comparator<IVisualComponent>() {

			@Override
			public int compare(IVisualComponent gr1, IVisualComponent gr2) {
				return gr1.getVisualComponentName().toLowerCase().compareTo(gr2.getVisualComponentName().toLowerCase());
			}
		});
		
		return treeNodes;
	}
	
	/**
	 * Unlike convertToObjects, a description that cannot be read raises a CoreException here.
	 */
	public IProjectDescription getProjectDescriptionForComponent(IExampleComponent component) throws CoreException {
		IPath pathParentProject = new Path(component.getLocation());
		IPath parentProjectFile = findProjectFilePath(pathParentProject.toFile());
		return ExampleProjectLoader.getProject(parentProjectFile, true);
	}
	
	/**
	 * A directory is searched only one level deep for a .project entry. A file is accepted only
	 * when it is itself named .project. A location that does not exist gives null.
	 */
	public IPath findProjectFilePath(File fileParent) {
		if (!fileParent.exists()) {
			return null;
		}
		
		if (!fileParent.isFile()) {
			for (File file : fileParent.listFiles()) {
				if (file.getName().equals(PROJECT_FILE) == true) {
					return new Path(file.getAbsolutePath());
				}
			}
			
			return null;
		}
		
		if (fileParent.getName().equals(PROJECT_FILE)) {
			return new Path(fileParent.getAbsolutePath());
		}
			
		return null;
	}
	
}
