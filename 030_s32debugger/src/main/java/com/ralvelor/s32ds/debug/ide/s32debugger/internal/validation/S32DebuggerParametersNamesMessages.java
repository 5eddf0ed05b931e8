/*
 * Holds the localized display names of launch-configuration fields. The validator hands one of
 * these names to each field validator it creates, so a failure message names the field that
 * failed. The static initializer binds every public static String field to the key of the same
 * name in the bundle.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("javadoc")
public class S32DebuggerParametersNamesMessages extends NLS {

	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation.s32_debugger_parameters_names_messages"; //$NON-NLS-1$
	static {
		// Runs at class load, so every name is set before the validator reads it.
		NLS.initializeMessages(BUNDLE_NAME, S32DebuggerParametersNamesMessages.class);
	}
	public static String FieldValidator_image_binary;
	public static String FieldValidator_symbols_binary;
		public static String FieldValidator_breakpoint_address;
	public static String FieldValidator_pc_register_value;
	public static String FieldValidator_hostname_or_ip;
	public static String FieldValidator_gdb_server_port;
	public static String FieldValidator_script;
	public static String FieldValidator_client;
	public static String FieldValidator_usb_device;
	public static String FieldValidator_device_core;
	public static String FieldValidator_remote_timeout;
	public static String FieldValidator_jtag_speed_khz;
	public static String FieldValidator_delay;
	public static String FieldValidator_semihosting_port;
	public static String FieldValidator_ccs_ip;
	public static String FieldValidator_ccs_port;

	/**
	 * The private constructor keeps the class a holder of static fields only.
	 */
	private S32DebuggerParametersNamesMessages() {
	}	
	
}
