/*
 * Messages for C identifier checks; NLS loads the cidentifier_validation_messages bundle into
 * these fields when the class is first used. Fields whose names contain _0 or _1 are templates
 * whose placeholders NLS.bind fills.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.validation;

import org.eclipse.osgi.util.NLS;

/**
 * Simple access class to NLS files
 */
public class CIdentifierValidationMessages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.rcp.databinding.validation.cidentifier_validation_messages";

	public static String _invalid_name;
	public static String _empty_name;
	public static String _0_invalid_character_1_should_be_valid_c_identifier;
	public static String _0_is_invalid_character_in_1_name_should_starts_from;
	public static String _name_has_length_of_0_characters_exceeds_limit;

	static {
		NLS.initializeMessages(BUNDLE_NAME, CIdentifierValidationMessages.class);
	}

	private CIdentifierValidationMessages() {
	}
}
