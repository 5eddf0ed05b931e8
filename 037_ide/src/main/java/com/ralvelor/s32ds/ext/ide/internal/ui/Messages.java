package com.ralvelor.s32ds.ext.ide.internal.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Provides access to UI messages (translated and not translated).
 *
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. NLS fills each public static String field below from the
	 * key with the same name, so field names must match the keys.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.ide.internal.ui.messages"; //$NON-NLS-1$

	/** S32DS UI Messages */
	public static String toggleBuilderWorkspaceJobName;
	/** Task name for rename action */
	public static String renameJobName;
	/** Label of the new name input in refactoring dialogs */
	public static String refactoringDialogNewName;
	public static String renameDialogTitle;
	public static String renameError;
	/** Task name for copy/paste action */
	public static String copyPasteJobName;
	public static String copyPasteDialogTitle;
	public static String copyPasteError;

	public static String warningRenameCanceledDueToUnsavedResources;
	public static String warningCloseEditorsFailed;
	/** Logs **/
	public static String refactoringErrorSelectionIsEmpty;
	public static String refactoringErrorNonConsistent;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Holds only static message fields, so no instances are made.
	 */
	private Messages() {
	}
}
