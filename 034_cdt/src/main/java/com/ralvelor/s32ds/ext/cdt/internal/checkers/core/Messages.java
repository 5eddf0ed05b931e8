/*
 * Loads localized strings into the static fields below from a resource bundle when the class first
 * initializes.
 */
package com.ralvelor.s32ds.ext.cdt.internal.checkers.core;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("nls")
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.cdt.internal.validation.core.messages"; //$NON-NLS-1$

	/**
	 * NLS fills each field from the bundle key with the same name, so renaming a field means
	 * renaming its key.
	 */
	public static String RefreshPolicyValidator_refresh_failed;

	public static String CdtProjectIndexerSettingsInitializer_set_description_to_project;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}
}
