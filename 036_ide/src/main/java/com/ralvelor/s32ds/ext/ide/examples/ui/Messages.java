/*
 * Holds the localized UI strings for the examples wizard; the static block has NLS fill each
 * public static field from the key of the same name in the bundle at PATH_TO_MESSAGES.
 */
package com.ralvelor.s32ds.ext.ide.examples.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS 
{

	private static final String PATH_TO_MESSAGES = "com.ralvelor.s32ds.ext.ide.examples.ui.messages"; //$NON-NLS-1$

	public static String Wizard_page_title;
	public static String Wizard_title;

	public static String Util_do_delimiters;
	public static String Util_project_exists;
	public static String Util_resource_exists;

	public static String Folder_selection_message;
	public static String Project_name;
	public static String Enter_search_text;
	public static String Examples;
	public static String Description;

	static 
	{
		NLS.initializeMessages(PATH_TO_MESSAGES, Messages.class);
	}

	/**
	 * Only static fields are used, so instances are blocked.
	 */
	private Messages() {}
}
