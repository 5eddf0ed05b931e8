/*
 * Validates an SDK name: null or blank input is rejected, and then the whole value must match one
 * character class.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.validators;


import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Checks an SDK name: not empty; letters, digits, spaces, dots, underscores and dashes.
 */
public class SdkNameValidator implements IValidator<String> {

	@Override
	public IStatus validate(String value) {
		if (value == null || value.trim().isEmpty()) {
			return error(Messages.SdkValidation_error_empty_name);
		}
		// The dash is escaped inside the class. My SDK 1.0 passes, while SDK/1 fails on the slash;
		// leading spaces are allowed.
		if (!value.matches("[A-Za-z0-9 ._\\-]+")) { //$NON-NLS-1$
			return error(Messages.SdkValidation_error_invalid_name);
		}
		return Status.OK_STATUS;
	}

	static IStatus error(String message) {
		return SdkCoreActivator.getInstance().createError(message);
	}
}
