/*
 * Holds the message templates used by UniqueValueValidator. When the class loads, NLS fills each
 * public static field from the bundle named by BUNDLE_NAME, matching keys to field names.
 */
package com.ralvelor.s32ds.mdt.ide.internal.validation;

import org.eclipse.osgi.util.NLS;

public class ValidationMessages extends NLS {

	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.mdt.ide.internal.validation.validation_messages"; //$NON-NLS-1$

	public static String DuplicateValidator_names_case_insensitive;

	public static String DuplicateValidator_e_property_invalid;

	static {
		NLS.initializeMessages(BUNDLE_NAME, ValidationMessages.class);
	}

	private ValidationMessages() {
	}
}
