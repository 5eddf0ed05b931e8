/*
 * Eclipse NLS message holder: when the class is first loaded, the static block fills each public
 * String field from the properties bundle at PATH_TO_MESSAGES, matching keys to field names.
 */
package com.ralvelor.s32ds.ext.ide.examples.internal.core;

import org.eclipse.osgi.util.NLS;

/**
 * Messages container
 * 
 */
@SuppressWarnings("javadoc")
public class Messages extends NLS {
	private static final String PATH_TO_MESSAGES = "com.ralvelor.s32ds.ext.ide.examples.internal.core.messages"; //$NON-NLS-1$

	public static String ExampleProjectLoaderUtils_could_not_load_project;
	public static String ExampleProjectLoaderUtils_could_not_load_project_by_not_existing_path;
	public static String ExampleProjectLoaderUtils_unable_extract_device_id;
	public static String Util_do_delimiters;
	public static String Util_project_exists;
	public static String Util_resource_exists;

	static {
		NLS.initializeMessages(PATH_TO_MESSAGES, Messages.class);
	}

	/**
	 * Private constructor, since only the static fields are used.
	 */
	private Messages() {
	}

}
