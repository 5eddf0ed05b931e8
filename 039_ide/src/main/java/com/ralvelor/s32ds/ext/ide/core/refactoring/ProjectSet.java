package com.ralvelor.s32ds.ext.ide.core.refactoring;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Container class for related projects. Contains information related to a
 * solution or an executable project(based on generated libs) and all the
 * projects that are the dependencies of this solution or executable.
 * 
 *
 */
public class ProjectSet {

	/**
	 * projects name, based on which other projects names from the project set will
	 * be generated this usually the solution name
	 */
	private final String name;

	/**
	 * comment associated with the projects from this project set this comment will
	 * be set at projects creation
	 */
	private final String comment;

	/**
	 * path of the solution or executable
	 */
	private final IPath path;

	/**
	 * array containing all projects descriptions of the related projects
	 */
	private final IProjectDescription[] projects;

	/**
	 * Creates a project set with the path and name from the description
	 * 
	 * @param project description of the project set, which will also be the first
	 *                one from the array of projects
	 */
	public ProjectSet(IProjectDescription project) {
		name = project.getName();
		comment = project.getComment();
		// The location is required because getRoot and the path calculations derive from it; a
		// description without a location fails here with NullPointerException.
		path = Objects.requireNonNull(project.getLocation());
		projects = new IProjectDescription[] { project };
	}

	/**
	 * Creates a project set
	 * 
	 * @param name     projects name, based on which other projects names from the
	 *                 project set will be generated
	 * @param comment  comment associated with the projects from this project set
	 * @param path     path of the solution or executable
	 * @param projects list of projects descriptions of the related projects
	 */
	public ProjectSet(String name, String comment, IPath path, List<IProjectDescription> projects) {
		this.name = name;
		this.comment = comment;
		this.path = Objects.requireNonNull(path);
		// The list is copied into an array, so later changes to the caller's list do not affect
		// this set.
		this.projects = projects.toArray(new IProjectDescription[projects.size()]);
	}

	/**
	 * @return the name of the solution or executable
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the comment associated with the projects from this project set
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @return the root location of the projects of this set
	 */
	public IPath getRoot() {
		// Drops the last segment, e.g. a path /ws/Blinky/Blinky gives the root /ws/Blinky.
		return path.removeLastSegments(1);
	}

	/**
	 * @return the path of the solution or executable
	 */
	public IPath getPath() {
		return path;
	}

	/**
	 * @return the stream of project descriptions from this set
	 */
	public Stream<IProjectDescription> getProjects() {
		// Each call returns a fresh stream over the same array, so it can be called repeatedly.
		return Stream.of(projects);
	}

	/**
	 * @return the array of the projects paths from this set
	 */
	public IPath[] getProjectPaths() {
		// Descriptions without a location URI are dropped, so the result can be shorter than the
		// project count and need not match getProjects by index.
		return Stream.of(this.projects).map(IProjectDescription::getLocationURI).filter(Objects::nonNull)
				.map(uri -> new Path(uri.getPath())).toArray(IPath[]::new);
	}

	/**
	 * @return <code>true</code> if there are no projects in this set,
	 *         <code>false</code> otherwise
	 */
	public boolean isEmpty() {
		if (projects.length == 0) {
			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		// String.valueOf lets a null name print as "null" instead of throwing.
		return new StringBuilder(String.valueOf(name)).append(" (").append(path).append(")").toString();
	}
}
