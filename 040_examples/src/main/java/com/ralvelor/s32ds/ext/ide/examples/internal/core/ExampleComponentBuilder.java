/*
 * Collects the same eleven values an ExampleComponent needs in mutable fields, then builds the
 * component in one step. Callers set fields through the setters, usually inside lambdas passed to
 * with, and finish with createExampleComponent. Any field left unset reaches the component as
 * null. The builder keeps its values after building, so each later create call makes a new
 * component that shares the same list and array references.
 */
package com.ralvelor.s32ds.ext.ide.examples.internal.core;

import java.util.List;
import java.util.function.Consumer;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;

/**
 * Builder of ExampleComponent objects
 *
 */
public class ExampleComponentBuilder {

	private String id;
	private String projectName;
	private String location;
	private String group;
	private String familyId;
	private String deviceId;
	private String coreId;
	/**
	 * The list reference is passed on unchanged, so later edits to it show up in every component
	 * built from it.
	 */
	private List<String> description;
	private String shortComment;
	private IProject[] relatedProjects;
	private IProjectDescription projectDescriptor;

	/**
	 * Builder method, which allows fluent assignments of values for building object
	 */
	public ExampleComponentBuilder with(Consumer<ExampleComponentBuilder> builderFunction) {
		// The consumer runs at once on this builder, and the builder is returned so calls can
		// chain, e.g. new ExampleComponentBuilder().with(b ->
		// b.setId("x")).createExampleComponent().
		builderFunction.accept(this);
		return this;
	}

	public ExampleComponent createExampleComponent() {
		// Arguments are positional and most are String, so a swapped pair still compiles and
		// silently mixes up fields; keep this order matching the ExampleComponent constructor.
		return new ExampleComponent(id, projectName, location, group, familyId, deviceId, coreId, description,
				shortComment, relatedProjects, projectDescriptor);
	}

	public String getId() {
		return id;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getLocation() {
		return location;
	}

	public String getGroup() {
		return group;
	}

	public String getFamilyId() {
		return familyId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getCoreId() {
		return coreId;
	}

	public List<String> getDescription() {
		return description;
	}

	public String getShortComment() {
		return shortComment;
	}

	public IProject[] getRelatedProjects() {
		return relatedProjects;
	}

	public IProjectDescription getProjectDescriptor() {
		return projectDescriptor;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setFamilyId(String familyId) {
		this.familyId = familyId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setCoreId(String coreId) {
		this.coreId = coreId;
	}

	public void setDescription(List<String> description) {
		this.description = description;
	}

	public void setShortComment(String shortComment) {
		this.shortComment = shortComment;
	}

	public void setRelatedProjects(IProject[] relatedProjects) {
		this.relatedProjects = relatedProjects;
	}

	public void setProjectDescriptor(IProjectDescription projectDescriptor) {
		this.projectDescriptor = projectDescriptor;
	}

}
