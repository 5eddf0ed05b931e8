/*
 * Holds the localized user-facing texts for the p2 core code as static strings. When the class is
 * first loaded, its static block has NLS fill each public static String field from the properties
 * bundle named by BUNDLE_NAME. Each field is matched by its exact name to a key. Callers only read
 * the fields and never create an instance.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core;

import org.eclipse.osgi.util.NLS;

/**
 * Message bundle.
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties resource in this package; NLS resolves locale-specific variants
	 * of messages.properties from it.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.rcp.p2.core.messages"; //$NON-NLS-1$
	/**
	 * Each field below gets the value of the key with the identical name; renaming a field without
	 * renaming its key leaves NLS to put a missing-message placeholder in its place.
	 */
	public static String artifact_not_available;
	public static String artifact_repo_not_found;
	public static String could_not_obtain_download_cache;
	public static String download_cache_not_writeable;
	public static String unzipping;
	public static String param_not_set;
	public static String param_is_invalid;
	public static String process_is_running;
	public static String failed_backup_restore;
	public static String backup_file_failed;
	public static String Error_list_children_0;
	public static String Util_Invalid_Zip_File_Format;
	public static String Util_Error_Unzipping;
	public static String merge_failed;
	public static String Util_short_version_is_not_resolved;
	public static String Util_short_version_may_be_incorrect;
	
	public static String ElnerixInstall_CreateLockedFilesFolderFailure;
	public static String ElnerixInstall_InvalidFilePath;
	public static String ElnerixInstall_CreateDestFileFailure;
	public static String ElnerixInstall_CopyLockedFileFailure;

	public static String LockedFiles_locked_files_map_info;

	public static String LockedFilesTracker_resume_copying;
	public static String LockedFilesTracker_cannot_find_locked_file_map;
	public static String LockedFilesTracker_invalid_file_path;
	public static String LockedFilesTracker_copying_to;
	public static String LockedFilesTracker_cannot_delete_existing_file;
	public static String LockedFilesTracker_cannot_delete_source_file;
	public static String LockedFilesTracker_errors_while_copying_locked_files;
	public static String LockedFilesTracker_could_not_update_locked_files;
	public static String LockedFilesTracker_has_no_artifact_key;
	/**
	 * The field name must be kept exactly as written, since it has to equal its key in the
	 * properties file.
	 */
	public static String LockedFilesTracker_locked_liles_map_info;

	public static String ProcessCheckRunner_invalid_installation_folder_argument;
	
	public static String ExecuteAction_working_directory_does_not_exists;
	public static String ExecuteAction_working_directory_param_not_found;
	
	public static String InstallAction_source_does_not_exists;
	public static String InstallAction_target_already_exists;
	public static String InstallAction_error_while_retrieving;
	public static String InstallAction_target_could_not_be_created;
	public static String InstallAction_lock_files_have_been_copied;
	
	public static String Unzip_the_files_is_not_here;
	public static String Unzip_error_unzipping_file;
	public static String Unzip_copy_stream_error;
	public static String Unzip_create_out_file_error;
	public static String Unzip_error;
	
	public static String Util_agent_download_cache;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class serves only as a holder of static fields.
	 */
	private Messages() {
	}

}
