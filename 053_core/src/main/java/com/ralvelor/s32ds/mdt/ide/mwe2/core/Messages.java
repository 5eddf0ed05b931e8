/*
 * Localized error texts for the configuration copier; the static block fills these public fields
 * from the messages bundle when the class first loads.
 */
package com.ralvelor.s32ds.mdt.ide.mwe2.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Properties bundle base name; NLS matches its keys to the field names below.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.mdt.ide.mwe2.core.messages";//$NON-NLS-1$

	public static String BaseMwe2Intializer_unsupported_ns_uri;
	public static String BaseMwe2Intializer_destination_path_should_be_directory;
	public static String BaseMwe2Intializer_destination_path_should_be_writable;
	public static String BaseMwe2Intializer_error_while_saving_configuration;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
