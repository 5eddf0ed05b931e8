/*
 * Validates an SDK location by substituting its variables and checking that the result is an
 * existing directory.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.validators;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import java.io.File;
import org.eclipse.osgi.util.NLS;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Checks an SDK location: not empty, and an existing folder once its variables are substituted.
 */
public class SdkBasePathValidator implements IValidator<String> {

	@Override
	public IStatus validate(String value) {
		// Blankness is checked on the trimmed value, but substitution and the directory test use
		// it untrimmed.
		if (value == null || value.trim().isEmpty()) {
			return error(Messages.SdkValidation_error_empty_base_path);
		}
		// Unknown variables stay as written, so ${UNSET}/sdk is checked literally and fails; the
		// message shows the unsubstituted value.
		String resolved = SdkManagementUtils.performStringSubstitution(value, null);
		if (resolved == null || !new File(resolved).isDirectory()) {
			return error(NLS.bind(Messages.SdkValidation_error_base_path_not_exists, value));
		}
		return Status.OK_STATUS;
	}

	static IStatus error(String message) {
		return SdkCoreActivator.getInstance().createError(message);
	}
}
