/*
 * Validates an SDK version: null or blank input gets its own message, and otherwise
 * SdkVersion.isValid decides.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.validators;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkVersion;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Checks an SDK version (see SdkVersion).
 */
public class SdkVersionValidator implements IValidator<String> {

	@Override
	public IStatus validate(String value) {
		if (value == null || value.trim().isEmpty()) {
			return error(Messages.SdkValidation_error_empty_version);
		}
		// This is the same test SdkManagementUtils.compareVersions uses to choose numeric over
		// text ordering, so a version that passes here sorts numerically. The value is passed
		// untrimmed.
		if (!SdkVersion.isValid(value)) {
			return error(Messages.SdkValidation_error_invalid_version);
		}
		return Status.OK_STATUS;
	}

	static IStatus error(String message) {
		return SdkCoreActivator.getInstance().createError(message);
	}
}
