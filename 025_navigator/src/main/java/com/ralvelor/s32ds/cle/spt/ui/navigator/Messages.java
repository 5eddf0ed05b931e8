/*
 * Holds the user-visible strings for the instruction parameters dialog. NLS fills each public
 * static field when the class loads, using the entry in the messages bundle whose key equals the
 * field name.
 */
package com.ralvelor.s32ds.cle.spt.ui.navigator;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	// Constants
	private static final String BUNDLE_NAME= "com.ralvelor.s32ds.cle.spt.ui.navigator.messages";

	static {NLS.initializeMessages(BUNDLE_NAME, Messages.class);}
	
	public static String SptInstructionParamsDialog_title;
	public static String SptInstructionParamsDialog_message;
	public static String SptInstructionParamsDialog_description;
	public static String SptInstructionParamsDialog_mnemonic_label;
	public static String SptInstructionParamsDialog_options_group_title;
	public static String SptInstructionParamsDialog_params_group_title;
	public static String SptInstructionParamsDialog_value_is_not_set;
	public static String SptInstructionParamsDialog_value_is_incorrect;
}
