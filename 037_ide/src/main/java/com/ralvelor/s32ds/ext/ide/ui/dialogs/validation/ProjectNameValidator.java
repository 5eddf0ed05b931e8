/*
 * Checks a proposed project name in two stages: the bare name goes through the validators fetched
 * for the project name group, and only if that passes is the full path checked by the path group's
 * validators. The full path is the project set's root followed by the name. Both composite
 * validators are built once per instance, from the lists fetched when the fields are initialised.
 */
package com.ralvelor.s32ds.ext.ide.ui.dialogs.validation;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.rcp.databinding.ValidationDescriptors;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.CompositeValidator;

import java.io.File;
import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;

/**
 * Validator for projects' names.
 */
@SuppressWarnings("restriction")
public class ProjectNameValidator implements IValidator<String> {
	private ProjectSet projects;
	private List<IValidator<String>> nameValidators = ValidationDescriptors.getValidatorDescriptorByGroupId("project.name.validators");
	private List<IValidator<String>> pathValidators = ValidationDescriptors.getValidatorDescriptorByGroupId("project.path.validators");
	
	private CompositeValidator compositeNameValidator = new CompositeValidator(nameValidators);
	private CompositeValidator compositePathValidator = new CompositeValidator(pathValidators);
	/**
	 * Constructor.
	 * @param projects Project set whose root is used to build the project path
	 */
	public ProjectNameValidator(ProjectSet projects) {
		this.projects = projects;
	}
	
	@Override
	public IStatus validate(String name) {
		IStatus status = compositeNameValidator.validate(name);
		if (status.isOK()) {
			// Example: a root of /ws/sets and the name foo give /ws/sets/foo, joined with the
			// host's File.separator.
			String strPath = new StringBuilder(
					projects.getRoot().toOSString()).append(File.separator)
					.append(name).toString();
			status = compositePathValidator.validate(strPath);
		}
		// A failing name status is returned unchanged, so the path validators never see a name
		// that is already rejected.
		return status;
	}

}
