/*
 * Holds the user-visible message texts for this package as static String fields, which other
 * classes read directly. The static initializer fills every field from a properties bundle when
 * the class is first loaded, so the fields hold bundle text only after that point.
 */
package com.ralvelor.s32ds.ext.rcp.p2.internal.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Names the base of the properties bundle, looked up on the class path in this package; its
	 * locale variants are searched as well. Moving the class or renaming the file requires
	 * changing this constant to match.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.rcp.p2.internal.core.messages"; //$NON-NLS-1$

	/**
	 * Private so the class is never instantiated; callers use only the static fields.
	 */
	private Messages() {
	}

	/**
	 * NLS assigns each public static non-final String field the value of the bundle key with
	 * exactly the same name. A field whose key is absent receives a placeholder "missing message"
	 * text instead of null, so renaming a field means renaming its key.
	 */
	public static String artifact_not_available;
	public static String artifact_repo_not_found;

	public static String could_not_obtain_download_cache;
	public static String download_cache_not_writeable;
	public static String unzipping;

	public static String param_not_set;
	public static String param_is_invalid;
	public static String param_type_error;

	public static String pref_node_not_found;
	public static String pref_not_found;
	public static String scope_not_found;

	public static String modify_pref_node_not_found;
	public static String modify_pref_not_found;

	public static String invalid_regex;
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
	
	public static String ExecuteUtil_sh_command_is_ignored_on_windows;
	public static String ExecuteUtil_os_name;
	public static String ExecuteUtil_execute_2_args;
	public static String ExecuteUtil_execute_3_args;
	public static String ExecuteUtil_unknown_os_platform;
	public static String ExecuteUtil_command_is_null;
	public static String ExecuteUtil_preprocess_path_with_spaces;
	

	static {
		// Runs once, at class initialization, and sets the fields through reflection. It works
		// because no field has its own initializer; one would be assigned when its declaration
		// runs, not by this call.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
