/*
 * Holds the localized texts of the SDK core as public static fields that NLS fills from a
 * properties bundle when the class is first loaded.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the SDK core (validation and load messages).
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties file in this package; each key in that file must equal a field
	 * name below.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.cle.cdt.sdk.internal.core.messages"; //$NON-NLS-1$

	/**
	 * Fields must stay public, static and non-final for NLS to assign them, and renaming one needs
	 * the same key renamed in the properties file. Texts with placeholders are filled by NLS.bind,
	 * as SdkArchiveValidator does with the archive path.
	 */
	public static String SdkValidation_error_sdk_with_same_name_version_exists;
	public static String SdkValidation_error_empty_name;
	public static String SdkValidation_error_invalid_name;
	public static String SdkValidation_error_empty_version;
	public static String SdkValidation_error_invalid_version;
	public static String SdkValidation_error_empty_base_path;
	public static String SdkValidation_error_base_path_not_exists;
	public static String SdkValidation_error_empty_environment_name;
	public static String SdkValidation_error_invalid_environment_name;
	public static String SdkValidation_error_environment_name_exists;
	public static String SdkValidation_error_invalid_target_folder_name;
	public static String SdkValidation_error_empty_archive;
	public static String SdkValidation_error_archive_not_exists;
	public static String SdkValidation_error_archive_not_zip;
	public static String SdkLoad_error_no_sdk_element;
	public static String SdkLoad_error_missing_name_or_version;
	public static String SdkLoad_job_name;
	public static String SdkAttach_ok_attached;
	public static String SdkAttach_ok_not_attached;
	public static String SdkAttach_other_status;
	public static String SdkAttach_error_sdk_missed;
	public static String SdkAttach_error_toolchain;
	public static String SdkAttach_error_language;
	public static String SdkAttach_error_location;
	public static String SdkAttach_error_platform;
	public static String SdkAttach_error_processor_core;
	public static String SdkAttach_error_project;
	public static String SdkAttach_error_project_root_file_conflict;
	public static String SdkAttach_error_no_modules_to_attach;
	public static String SdkAttach_error_unknown;
	public static String SdkAttach_conflicting_sdk_warning;

	static {
		// Runs once, on first access to the class, so every field is set before any code reads it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
