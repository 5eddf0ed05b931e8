/*
 * Rejects a project name that is not a String, or that is empty after trimming, through one shared
 * stateless instance.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Rejects an empty project name, or one made only of blanks.
 */
public class ProjectEmptyNameValidator implements IValidator {

	private static final ProjectEmptyNameValidator INSTANCE = new ProjectEmptyNameValidator();

	public static ProjectEmptyNameValidator getInstance() {
		return INSTANCE;
	}

	@Override
	public IStatus validate(Object value) {
		// null and non-String values get the generic invalid-name error, not the empty-name error.
		if (!(value instanceof String)) {
			return new Status(IStatus.ERROR, ResourcesActivator.BUNDLE_ID, ResourcesMessages.ResourceNameValidator_e_name_invalid);
		}
		// trim removes leading and trailing whitespace, so "   " counts as empty while " a "
		// passes.
		if (((String) value).trim().isEmpty()) {
			return new Status(IStatus.ERROR, ResourcesActivator.BUNDLE_ID, ResourcesMessages.ProjectNameValidator_e_name_empty);
		}
		return Status.OK_STATUS;
	}
}
