/*
 * Holds the message templates used by MdtValidatorBase. When the class loads, NLS fills each
 * public static field from the bundle named by BUNDLE_NAME, matching keys to field names.
 */
package com.ralvelor.s32ds.mdt.ide.validation;

import org.eclipse.osgi.util.NLS;

public class MdtValidatorMessages extends NLS {

	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.mdt.ide.validation.messages"; //$NON-NLS-1$

	public static String _0_value_should_be_defined;

	public static String _script_engine_is_unavailable;

	/**
	 * Bound with an attribute name and a detail message to prefix field errors.
	 */
	public static String _0_dash_1;

	public static String _apostrophe_0_apostrophe;

	public static String _value_should_not_be_equals_to_zero;

	public static String _label_message;

	public static String _value_should_be_in_the_range_from_0_to_1;

	public static String _value_should_be_greater_than_or_equal_to_0;

	public static String _value_should_be_an_integer_number;

	static {
		NLS.initializeMessages(BUNDLE_NAME, MdtValidatorMessages.class);
	}

	private MdtValidatorMessages() {
	}
}
