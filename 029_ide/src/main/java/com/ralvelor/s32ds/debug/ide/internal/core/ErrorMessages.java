/*
 * Loads the localized error texts for the debugger core into the public static String fields
 * below. When the class is initialized, the static block asks NLS to read the properties bundle
 * named by BUNDLE_NAME and to assign each entry to the field whose name matches its key. Callers
 * then read the fields directly as message texts.
 */
package com.ralvelor.s32ds.debug.ide.internal.core;

import org.eclipse.osgi.util.NLS;

public class ErrorMessages extends NLS {
	/**
	 * Base name of the properties bundle, resolved through this class's loader, so it must match
	 * where the bundle file lives.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.debug.ide.internal.core.error_messages"; //$NON-NLS-1$
	
	/**
	 * Each field gets its value from the bundle entry with exactly the same key, so renaming a
	 * field also requires renaming its key.
	 */
	public static String AttributeReadingFailureStatusHandler_see_details_message;
	
	public static String LaunchConfiguration_type_undefined;
	public static String LaunchAttributes_host_project_undefined;
	public static String LaunchAttributes_component_undefined;
	public static String LaunchAttributes_program_name_undefined;
	public static String LaunchAttributes_device_descriptor_undefined;
	public static String LaunchConfiguration_exists;
	public static String Launch_type_unsupported;
	
	
	public static String GDBStatus_no_launch;
	public static String GDBStatus_no_backend_service;
	public static String GDBStatus_no_control_service;
	public static String GDBStatus_no_status_processor_service;
	public static String GDBStatus_server_start_failed;
	
	public static String GDBCLIProcess_cannot_get_exit_code;
	
	public static String DebuggerCannotStart_message;
	public static String DebuggerCannotStart_reason_unknown_message;
	public static String DebuggerCannotStart_reason_no_error_control_message;
	
	public static String DebuggerCannotHandleError_message;
	
	public static String NetworkErrorStatusHandler_reason_message;
	
	public static String BusyAddressFailureStatusHandler_reason_message;
	
	public static String NoSmartCardConnected;
	
	public static String NoStorageDispatcher_message;
	public static String NoStatusHandlerStorageDispatcher_message;
	
	public static String S32DSGDBLaunch_unexpected_gdb_version_answer;
	public static String S32DSGDBLaunch_could_not_determine_gdb_version;
	public static String S32DSGDBLaunch_error_with_process;

	static {
		// Runs once during class initialization, before any caller can read a field.
		NLS.initializeMessages(BUNDLE_NAME, ErrorMessages.class);
	}

	/**
	 * Private because the class only carries static messages and is never instantiated.
	 */
	private ErrorMessages() {
	}
}
