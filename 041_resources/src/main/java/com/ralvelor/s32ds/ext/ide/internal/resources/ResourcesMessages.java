/*
 * Holds the localized texts of the resources validators as static String fields, which NLS fills
 * when the class is loaded. Each field name has to match a key in the properties file named by
 * BUNDLE_NAME to receive its text.
 */
package com.ralvelor.s32ds.ext.ide.internal.resources;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the resources bundle, filled from messages.properties beside this class.
 */
public class ResourcesMessages extends NLS {
	/**
	 * Base name of the properties file, written with dots as package separators and without the
	 * extension.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.ide.internal.resources.messages"; //$NON-NLS-1$

	public static String ProjectNameLong_Linux;
	public static String ProjectNameLong_win;
	public static String ProjectNameValidator_directory;
	public static String ProjectNameValidator_file;
	public static String ProjectNameValidator_e_name_already_exists;
	public static String ProjectNameValidator_e_name_empty;
	public static String ProjectNameValidator_e_name_is_similar;
	public static String ProjectNameValidator_e_name_not_equal;
	public static String ProjectPathValidator_absolute_path;
	public static String ProjectPathValidator_contains_space;
	public static String ProjectPathValidator_invalid_path;
	public static String ProjectPathValidator_specify_dir;
	public static String ProjectSelectionDialog_select_target_project;
	public static String ResourceNameValidator_e_name_invalid;
	public static String ResourceNameValidator_e_name_invalid_character;

	static {
		// Runs once at class load, so every field is filled before any validator reads it.
		NLS.initializeMessages(BUNDLE_NAME, ResourcesMessages.class);
	}

	/**
	 * Private, because the class is only a holder of static fields.
	 */
	private ResourcesMessages() {
	}
}
