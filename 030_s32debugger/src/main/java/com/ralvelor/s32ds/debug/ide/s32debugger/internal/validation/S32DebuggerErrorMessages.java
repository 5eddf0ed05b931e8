/*
 * Holds the localized error texts used by launch-attribute validation as public static String
 * fields. NLS fills each field from the message bundle named by BUNDLE_NAME when the class is
 * loaded.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation;

import org.eclipse.osgi.util.NLS;

public class S32DebuggerErrorMessages extends NLS {

	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation.s32_debugger_error_messages"; //$NON-NLS-1$

	static {
		// Runs once at class load, before any field can be read, and matches each public static
		// String field by name to a key in the bundle.
		NLS.initializeMessages(BUNDLE_NAME, S32DebuggerErrorMessages.class);
	}

	public static String S32DebuggerLaunchAttributesValidator_wrong_device;
	public static String S32DebuggerLaunchAttributesValidator_no_connection;
	public static String S32DebuggerLaunchAttributesValidator_specify_connection;
	public static String S32DebuggerLaunchAttributesValidator_no_connections;
	public static String S32DebuggerParameters_no_s32_ethernet_descriptor;

	private S32DebuggerErrorMessages() {

	}
}
