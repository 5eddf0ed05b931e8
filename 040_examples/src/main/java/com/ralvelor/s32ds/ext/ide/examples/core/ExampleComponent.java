/*
 * Holds the metadata of one example project as a plain data object behind IExampleComponent. It is
 * filled either through the full constructor or through the no-argument constructor and setters,
 * then read back through the interface getters. getName and getProject both return the same
 * project name. The description is kept as a list of lines, and toString shows the short comment
 * when present, else the project name.
 */
package com.ralvelor.s32ds.ext.ide.examples.core;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;

public class ExampleComponent implements IExampleComponent {

	private String id;
	private String projectName;
	private String version;
	private String location;
	private String group;
	private String target;
	private List<String> description;
	private String shortComment;
	private String parentName;
	/**
	 * The array reference is stored and handed out as-is, so callers share it with this object.
	 */
	private IProject[] relatedProjects;

	/********************************* Constructors *******************************************/

	/**
	 * Creates an exemplary component block provided with an additional group name.
	 * @param group String, name of a group (category) for the project block.
	 */
	public ExampleComponent(String group) {
		super();
		this.group = group;
		// Only this constructor starts target as an empty string; the no-argument one leaves every
		// field null.
		target = "";
	}

	public ExampleComponent() {
		super();
	}

	/**
	 * Creates an exemplary component block provided with all necessary and optional information. 
	 */
	public ExampleComponent(String id, String name, String version, String group, String target,
							Boolean isMultiCore, IProject[] relatedProjects, List<String> description,
							String location, String short_comment, String parentName) {
		super();
		this.id = id;
		this.projectName = name;
		this.version = version;
		this.group = group;
		this.target = target;
		this.parentName = parentName;
		this.relatedProjects = relatedProjects;
		this.description = description;
		this.shortComment = short_comment;
		this.location = location;
		this.parentName = parentName;
	}



	/******************************* Methods overridden *********************************************/

	@Override
	public String getID() {
		return id;
	}

	@Override
	public String getName() {
		return projectName;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String getLocation() {
		return location;
	}

	@Override
	public String getGroup() {
		return group;
	}

	@Override
	public String getTarget() {
		return target;
	}

	@Override
	public String getDescription() {
		// Each line gets the platform line separator appended, the last one included: lines "a"
		// and "b" give "a\nb\n" where the separator is "\n", and an empty list gives "". The
		// description list must have been set before this is called.
		String result = "";

		final Iterator<String> it = description.iterator();
		final String sepa = System.getProperty("line.separator");

		while (it.hasNext())
			result = result + it.next() + sepa;

		return result;
	}

	@Override
	public List<String> getDescriptionMulti() {
		return description;
	}

	@Override
	public String toString() {
		// A null or empty short comment falls through to the project name, and a missing name
		// yields "" so the result is never null.
		if (shortComment != null && !shortComment.isEmpty())
			return String.format("%s", shortComment);
		return projectName != null ? projectName : "";
	}

	public String getShort_comment() {
		return shortComment;
	}

	@Override
	public IProject[] getRelatedProjects() {
		return relatedProjects;
	}

	@Override
	public String getProject() {
		return projectName;
	}

	@Override
	public String getParentProject() {
		return parentName;
	}


	/***************************************** Setter methods ******************************************/

	public void setId(String id) {
		this.id = id;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setGroup(String group) {
		// A null group is stored as "", so after this setter getGroup never returns null.
		this.group = "";
		if (group != null) {
			this.group = group;
		}
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setDescription(List<String> description) {
		this.description = description;
	}

	public void setShortComment(String shortComment) {
		this.shortComment = shortComment;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public void setRelatedProjects(IProject[] relatedProjects) {
		this.relatedProjects = relatedProjects;
	}

}
