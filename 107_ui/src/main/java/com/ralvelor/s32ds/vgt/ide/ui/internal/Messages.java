/*
 * Holds localized UI strings that NLS fills in from the named message bundle when the class loads,
 * matching each public static field by its name.
 */
package com.ralvelor.s32ds.vgt.ide.ui.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.vgt.ide.ui.internal.messages"; //$NON-NLS-1$

	public static String ValidationDialog_title;
	public static String ValidationDialog_message;
	public static String VgtProjectWizardPage_restricted_symbol;
	public static String VgtProjectWizardBase_creation_failed;

	static {
		// Each public static String field must have a key of the same name in the bundle for it to
		// get a value.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
