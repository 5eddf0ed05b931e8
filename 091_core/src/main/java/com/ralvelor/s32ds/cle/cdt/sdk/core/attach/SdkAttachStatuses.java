/*
 * Defines the fixed set of attach states as shared IStatus constants. Each is built once, when the
 * class loads, by the ok, error and status helpers, with this bundle's id as plugin id.
 * Compatibility checks return these instances, and isOk tests a status against the two OK ones.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The attach state of an SDK in one build configuration. The states are shared instances and are
 * compared with equals (identity).
 */
public final class SdkAttachStatuses {

	public static final IStatus OK_SDK_ATTACHED = ok(Messages.SdkAttach_ok_attached);
	public static final IStatus OK_SDK_NOT_ATTACHED = ok(Messages.SdkAttach_ok_not_attached);
	/**
	 * INFO severity makes isOK() false here, yet the state is not an error either.
	 */
	public static final IStatus OTHER_SDK_STATUS = status(IStatus.INFO, Messages.SdkAttach_other_status);
	public static final IStatus ERROR_SDK_MISSED = error(Messages.SdkAttach_error_sdk_missed);
	public static final IStatus ERROR_SDK_TOOLCHAIN = error(Messages.SdkAttach_error_toolchain);
	public static final IStatus ERROR_SDK_LANGUAGE = error(Messages.SdkAttach_error_language);
	public static final IStatus ERROR_SDK_LOCATION = error(Messages.SdkAttach_error_location);
	public static final IStatus ERROR_SDK_PLATFORM = error(Messages.SdkAttach_error_platform);
	public static final IStatus ERROR_SDK_PROCESSOR_CORE = error(Messages.SdkAttach_error_processor_core);
	public static final IStatus ERROR_SDK_PROJECT = error(Messages.SdkAttach_error_project);
	public static final IStatus ERROR_PROJECT_ROOT_FILE_CONFLICT = error(Messages.SdkAttach_error_project_root_file_conflict);
	public static final IStatus ERROR_NO_MODULES_TO_ATTACH = error(Messages.SdkAttach_error_no_modules_to_attach);
	public static final IStatus ERROR_UNKNOWN = error(Messages.SdkAttach_error_unknown);

	private SdkAttachStatuses() {
	}

	private static IStatus ok(String message) {
		return new Status(IStatus.OK, SdkCoreActivator.BUNDLE_ID, message);
	}

	/**
	 * Used by every ERROR_ constant, so isOK() is false on each of them.
	 */
	private static IStatus error(String message) {
		return status(IStatus.ERROR, message);
	}

	private static IStatus status(int severity, String message) {
		return new Status(severity, SdkCoreActivator.BUNDLE_ID, message);
	}

	/**
	 * @return true for the two OK states (attached, not attached)
	 */
	public static boolean isOk(IStatus status) {
		// Matches by equals against the two shared OK instances only. Any other status with OK
		// severity, such as Status.OK_STATUS, yields false.
		return OK_SDK_ATTACHED.equals(status) || OK_SDK_NOT_ATTACHED.equals(status);
	}
}
