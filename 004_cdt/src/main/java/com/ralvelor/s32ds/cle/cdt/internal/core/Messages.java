/*
 * Message holder in the NLS style: the static initializer loads the properties bundle named by
 * BUNDLE_ID and fills each public static String field with the value of the key that has the same
 * name. Callers read the fields directly and pass them to NLS.bind to fill in placeholders.
 */
package com.ralvelor.s32ds.cle.cdt.internal.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Resolved as a base name, so the properties file is messages.properties in this package, with
	 * locale-specific variants picked by NLS.
	 */
	private static final String BUNDLE_ID = "com.ralvelor.s32ds.cle.cdt.internal.core.messages"; //$NON-NLS-1$

	public static String LaunchConfiguration_Support_Error;

	public static String LaunchConfigUtil_DebuggerLaunchConfigurationDescriptorIsNull;

	public static String LaunchConfigUtil_DebuggerLaunchConfigurationDescriptorMoreThanOne;

	public static String LaunchConfigUtil_failed_to_calculate_selected_core_index;
	
	//DSCmdApplication messages
	public static String DSCmdApplication_the_tag_defined_in_the_input_file_is_not_valid;
	public static String DSCmdApplication_error_occured_when_starting_the_workbench;
	public static String DSCmdApplication_argument_should_be_followed_by_a_valid_xml_file;
	public static String DSCmdApplication_check_arguments_order;
	public static String DSCmdApplication_start_first_line;
	public static String DSCmdApplication_start_last_line;
	public static String DSCmdApplication_stop_called;
	public static String DSCmdApplication_no_processor_defined_for_the_current_input;
	public static String DSCmdApplication_failed_to_init_the_command_line_application;
	public static String DSCmdApplication_processor_does_not_contain_core;
	public static String DSCmdApplication_processor_does_not_contain_any_core;
	public static String DSCmdApplication_help;

	
	//XML messages
	public static String XML_invalid_parameter;
	public static String XML_missing_mandatory_parameter;
	public static String XML_no_such_mandatory_parameter;
	public static String XML_empty_value_for_mandatory_parameter;
	
	public static String ImportProjectXml_Error_ProjectName;
	
	//Help messages
	public static String Help_unknown_parameter;
	/**
	 * XMLFieldValidator binds this with two arguments: the parameter name, then the sorted,
	 * tab-separated list of allowed values.
	 */
	public static String Parameter_possible_options;
	
	
	static {
		// Until this runs, every field is null; a field with no matching key in the properties
		// file receives a placeholder text from NLS.
		NLS.initializeMessages(BUNDLE_ID, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; only its static fields are used.
	 */
	private Messages() {
	}

}
