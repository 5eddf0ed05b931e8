/*
 * Validates the path of an SDK archive in three steps: the path is not blank, it names an existing
 * regular file, and that file opens as a zip.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.validators;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;
import org.eclipse.osgi.util.NLS;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Checks an SDK archive: an existing zip file.
 */
public class SdkArchiveValidator implements IValidator<String> {

	@Override
	public IStatus validate(String value) {
		if (value == null || value.trim().isEmpty()) {
			return error(Messages.SdkValidation_error_empty_archive);
		}
		File file = new File(value.trim());
		// isFile is false both for a missing path and for a directory; the message shows the value
		// as typed, untrimmed.
		if (!file.isFile()) {
			return error(NLS.bind(Messages.SdkValidation_error_archive_not_exists, value));
		}
		// Opening reads the zip directory, so a file that is not a zip fails here; the file is
		// closed right after.
		try (ZipFile zip = new ZipFile(file)) {
			zip.size();
		} catch (IOException e) {
			return error(NLS.bind(Messages.SdkValidation_error_archive_not_zip, value));
		}
		return Status.OK_STATUS;
	}

	static IStatus error(String message) {
		return SdkCoreActivator.getInstance().createError(message);
	}
}
