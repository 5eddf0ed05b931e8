/*
 * Validates a target folder path segment by segment against the workspace's folder name rules;
 * null or blank input is accepted.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.validators;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.IResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Checks the project folder name an SDK is attached into; empty means the SDK name.
 */
public class SdkTargetFolderNameValidator implements IValidator<String> {

	@Override
	public IStatus validate(String value) {
		if (value != null && !value.trim().isEmpty()) {
			// Both slash kinds separate segments, so lib/sdk checks lib and sdk. Split drops
			// trailing empty strings, so lib/ checks only lib.
			for (String segment : value.trim().split("[/\\\\]")) { //$NON-NLS-1$
				// The first bad segment ends the check with one shared error.
				if (!ResourcesPlugin.getWorkspace().validateName(segment, IResource.FOLDER).isOK()) {
					return error(Messages.SdkValidation_error_invalid_target_folder_name);
				}
			}
		}
		return Status.OK_STATUS;
	}

	static IStatus error(String message) {
		return SdkCoreActivator.getInstance().createError(message);
	}
}
