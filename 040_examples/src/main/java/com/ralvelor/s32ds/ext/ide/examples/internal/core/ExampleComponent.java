/*
 * Holds the metadata of one example project: identifiers, location, group, target family, device
 * and core, description lines, a short comment, related projects and the loaded project
 * description. All fields are final and set once by the constructor. Getters return the stored
 * references without copying, so the description list and the related-projects array can still be
 * changed through them. The only derived values are getDescription, which joins the description
 * lines into one string, and toString, which turns a null short comment into an empty string.
 */
package com.ralvelor.s32ds.ext.ide.examples.internal.core;

import com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;

/**
 * The example component associated with example project
 *
 */
public class ExampleComponent implements IExampleComponent {

	private final String id;
	private final String projectName;
	private final String location;
	private final String group;
	private final String familyId;
	private final String deviceId;
	private final String coreId;
	/**
	 * Raw description lines; getDescription joins them and getDescriptionMulti returns this same
	 * list.
	 */
	private final List<String> description;
	private final String shortComment;
	private final IProject[] relatedProjects;
	private final IProjectDescription projectDescriptor;

	/**
	 * Arguments are stored as given, with no null checks or copies;
	 * ExampleComponentBuilder.createExampleComponent calls this with its fields in this exact
	 * order.
	 */
	public ExampleComponent(String id, String projectName, String location, String group, String familyId,
			String deviceId, String coreId, List<String> description, String shortComment, IProject[] relatedProjects,
			IProjectDescription projectDescriptor) {
		this.id = id;
		this.projectName = projectName;
		this.location = location;
		this.group = group;
		this.familyId = familyId;
		this.deviceId = deviceId;
		this.coreId = coreId;
		this.description = description;
		this.shortComment = shortComment;
		this.relatedProjects = relatedProjects;
		this.projectDescriptor = projectDescriptor;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getId()
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getProjectName()
	 */
	@Override
	public String getProjectName() {
		return projectName;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getLocation()
	 */
	@Override
	public String getLocation() {
		return location;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getGroup()
	 */
	@Override
	public String getGroup() {
		return group;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getDeviceId()
	 */
	@Override
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getCoreId()
	 */
	@Override
	public String getCoreId() {
		return coreId;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getFamilyId()
	 */
	@Override
	public String getFamilyId() {
		return familyId;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getDescription()
	 */
	@Override
	public String getDescription() {

		StringBuilder sb = new StringBuilder();
		String delimitator = "<br>";
		// An empty list returns "" before any joining; the list itself is expected to be non-null
		// here.
		if (description.isEmpty()) {
			return "";
		}

		// a full HTML document is joined without line breaks
		if (description.get(0).equals("<!DOCTYPE html>")) {
			delimitator = "";
		}
		// The delimiter is appended after every line, including the last, so ["a","b"] gives
		// "a<br>b<br>", while ["<!DOCTYPE html>","<p>x</p>"] gives "<!DOCTYPE html><p>x</p>".
		for (String it : description) {
			sb.append(it).append(delimitator);
		}

		return sb.toString();

	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getDescriptionMulti()
	 */
	@Override
	public List<String> getDescriptionMulti() {
		return description;
	}

	public String getShortComment() {
		return shortComment;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getRelatedProjects()
	 */
	@Override
	public IProject[] getRelatedProjects() {
		return relatedProjects;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Mapping a null short comment to "" keeps toString from returning null.
		if (shortComment == null)
			return "";
		return shortComment;
	}

	/**
	 * @see com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent#getProjectDescriptor()
	 */
	@Override
	public IProjectDescription getProjectDescriptor() {
		return projectDescriptor;
	}

}
