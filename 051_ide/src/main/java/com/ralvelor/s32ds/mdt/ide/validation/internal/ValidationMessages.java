/*
 * Exposes localized validation message text as static fields, which Eclipse NLS fills from a
 * properties bundle when the class loads.
 */
package com.ralvelor.s32ds.mdt.ide.validation.internal;

import org.eclipse.osgi.util.NLS;

public class ValidationMessages extends NLS {
	
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.mdt.ide.validation.validation_messages"; //$NON-NLS-1$

	/**
	 * NLS fills this from the bundle entry whose key matches this field name exactly.
	 */
	public static String DuplicateValidator_e_property_invalid;
	
	static {
	// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, ValidationMessages.class);
	}

	private ValidationMessages() {
	}

}
