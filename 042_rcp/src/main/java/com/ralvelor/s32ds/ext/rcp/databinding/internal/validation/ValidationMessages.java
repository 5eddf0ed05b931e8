/*
 * Message strings for validation; NLS fills the public static fields from the validation_messages
 * bundle when the class loads.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.internal.validation;

import org.eclipse.osgi.util.NLS;

/**
 * Simple access class to NLS files
 */
public class ValidationMessages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.validation_messages";

	public static String Validator_Instance_Error;
	
	static {
		NLS.initializeMessages(BUNDLE_NAME, ValidationMessages.class);
	}

	/**
	 * Private so the class is never instantiated.
	 */
	private ValidationMessages() {
	}
	
}
