/*
 * Supplies the localized text for the code generation command's dialogs. When the class is first
 * used, the static initializer has NLS fill each public static String field from the bundle key of
 * the same name. The private constructor keeps the class from being instantiated.
 */
package com.ralvelor.s32ds.gte.sptgen.internal.ui.handlers;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * NLS resolves this base name to properties files in this package and picks locale-specific
	 * variants when loading.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.gte.sptgen.internal.ui.handlers.messages"; //$NON-NLS-1$
	public static String SptGenerateOperation_generation_error;

	public static String SptGenerateHandler_code_generation_completed;
	public static String SptGenerateHandler_dailog_title;
	public static String SptGenerateHandler_dont_show_this_dialog_again;
	public static String SptGenerateHandler_error_title;
	public static String SptGenerateHandler_generation_failed;
	public static String SptGenerateHandler_validation_message;
	public static String SptGenerateHandler_validation_title;
	public static String SptGenerateHandler_w_generation_cancelled;
	public static String SptGenerateHandler_warning_title;
	public static String SptGenerateHandler_generation_error;
	public static String SptGenerateHandler_should_open_diagram_title;
	public static String SptGenerateHandler_should_open_diagram;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
