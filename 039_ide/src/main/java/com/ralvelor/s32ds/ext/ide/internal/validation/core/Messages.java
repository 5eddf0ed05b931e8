/*
 * Holds the user-facing texts of the validation code as public static strings filled from a
 * properties bundle. Eclipse NLS gives each field the value of the bundle key with exactly the
 * same name. A field and its key must therefore be renamed together.
 */
package com.ralvelor.s32ds.ext.ide.internal.validation.core;

import org.eclipse.osgi.util.NLS;

/**
 * The fields carry no javadoc, and this annotation silences the warnings about it.
 */
@SuppressWarnings("javadoc")
public class Messages extends NLS {

	//strings
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.ide.internal.validation.core.messages"; //$NON-NLS-1$

	/**
	 * The field names are also the bundle keys, so the prefix before the underscore is part of
	 * each key.
	 */
	public static String RefreshPolicyMarker_current_prj_to_refresh;
	public static String RefreshPolicyMarker_description;
	public static String RefreshPolicyMarker_fix;
	public static String RefreshPolicyMarker_fix_attr;
	public static String RefreshPolicyMarker_fix_msg;
	public static String RefreshPolicyMarker_marker_type;
	public static String RefreshPolicyMarker_quick_fix_msg;
	public static String LaunchConfigurationMarker_MarkerAttFileName;
	public static String LaunchConfigurationMarker_MarkerAttFixAttribute;
	public static String LaunchConfigurationMarker_MarkerAttFixMessage;
	public static String LaunchConfigurationMarker_MarkerAttTypeFix;
	public static String LaunchConfigurationMarker_MarkerAttTypeFixLaunchConfig ;
	public static String LaunchConfigurationMarker_UserFixMessage;
	public static String LaunchConfigurationMarker_UserLaunchConfigurationMessage;
	public static String LaunchConfigurationMarker_UserWarningMessage;
	public static String LaunchConfigurationMarker_AtributeValueToUpdate;
	
	public static String HardwareSettingsProjectMarker_UserWarningMessage;
	public static String HardwareSettingsProjectMarker_UserErrorMessage;
	public static String HardwareSettingsProjectMarker_UserFixMessage;
	public static String HardwareSettingsProjectMarker_MarkerAttrFixMessage;
	public static String HardwareSettingsProjectMarker_MarkerAttrFileName;

	public static String BuildSettingsProjectMarker_NoBuildSettings;
	
	//loader messages
	public static String RefactorService_failed_to_load_import_participants;
	public static String RefactorService_failed_to_load_rename_participants;
	
	//operation messages
	public static String RefactorContext_project_already_exist;
	public static String RefactorOperation_unexpected_error_during_rename;
	public static String RefactorOperation_cannot_unset_hidden_attribute;

	public static String RenameUtils_cannot_determine_is_project_name;
	
	public static String CalculatePath_unexpected_error_during_import;
	
	public static String ToolChainVersionValidationMarker_UpdateToolchainVersionMessage;
	public static String ToolChainVersionValidationMarker_error_during_marker_search_process;
	public static String ToolChainVersionValidationMarker_error_during_marker_deletion_process;
	public static String ToolChainVersionValidationMarker_error_during_marker_initialization_process;
	static {
		// This runs once when the class loads, so every field is set before it is first read. NLS
		// finds the bundle from BUNDLE_NAME as a .properties resource, with locale variants. A
		// field with no matching key gets a placeholder about the missing message instead of
		// staying null.
		initializeMessages(BUNDLE_NAME, Messages.class);
	}


	/**
	 * The private constructor keeps the class from being instantiated; only its static fields are
	 * used.
	 */
	private Messages() {
		//static class
	}
}
