package com.ralvelor.s32ds.ext.ide.examples.core;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;

/**
 * A IExampleComponent is an abstraction of an example project holding only the
 * necessary information about it.
 *
 */
public interface IExampleComponent {
	String getId();

	String getProjectName();

	String getLocation();

	String getGroup();

	String getCoreId();

	String getFamilyId();

	String getDeviceId();

	String getDescription();
	
	List<String> getDescriptionMulti();

	/**
	 * Callers treat a null array the same as an empty one: no related projects.
	 */
	IProject[] getRelatedProjects();

	IProjectDescription getProjectDescriptor();
}
