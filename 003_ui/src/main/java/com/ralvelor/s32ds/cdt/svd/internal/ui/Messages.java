/*
 * Holds the localized texts of the SVD views as public static String fields that Eclipse NLS fills
 * once, when the class is initialized. The static block calls NLS.initializeMessages with the
 * bundle name, which reads the properties file and assigns each value to the field whose name
 * equals its key. Because matching is by name only, a field with no matching key is given an NLS
 * "missing message" text instead of its real wording, and the order of the fields has no effect.
 * Callers just read the fields; the first such read triggers class initialization and with it the
 * loading of every text.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to use its static loading mechanism; the private constructor keeps the class
 * from being instantiated.
 */
public class Messages extends NLS {

	/**
	 * Resolves to a messages properties file in the com.ralvelor.s32ds.cdt.svd.internal.ui package.
	 * Moving or renaming that file, or this package, leaves every field below without text.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.cdt.svd.internal.ui.messages"; //$NON-NLS-1$
	/**
	 * Field names are keys and must equal them character for character, leading underscore
	 * included; renaming a field without renaming its key leaves that field with a missing-message
	 * text.
	 */
	public static String _no_registers_selected;
	public static String _registers;
	/**
	 * Numbered suffixes only make the keys distinct; NLS gives the digits no meaning.
	 */
	public static String GroupRootModeActionGroup_1;
	public static String GroupRootModeActionGroup_2;
	public static String OpenSvdAction_open_svd;
	public static String OpenSvdAction_select_device_and_core;
	public static String SvdArmSystemRegistersTreeViewer_registers_column_name;
	public static String SvdColumnLabelProviders_na;
	public static String SvdColumnLabelProviders_read_only;
	public static String SvdColumnLabelProviders_read_write;
	public static String SvdColumnLabelProviders_read_write_once;
	public static String SvdColumnLabelProviders_ro;
	public static String SvdColumnLabelProviders_rw;
	public static String SvdColumnLabelProviders_rw1;
	public static String SvdColumnLabelProviders_undefined;
	public static String SvdColumnLabelProviders_w1;
	public static String SvdColumnLabelProviders_wo;
	public static String SvdColumnLabelProviders_write_once;
	public static String SvdColumnLabelProviders_write_only;
	public static String SvdContextReadOnDemandAction_read;
	public static String SvdContextSetReadAlwaysAction_read_always;
	public static String SvdContextSetReadOnDemandAction_read_on_demand;
	public static String SvdCopyAction_copy_name;
	public static String SvdCopyAction_problem_copying_to_clipboard;
	public static String SvdCopyAction_there_was_a_problem_when_accessing_the_system_clipboard_retry;
	/**
	 * The class-name prefixes group keys by the class that uses them, but NLS does not check the
	 * prefix against any class.
	 */
	public static String SvdDebugModelView_cannot_fetch_svd_for_0_launch_configuration;
	public static String SvdDefaultLayoutAction_restore_table_layout;
	public static String SvdExportRegistersWizard_export_registers;
	public static String SvdExportRegistersWizardPage_confirm;
	public static String SvdExportRegistersWizardPage_export_registers_to_the_local_file_system;
	public static String SvdExportRegistersWizardPage_export_values;
	public static String SvdExportRegistersWizardPage_file_0_already_exists_do_you_want_to_replace_it;
	public static String SvdExportRegistersWizardPage_nothing_to_export;
	public static String SvdExportRegistersWizardPage_select_registers_and_output_file;
	public static String SvdFindAction_find;
	public static String SvdFindAction_find_element;
	public static String SvdImportExport_registers;
	public static String SvdImportRegistersValuesAction_import;
	public static String SvdImportRegistersResult_cannot_find_register_with_path_0;
	public static String SvdImportRegistersResult_register_0_has_empty_path;
	public static String SvdImportRegistersResult_register_0_has_wrong_value_1;
	public static String SvdImportRegistersWizard_import_registers;
	public static String SvdImportRegistersWizard_there_is_no_active_valid_debug_session;
	public static String SvdImportRegistersWizardPage1_cannot_get_list_of_models;
	public static String SvdImportRegistersWizardPage1_import_registers_from_the_local_file_system;
	public static String SvdImportRegistersWizardPage1_select_source_file;
	public static String SvdImportRegistersWizardPage2_import_registers_from_the_local_file_system;
	public static String SvdImportRegistersWizardPage2_import_result_is_empty;
	public static String SvdImportRegistersWizardPage2_import_values;
	public static String SvdImportRegistersWizardPage2_nothing_to_import;
	public static String SvdImportRegistersWizardPage2_select_registers_for_import;
	public static String SvdModelGroupContentProvider_default_name;
	public static String SvdModelPage_access;
	public static String SvdModelPage_address;
	public static String SvdModelPage_description;
	public static String SvdModelPage_peripherals;
	public static String SvdModelPage_reset;
	/**
	 * These fields are public and not final, as NLS requires in order to assign them, so any code
	 * could overwrite a text after loading.
	 */
	public static String SvdModelPageMementoHelper_cannot_restore_column_order_caused_by_0;
	public static String SvdModelPageMementoHelper_cannot_restore_column_width_caused_by_0;
	public static String SvdModelPageMementoHelper_cannot_restore_sorted_column_invalid_index_value_0;
	public static String SvdModelPageMementoHelper_invalid_format_of_integer_array_0;
	public static String SvdModelPageMementoHelper_invalid_size_of_column_order_0;
	public static String SvdModelPageMementoHelper_invalid_size_of_column_width_0;
	public static String SvdNameAddressDescriptionLabelProvider_address;
	public static String SvdNameAddressDescriptionLabelProvider_description;
	public static String SvdNameAddressDescriptionLabelProvider_name0addres1description2;
	public static String SvdOpenAction_svd_path_is_null;
	public static String SvdRegistersImports_error_during_loading_registers_0;
	public static String SvdRegistersValuesExportAction_error_during_export_registers_0;
	public static String SvdRegistersValuesExportAction_export;
	public static String SvdRegistersValuesExportAction_export_tooltip;
	public static String SvdRegistersValuesImportAction_import_tooltip;
	public static String SvdRemoveAction_remove;
	public static String SvdSelectPathComposite_all;
	public static String SvdSelectPathComposite_browse;
	public static String SvdSelectPathComposite_file;
	public static String SvdSelectPathComposite_no_file_selected;
	public static String SvdSelectPathComposite_path_is_invalid_0;
	public static String SvdSelectPathComposite_path_to_file_does_not_exist;
	public static String SvdSelectPathComposite_select_file;
	public static String SvdSelectPathComposite_selected_path_is_a_directory;
	public static String SvdSelectPathComposite_string_substitution_error_0;
	/**
	 * A new text needs both a field here and a key in the properties file; NLS reports the
	 * mismatch when only one side exists.
	 */
	public static String SvdShowFullPathAction_show_full_path_for_registers_tooltip;
	public static String SvdShowFullPathAction_show_full_path_text;
	public static String SvdShowStructureAction_show_structure;
	public static String SvdWatchAction_watch;
	public static String SvdWatchTreeViewer_binary;
	public static String SvdWatchTreeViewer_hex;
	public static String SvdPeripheralRegistersWatchView_clear_label;
	public static String SvdPeripheralRegistersWatchView_do_you_really_want_to_clear_the_watch_registers_view_for_0_launch;
	public static String SvdPeripheralRegistersWatchView_dont_clear_label;
	public static String SvdPeripheralRegistersWatchView_svd_support;
	/**
	 * Fields may be added anywhere in this list, because values are assigned by name and not by
	 * position.
	 */
	public static String SvdRegistersViewBase_thread_error;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that only the static fields are used and no instance is created.
	 */
	private Messages() {
	}
}
