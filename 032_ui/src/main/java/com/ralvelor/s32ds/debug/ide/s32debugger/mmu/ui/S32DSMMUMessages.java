/*
 * Holds the plug-in's translatable user interface strings as public static fields, which NLS fills
 * in once, when the class is first loaded, from the properties bundle named by BASE_NAME. Each
 * field gets the value of the bundle key with exactly the same name, so renaming a field without
 * also renaming its key loses that text. Other classes read the fields directly. For example,
 * ExceptionLevelType takes its display names from the el and unknown-level fields.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui;

import org.eclipse.osgi.util.NLS;

/**
* The class that provides the functionality for the messages inside the plugin.
* It extends {@link NLS}. It will provide the {@link String} translations defined
* in the {@link NLS#initializeMessages} handler
*
*/
public class S32DSMMUMessages extends NLS {
	/**
	 * Resolved through the plug-in's class path as a properties bundle called s32_mmu_messages in
	 * this package.
	 */
	private static final String BASE_NAME = "com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.s32_mmu_messages"; //$NON-NLS-1$

	public static String S32DSMMU_HEX_PREFIX;

	public static String S32DSMMUPauseViewAction_Action_title;
	
	public static String S32DSMMUSelectElAction_Action_title;

	public static String S32DSMMUTranslateAddressAction_Action_title;

	/**
	 * These five dialog strings are the display names of ExceptionLevelType's current and 0 to 3
	 * values. They are also the combo items the select dialog lists, in that order.
	 */
	public static String S32DSMMUSelectElDialog_Current_el;

	public static String S32DSMMUSelectElDialog_el_0;

	public static String S32DSMMUSelectElDialog_el_1;

	public static String S32DSMMUSelectElDialog_el_2;

	public static String S32DSMMUSelectElDialog_el_3;

	public static String S32DSMMUTranslateAddressDialog_Virtual_address;

	public static String S32DSMMUTranslateAddressDialog_Translate_address;

	public static String S32DSMMUTranslateAddressDialog_Physical_address;

	public static String S32DSMMUTranslateAddressDialog_Exception_level;

	public static String S32DSMMUTranslateAddressDialog_Address_cannot_be_translated;
	
	public static String S32DSMMUTranslateAddressDialog_Copy_to_clipboard;

	public static String S32DSMMUTableViewer_Number_column_title;
	
	public static String S32DSMMUTableViewer_Virtual_start_column_title;

	public static String S32DSMMUTableViewer_Physical_start_column_title;

	public static String S32DSMMUTableViewer_Size_column;

	public static String S32DSMMUTableViewer_Secure_column;

	public static String S32DSMMUTableViewer_Global_column;

	public static String S32DSMMUTableViewer_Access_permissions;

	public static String S32DSMMUTableViewer_Memory_attributes;

	public static String S32DSMMUTableViewer_Undefined_value;

	public static String S32DSMMUError_ICommandControl_is_not_ready;

	public static String S32DSMMUError_Cannot_find_command_output;

	public static String S32DSMMUError_Undefined_MI_command_mmu;

	public static String S32DSMMUError_Selected_debugger_is_not_supported;

	public static String S32DSMMUError_MMU_is_not_enabled_for_the_selected_exception_level;

	public static String S32DSMMUError_Core_is_not_supported;

	public static String S32DSMMUError_Too_many_responses;

	public static String S32DSMMUError_Unknown_event_type;

	/**
	 * Display name of ExceptionLevelType.UNKNOWN_EXCEPTION_LEVEL; the bundle key must match this
	 * field name exactly as spelt.
	 */
	public static String S32DSMMUExceptionLevelType_UNKNOWN_EXCEPTION_LEVELUserFiriendly_name;

	public static String S32DSMMUContentViewer_Fetching_data_from_debugger;

	public static String S32DSMMUViewControl_Resize_column_to_fit_content;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BASE_NAME, S32DSMMUMessages.class);
	}

	/**
	 * Private because the class only serves as a holder for its static fields.
	 */
	private S32DSMMUMessages() {
	}
}
