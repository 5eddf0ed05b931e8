package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Checks a name against the workspace rules for one resource type (characters the file system
 * does not allow, reserved names).
 */
public class ResourceNameValidator implements IValidator {

	private static final ResourceNameValidator PROJECT = new ResourceNameValidator(IResource.PROJECT);

	private final int type;

	private ResourceNameValidator(int type) {
		this.type = type;
	}

	/**
	 * @return the validator for project names
	 */
	public static ResourceNameValidator project() {
		return PROJECT;
	}

	@Override
	public IStatus validate(Object value) {
		if (!(value instanceof String)) {
			return new Status(IStatus.ERROR, ResourcesActivator.BUNDLE_ID, ResourcesMessages.ResourceNameValidator_e_name_invalid);
		}
		return ResourcesPlugin.getWorkspace().validateName((String) value, type);
	}
}
