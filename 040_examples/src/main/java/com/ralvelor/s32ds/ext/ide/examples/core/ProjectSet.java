package com.ralvelor.s32ds.ext.ide.examples.core;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.IPath;

/**
 * Represents a collection of related projects.
 */

public class ProjectSet {
	/**
	 * Name of the project set.
	 */
	private final String name;

	/**
	 * Comment describing the project set.
	 */
	private final String comment;

	/**
	 * Location of the project set.
	 */
	private final IPath path;

	/**
	 * One or more projects described in a project set.
	 */
	private final IProjectDescription[] projects;

	/**
	 * Constructor for a single-project set built from an IProjectDescription.
	 *
	 * @param project
	 */

	public ProjectSet(IProjectDescription project) {
		this.name = project.getName();
		this.comment = project.getComment();
		// The project must have a location; a null location throws NullPointerException.
		this.path = Objects.requireNonNull(project.getLocation());
		this.projects = new IProjectDescription[] { project };
	}

	/**
	 * Create a new project set.
	 *
	 * @param name     name of the project set
	 * @param comment  comment of the project set
	 * @param path     location of the project set
	 * @param projects list of projects described by the project set
	 */
	public ProjectSet(String name, String comment, IPath path, List<IProjectDescription> projects) {
		this.name = name;
		this.comment = comment;
		this.path = Objects.requireNonNull(path);
		// The list is copied into an array, so later changes to the list do not affect this set.
		this.projects = projects.toArray(new IProjectDescription[projects.size()]);
	}

	/**
	 * Return the name of the project set.
	 *
	 * @return the name of the project set
	 */
	public String getName() {
		return name;
	}

	/**
	 * Return the comment for this project set.
	 *
	 * @return the comment for this project set
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Return the parent of the project set location.
	 *
	 * @return the path without its last segment
	 */
	public IPath getRoot() {
		// Example: a path of /ws/sets/demo gives /ws/sets.
		return this.path.removeLastSegments(1);
	}

	/**
	 * Return the location of the project set.
	 *
	 * @return the location of the project set
	 */
	public IPath getPath() {
		return this.path;
	}

	/**
	 * Return the projects described by this project set.
	 *
	 * @return the stream representing the projects in this project set
	 */
	public Stream<IProjectDescription> getProjects() {
		// Each call returns a new stream over the same array, so callers may call it repeatedly.
		return Stream.of(this.projects);
	}
	
	public boolean isEmpty() {
		if (this.projects.length == 0) {
			return true;
		}
		
		return false;
	}

	@Override
	public String toString() {
		return this.name + " (" + this.path + ")";
	}
}
