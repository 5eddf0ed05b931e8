/*
 * Message fields that NLS fills from the properties bundle named by BUNDLE_NAME. Each public
 * static String takes the text of the key with its own name.
 */
package com.ralvelor.s32ds.debug.ide.validation;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the launch attribute validators.
 */
public class ErrorMessages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.debug.ide.validation.messages"; //$NON-NLS-1$

	public static String LaunchSequence_wrong_attributes;
	public static String FieldValidator_empty;
	public static String FieldValidator_cannot_resolve;
	public static String FieldValidator_program_not_found;
	public static String FieldValidator_not_a_number;
	public static String FieldValidator_out_of_range;
	public static String FieldValidator_not_a_host;

	static {
		// Runs once when the class loads, before any field can be read.
		NLS.initializeMessages(BUNDLE_NAME, ErrorMessages.class);
	}

	private ErrorMessages() {
	}
}
