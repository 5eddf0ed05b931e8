package com.ralvelor.s32ds.cle.cdt.sdk.core.validators;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkEnvironmentUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Fails when a system environment variable of that name exists: a user variable must not hide it.
 * Workspace variables are no conflict here, the SDK's own user variable is one.
 */
public class SdkEnvironmentNameExistsValidator implements IValidator<String> {

	@Override
	public IStatus validate(String value) {
		if (value != null && SdkEnvironmentUtils.isEnvironmentExists(value)) {
			return error(Messages.SdkValidation_error_environment_name_exists);
		}
		return Status.OK_STATUS;
	}

	static IStatus error(String message) {
		return SdkCoreActivator.getInstance().createError(message);
	}
}
