/*
 * Accepts any String, even an empty one, and rejects null or a value of any other type with the
 * invalid-name error.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Rejects a missing project name and any value that is not a String.
 */
public class ProjectNameNullValidator implements IValidator {

	/**
	 * The validator keeps no state, so one instance serves every caller.
	 */
	private static final ProjectNameNullValidator INSTANCE = new ProjectNameNullValidator();

	public static ProjectNameNullValidator getInstance() {
		return INSTANCE;
	}

	@Override
	public IStatus validate(Object value) {
		if (!(value instanceof String)) {
			return new Status(IStatus.ERROR, ResourcesActivator.BUNDLE_ID, ResourcesMessages.ResourceNameValidator_e_name_invalid);
		}
		return Status.OK_STATUS;
	}
}
