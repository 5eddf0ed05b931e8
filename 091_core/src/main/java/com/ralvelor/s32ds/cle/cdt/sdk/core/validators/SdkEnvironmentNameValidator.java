/*
 * Validates an environment variable name against a pattern after rejecting null or blank input.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.validators;


import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Checks an environment variable name: letters, digits and underscores, not starting with a digit.
 */
public class SdkEnvironmentNameValidator implements IValidator<String> {

	@Override
	public IStatus validate(String value) {
		if (value == null || value.trim().isEmpty()) {
			return error(Messages.SdkValidation_error_empty_environment_name);
		}
		// The first character must be a letter or an underscore. SDK_1 passes, while 1SDK and
		// MY-SDK fail, as does a name with spaces that got past the blank test.
		if (!value.matches("[A-Za-z_][A-Za-z0-9_]*")) { //$NON-NLS-1$
			return error(Messages.SdkValidation_error_invalid_environment_name);
		}
		return Status.OK_STATUS;
	}

	static IStatus error(String message) {
		return SdkCoreActivator.getInstance().createError(message);
	}
}
