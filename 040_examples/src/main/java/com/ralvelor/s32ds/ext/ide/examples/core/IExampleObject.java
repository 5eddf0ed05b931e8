/*
 * A tree node for one example project, giving its descriptors, its component and a growable list
 * of child nodes. ExampleObject implements it.
 */
package com.ralvelor.s32ds.ext.ide.examples.core;

import java.util.List;

import org.eclipse.core.resources.IProjectDescription;

public interface IExampleObject {
	List<IProjectDescription> getRelatedProjectsDescriptors();

	IProjectDescription getProjectDescription();

	IExampleComponent getModelingComponent();

	String getCategoryName();

	boolean isParentProject();

	boolean hasChilds();

	List<IExampleObject> getChildObjects();

	void addChildObject(IExampleObject childObject);

	void addChildObjects(List<IExampleObject> listChilds);
}
