/*
 * Wraps one example project as a tree node. It holds the project's descriptor, the descriptors of
 * its related projects and the IExampleComponent built for it, and it collects child example
 * objects added after construction. Whether a node counts as a parent comes from the component's
 * related projects, not from the children added. toString picks the label: the component id for a
 * project that references others, otherwise the project name, otherwise the component's own text.
 */
package com.ralvelor.s32ds.ext.ide.examples.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;

public class ExampleObject implements IExampleObject {
	public static final String GROUP_SEPARATOR = ";";
	private List<IProjectDescription> relatedProjects;
	private IProjectDescription projectDescription;
	/**
	 * Starts empty and is filled only by addChildObject and addChildObjects. getChildObjects
	 * returns this same list, so a caller's changes to it reach this node.
	 */
	private List<IExampleObject> childObjects = new ArrayList<>();
	private IExampleComponent modelingComponent;
	private String categoryName;

	public ExampleObject(final List<IProjectDescription> relatedProjects,final  IProjectDescription projectDescription, final IExampleComponent modelingComponent) {
		super();
		this.relatedProjects = relatedProjects;
		this.projectDescription = projectDescription;
		this.modelingComponent = modelingComponent;
	}

	@Override
	public List<IProjectDescription> getRelatedProjectsDescriptors() {
		return relatedProjects;
	}

	@Override
	public IProjectDescription getProjectDescription() {
		return projectDescription;
	}

	/**
	 * @return the modelingComponent
	 */
	@Override
	public IExampleComponent getModelingComponent() {
		return modelingComponent;
	}

	@Override
	public boolean isParentProject() {
		return hasChilds();
	}

	/**
	 * Never looks at childObjects, so a node can report children before any have been added.
	 */
	@Override
	public boolean hasChilds() {
		// An example has children when its component has related projects attached.
		if (modelingComponent.getRelatedProjects() != null && modelingComponent.getRelatedProjects().length > 0) {
			return true;
		}
		return false;
	}

	@Override
	public List<IExampleObject> getChildObjects() {
		return childObjects;
	}

	@Override
	public void addChildObject(IExampleObject childObject) {
		childObjects.add(childObject);
	}

	@Override
	public void addChildObjects(List<IExampleObject> listChilds) {
		childObjects.addAll(listChilds);
	}

	@Override
	public String toString() {
		if (projectDescription != null && projectDescription.getName() != null) {
			/* If this example has childs show group name of this example component */
			IProject[] referencedProjects = projectDescription.getReferencedProjects();
			// This reads the referenced projects from the descriptor, while hasChilds reads them
			// from the component.
			if (referencedProjects != null && referencedProjects.length > 0) {
				return getModelingComponent().getId();
			}
			return projectDescription.getName();

		}
		// Reached when the descriptor or its name is null, so modelingComponent must not be null
		// here.
		return modelingComponent.toString();
	}

	@Override
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * The constructor does not set categoryName, so getCategoryName returns null until this is
	 * called.
	 */
	public void setCategoryName(final String categoryName) {
		this.categoryName = categoryName;
	}
}
