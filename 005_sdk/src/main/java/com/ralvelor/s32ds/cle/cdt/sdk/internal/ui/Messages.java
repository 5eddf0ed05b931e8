/*
 * Holds the texts shown by the SDK user interface as public static String fields that Eclipse NLS
 * fills in when the class is first initialized. The static block passes the bundle base name and
 * this class to NLS.initializeMessages. That call reads the properties bundle for the default
 * locale and assigns each value to the field whose name equals its key. Callers read the fields
 * directly, so each field name doubles as its bundle key and nothing is looked up when a text is
 * used.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS makes its static helpers reachable through this class, such as NLS.bind for any
 * value that carries {0}-style arguments; the fields themselves are filled by reflection, not by
 * inheritance.
 */
public class Messages extends NLS {
    /**
     * Dotted base name of the bundle: NLS turns it into messages.properties in this package, also
     * tries locale-suffixed variants of that file and falls back to the base file. If this string
     * and the file's real location diverge, every field receives a missing-message placeholder
     * instead of its text.
     */
    private static final String BUNDLE_NAME = "com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.messages"; //$NON-NLS-1$

    /**
     * Every field here must stay public, static and non-final, because NLS assigns it by
     * reflection and matches the field name to a bundle key exactly, case included. If a field is
     * renamed without its key, the field holds placeholder text rather than null, so the mismatch
     * shows up in the UI and not as an exception.
     */
    public static String AbstractSdkResourceControl_label_select_column;
    public static String AbstractSdkResourceControl_label_copy_column;
    public static String AbstractSdkResourceControl_menu_item_copy_all_label;
    public static String AbstractSdkResourceControl_menu_item_copy_none_label;
    public static String AbstractSdkResourceControl_menu_item_select_all_label;
    public static String AbstractSdkResourceControl_menu_item_select_none_label;
    public static String AbstractSdkResourceControl_tooltip_columns;
    public static String AbstractSdkResourceControl_tooltip_duplicated_resource;

    /**
     * A prefix with a single key; blank lines only group the declarations for reading, and
     * declaration order has no effect on which value a field gets.
     */
    public static String AbstractSdksPropertyPage_filter_area_group_text;

    /**
     * These are separate from the SdKEditDialogBinaryResourcesControl_ fields further down:
     * similar names are still separate keys, so changing one set of texts in the bundle leaves the
     * other as it was.
     */
    public static String BinaryResourcesControl_label_ordering_items_list;
    public static String BinaryResourcesControl_label_ordering_list_button_up;
    public static String BinaryResourcesControl_label_ordering_list_button_down;

    /**
     * The dialog keys here and the tree viewer keys below use different prefixes, so each needs
     * its own line in the bundle even where two texts read the same.
     */
    public static String ConflictingSdkProjectFilesDialog_cancelled_msg;
    public static String ConflictingSdkProjectFilesDialog_text;
    public static String ConflictingSdkProjectFilesDialog_on_cancel_warning_text;

    /**
     * A field added to this group also needs a matching key in the base bundle file; otherwise the
     * new field holds the missing-message placeholder in every locale.
     */
    public static String ConflictingSdkProjectFilesTreeViewer_project_files_column_title;
    public static String ConflictingSdkProjectFilesTreeViewer_sdk_files_column_title;
    public static String ConflictingSdkProjectFilesTreeViewer_backup_files_checkbox_text;
    public static String ConflictingSdkProjectFilesTreeViewer_replace_all_checkbox_text;
    public static String ConflictingSdkProjectFilesTreeViewer_replace_all_menu_item_text;
    public static String ConflictingSdkProjectFilesTreeViewer_replace_column_title;
    public static String ConflictingSdkProjectFilesTreeViewer_replace_none_menu_item_text;
    public static String ConflictingSdkProjectFilesTreeViewer_compare_menu_item;
    public static String ConflictingSdkProjectFilesTreeViewer_comparer_prj_file_title;
    public static String ConflictingSdkProjectFilesTreeViewer_comparer_sdk_file_title;
    public static String ConflictingSdkProjectFilesTreeViewer_description;

    /**
     * The two DetachSdkActionsSelectionDialog_label_info_ fields further down sit between
     * DetachUnavailableSdksDialog fields, which does not matter because matching is by name alone.
     */
    public static String DetachSdkActionsSelectionDialog_title;
    public static String DetachSdkActionsSelectionDialog_message;
    public static String DetachSdkActionsSelectionDialog_checkbox_backup_project_text;
    public static String DetachSdkActionsSelectionDialog_label_backup_project_file;
    public static String DetachSdkActionsSelectionDialog_button_browse_backup_project_file_text;

    public static String DetachUnavailableSdksDialog_title;
    public static String DetachUnavailableSdksDialog_message;

    public static String DetachSdkActionsSelectionDialog_label_info_header;
    public static String DetachSdkActionsSelectionDialog_label_info_footer;

    public static String DetachUnavailableSdksDialog_button_label_select_all;
    public static String DetachUnavailableSdksDialog_button_label_select_none;
    public static String DetachUnavailableSdksDialog_button_label_detach;
    public static String DetachUnavailableSdksDialog_button_label_migrate;

    /**
     * DetachSdkActionsSelectionFile_ is its own prefix, distinct from
     * DetachSdkActionsSelectionDialog_, and its fields need their own keys.
     */
    public static String DetachSdkActionsSelectionFile_already_exist;
    public static String DetachSdkActionsSelectionFile_overwrite;

    /**
     * ExternalSdkWizard_title stands apart from the ExternalSdkWizard_ progress texts further
     * down, but the fields share the same prefix.
     */
    public static String ExternalSdkWizard_title;

    public static String ExternalSdkWizardSelectOriginPage_title;
    public static String ExternalSdkWizardSelectOriginPage_description;
    public static String ExternalSdkWizardSelectOriginPage_radio_origin_zip_file;
    public static String ExternalSdkWizardSelectOriginPage_radio_origin_manifest_file;

    /**
     * ExternalSdkWizardLoadFromDescriptorPage_label_sdk_folder lacks the Sdk segment its
     * neighbours have; its bundle key must be spelt the same way, or the field keeps the
     * placeholder.
     */
    public static String ExternalSdkWizardLoadSdkFromDescriptorPage_label_sdk_list;
    public static String ExternalSdkWizardLoadFromDescriptorPage_label_sdk_folder;
    public static String ExternalSdkWizardLoadSdkFromDescriptorPage_description;
    public static String ExternalSdkWizardLoadSdkFromDescriptorPage_title;
    public static String ExternalSdkWizardLoadSdkFromDescriptorPage_problem_occurred;
    public static String ExternalSdkWizardLoadSdkFromDescriptorPage_errors_occur;

    /**
     * ExternalSdkWizardImportSdkFromZipFilePage_extration_folder is matched letter for letter, so
     * its spelling here and in the bundle must change together or not at all.
     */
    public static String ExternalSdkWizardImportSdkFromZipFilePage_title;
    public static String ExternalSdkWizardImportSdkFromZipFilePage_description;
    public static String ExternalSdkWizardImportSdkFromZipFilePage_archive_file;
    public static String ExternalSdkWizardImportSdkFromZipFilePage_extration_folder;
    public static String ExternalSdkWizardImportSdkFromZipFilePage_label_sdk_list;


    /**
     * Values are fixed when the class is initialized, so a text changed in the bundle while the
     * platform runs is not picked up until the class is loaded again.
     */
    public static String ExternalSdkWizard_load_sdk_from_zip_progress_dialog;
    public static String ExternalSdkWizard_load_sdk_header_progress_dialog;
    public static String ExternalSdkWizard_import_sdk_progress_dialog;
    public static String ExternalSdkWizard_load_sdk_from_manifest_file_progress_dialog;

    /**
     * ImportSdkDialog_Destination_bad, ImportSdkDialog_exception and ImportSdkDialog_ARCH_NO_XML
     * mix case styles. NLS accepts this because it compares the whole name as written.
     */
    public static String ImportSdkDialog_header_text;
    public static String ImportSdkDialog_title;

    public static String ImportSdkDialog_label_select_import_source;
    public static String ImportSdkDialog_Destination_bad;
    public static String ImportSdkDialog_exception;
    public static String ImportSdkDialog_label_import_from_directory;
    public static String ImportSdkDialog_label_destination_from_directory;
    public static String ImportSdkDialog_label_import_from_zip_file;
    public static String ImportSdkDialog_label_from_archive_file;

    public static String ImportSdkDialog_message_import_from_existing_directory;
    public static String ImportSdkDialog_label_destination_into_directory;

    public static String ImportSdkDialog_error_missing_descriptor;
    public static String ImportSdkDialog_ARCH_NO_XML;

    public static String ImportSdkDialog_error_selection_is_not_directory;
    public static String ImportSdkDialog_structure_selection_dialog_title;
    public static String ImportSdkDialog_error_descriptor_not_readable;
    public static String ImportSdkDialog_error_descriptor_structure;
    public static String ImportSdkDialog_archive_selection_dialog_title;
    public static String ImportSdkDialog_load_job_name;


    public static String ImportSdkPathResolveDialog_message;

    public static String ImportSdkPathResolveDialog_label_destination_default_path;
    public static String ImportSdkPathResolveDialog_label_destination_sdk_base_path;
    public static String ImportSdkPathResolveDialog_label_select_destination_path;

    /**
     * The title field is spelt ImportSdkRenameDialog_tiltle; changing that spelling here or in the
     * bundle alone breaks the match, and the dialog would then show the placeholder.
     */
    public static String ImportSdkRenameDialog_tiltle;
    public static String ImportSdkRenameDialog_label_name;
    public static String ImportSdkRenameDialog_label_version;
    public static String ImportSdkRenameDialog_message;
    public static String ImportSdkRenameDialog_error_sdk_with_same_name_version_exists;

    /**
     * Each field holds the raw bundle value. If a value such as a total-files-detected message
     * contains {0}-style arguments, the caller has to fill them with NLS.bind before showing it.
     */
    public static String LocationEditDialog_change_sdk_location_message_dont_ask_again_checkbox;
    public static String LocationEditDialog_error_environment_with_same_name_exists;
    public static String LocationEditDialog_error_invalid_location;
    public static String LocationEditDialog_title;
    public static String LocationEditDialog_text;
    public static String LocationEditDialog_message_total_files_detected;
    public static String LocationEditDialog_message_total_files_detected_more_than;
    public static String LocationEditDialog_button_variable;
    public static String LocationEditDialog_button_browse;
    public static String LocationEditDialog_label_define_new_variable_button;
    public static String LocationEditDialog_button_select_system_variable;
    public static String LocationEditDialog_change_sdk_location_message_text;
    public static String LocationEditDialog_change_sdk_location_message_title;
    public static String LocationEditDialog_question_change_location;

    public static String MissingSdkProjectFilesDialog_title;
    public static String MissingSdkProjectFilesDialog_button_restore;
    public static String MissingSdkProjectFilesDialog_button_cancel;

    /**
     * Each radio text comes from its own key, so adding another option means adding both a field
     * here and a key in the bundle.
     */
    public static String PropertyPageButtonBar_create_sdk_selector_dialog_shell_text;
    public static String PropertyPageButtonBar_create_sdk_selector_dialog_title;
    public static String PropertyPageButtonBar_create_sdk_selector_dialog_message;
    public static String PropertyPageButtonBar_create_sdk_selector_dialog_radio_general_sdk_text;
    public static String PropertyPageButtonBar_create_sdk_selector_dialog_radio_mcal_sdk_text;


    public static String PropertyPageFilterBar_latest_sdk_versions_filter_checkbox;
    public static String PropertyPageFilterBar_show_all_sdks_checkbox;
    public static String PropertyPageFilterBar_hardware_filter_label;
    public static String PropertyPageFilterBar_hardware_filter_button_reset;

    public static String SdkAttachConfigurationsDialog_name_column_title;
    public static String SdkAttachConfigurationsDialog_title;
    public static String SdkAttachConfigurationsDialog_text;
    public static String SdkAttachConfigurationsDialog_message;
    public static String SdkAttachConfigurationsDialog_button_label_select_all;
    public static String SdkAttachConfigurationsDialog_button_label_select_none;

    /**
     * Singular and plural variants such as
     * SdkAttachUiHandler_warning_missed_files_from_attached_sdk and _sdks are distinct keys.
     * Choosing between them is left to the caller, since NLS does no pluralisation.
     */
    public static String SdkAttachUiHandler_error_cannot_attach_unavailable_sdk_title;
    public static String SdkAttachUiHandler_error_cannot_attach_unavailable_sdk_message;
    public static String SdkAttachUiHandler_warning_not_attached_sdks_message;
    public static String SdkAttachUiHandler_warning_missed_files_from_attached_sdk;
    public static String SdkAttachUiHandler_warning_missed_files_from_attached_sdks;
    public static String SdkAttachChecker_confirm_attach_sdk_with_same_name;
    public static String SdkAttachmentChangeHandler_task_backup_project;

    /**
     * SdkAttachWizard_title and the SdkAttachWizardConfigPage_ fields share no prefix, so each is
     * looked up under its own full name.
     */
    public static String SdkAttachWizard_title;

    public static String SdkAttachWizardConfigPage_title;
    public static String SdkAttachWizardConfigPage_message;

    /**
     * Each of the six resource-control labels and each of the three environment texts is its own
     * key, so each can be translated on its own.
     */
    public static String SdkDialog_folder_selection_dialog_title;
    public static String SdkDialog_folder_selection_dialog_message;
    public static String SdkDialog_browse_button_text;
    public static String SdkDialog_label_name;
    public static String SdkDialog_label_version;
    public static String SdkDialog_label_description;
    public static String SdkDialog_label_target_folder_name;
    public static String SdkDialog_label_environment_group;
    public static String SdkDialog_label_variable;
    public static String SdkDialog_label_location;
    public static String SdkDialog_label_resolved_location;
    public static String SdkDialog_error_path_not_exists;
    public static String SdkDialog_label_sources_control;
    public static String SdkDialog_label_headers_control;
    public static String SdkDialog_label_binary_files_control;
    public static String SdkDialog_label_linker_files_control;
    public static String SdkDialog_label_other_resources_control;
    public static String SdkDialog_label_symbols_control;
    public static String SdkDialog_text_environment_not_set;
    public static String SdkDialog_text_user_environment_type;
    public static String SdkDialog_text_system_environment_type;
    public static String SdkDialog_button_change;

    /**
     * The new, edit and view titles and header texts are six separate keys, so a key missing from
     * the bundle affects only the text that uses it.
     */
    public static String SdkEditDialog_new_dialog_title;
    public static String SdkEditDialog_edit_dialog_title;
    public static String SdkEditDialog_view_dialog_title;
    public static String SdkEditDialog_new_dialog_header_text;
    public static String SdkEditDialog_edit_dialog_header_text;
    public static String SdkEditDialog_view_dialog_header_text;
    public static String SdkEditDialog_error_sdk_with_same_name_version_exists;
    public static String SdkEditDialog_error_empty_sdk_location;
    public static String SdkEditDialog_linked_variable_missing_sdks_warning_message_dialog;
    public static String SdkEditDialog_linked_variable_missing_sdks_warning_message_title;

    /**
     * SdKEditDialog with a capital K is a different prefix from SdkEditDialog; because matching is
     * case sensitive, the bundle keys must keep the capital K exactly.
     */
    public static String SdKEditDialogAbstractSdkResourceControl_label_select_column;
    public static String SdKEditDialogAbstractSdkResourceControl_label_copy_column;
    public static String SdKEditDialogAbstractSdkResourceControl_menuitem_copy_all;
    public static String SdKEditDialogAbstractSdkResourceControl_menuitem_copy_none;
    public static String SdKEditDialogAbstractSdkResourceControl_menuitem_select_all;
    public static String SdKEditDialogAbstractSdkResourceControl_menuitem_select_none;
    public static String SdKEditDialogAbstractSdkResourceControl_tooltip_columns;
    public static String SdKEditDialogAbstractSdkResourceControl_tooltip_duplicated_resource;

    public static String SdKEditDialogBinaryResourcesControl_ordering_items_list_label;
    public static String SdKEditDialogBinaryResourcesControl_ordering_items_list_button_move_up;
    public static String SdKEditDialogBinaryResourcesControl_ordering_items_list_button_move_down;

    public static String SdKEditDialogHeaderResourcesControl_label_include_files_column;
    public static String SdKEditDialogHeaderResourcesControl_menuitem_include_all;
    public static String SdKEditDialogHeaderResourcesControl_menuitem_include_none;

    /**
     * One task name and five subtask names, each with its own key.
     */
    public static String SdkEditDialog_ResourceGroup_task_name_loading_sdk_resources;

    public static String SdkEditDialog_ResourceGroup_subtask_name_loading_binary_files;
    public static String SdkEditDialog_ResourceGroup_subtask_name_loading_header_files;
    public static String SdkEditDialog_ResourceGroup_subtask_name_loading_linker_files;
    public static String SdkEditDialog_ResourceGroup_subtask_name_loading_other_files;
    public static String SdkEditDialog_ResourceGroup_subtask_name_loading_source_files;

    /**
     * Symbols control texts: two symbol-list labels, five button tooltips, title and label pairs
     * for the new and edit input dialogs, and a delete confirmation title and text.
     */
    public static String SdKEditDialogSymbolsControl_label_defined_symbols;
    public static String SdKEditDialogSymbolsControl_label_undefined_symbols;
    public static String SdKEditDialogSymbolsControl_button_add_tooltip;
    public static String SdKEditDialogSymbolsControl_button_delete_tooltip;
    public static String SdKEditDialogSymbolsControl_button_edit_tooltip;
    public static String SdKEditDialogSymbolsControl_button_moveup_tooltip;
    public static String SdKEditDialogSymbolsControl_button_movedown_tooltip;
    public static String SdKEditDialogSymbolsControl_input_dialog_new_symbol_title;
    public static String SdKEditDialogSymbolsControl_input_dialog_new_symbol_label;
    public static String SdKEditDialogSymbolsControl_input_dialog_edit_symbol_title;
    public static String SdKEditDialogSymbolsControl_input_dialog_edit_symbol_label;
    public static String SdKEditDialogSymbolsControl_delete_symbols_message_title;
    public static String SdKEditDialogSymbolsControl_delete_symbols_message_text;

    /**
     * SdkExportDialog_error_achive_path_name_has_illegal_symbols and
     * SdkExportDialog_error_file_exists_and_cannot_be_overriden must keep their exact spelling as
     * keys, like every other field.
     */
    public static String SdkExportDialog_title;
    public static String SdkExportDialog_header_text;
    public static String SdkExportDialog_error_achive_path_name_has_illegal_symbols;
    public static String SdkExportDialog_error_file_cannot_be_created;
    public static String SdkExportDialog_error_file_access_denied;
    public static String SdkExportDialog_error_file_exists_and_cannot_be_overriden;
    public static String SdkExportDialog_Enter_file_name;
    public static String SdkExportDialog_label_export_only_sdk_descriptor;
    public static String SdkExportDialog_File;
    public static String SdkExportDialog_error_file_exists_and_will_be_overriden;
    public static String SdkExportDialog_label_options;
    public static String SdkExportDialog_overwrite;

    public static String SdkExportDialog_error_file_already_exists;
    public static String SdkExportDialog_label_to_archive;
    public static String SdkExportDialog_use_browse;

    public static String SdkManagementPreferencePage_page_description;
    public static String SdkManagementPreferencePage_warning;
    public static String SdkManagementPreferencePage_message_sdk_not_fully_loaded;

    public static String SdkManagementPropertyPage_page_description;
    public static String SdkManagementPropertyPage_message_attach_sdks_title;
    public static String SdkManagementPropertyPage_message_attach_sdks_text;
    public static String SdkManagementPropertyPage_message_attach_sdks_details;
    public static String SdkManagementPropertyPage_message_detach_sdks_title;
    public static String SdkManagementPropertyPage_message_detach_sdks_text;
    public static String SdkManagementPropertyPage_message_detach_sdks_details;
    public static String SdkManagementPropertyPage_message_attach_sdk_text;
    public static String SdkManagementPropertyPage_message_detach_sdk_text;

    public static String SdkMessageHandlerCallback_message_confirm_title;
    public static String SdkMessageHandlerCallback_message_error_title;
    public static String SdkMessageHandlerCallback_message_info_title;
    public static String SdkMessageHandlerCallback_message_warning_title;
    public static String SdkMessageHandlerCallback_error_handle_message;

    public static String SdkModulesHolder_module_sdk_refers_to_other_modules;

    /**
     * Each button text is a separate field, so a new button needs a field here and a key in the
     * bundle, kept in step.
     */
    public static String SdkPreferencesPage_menuitem_reset_columns_size;
    public static String SdkPreferencesPage_button_create_text;
    public static String SdkPreferencesPage_button_import_text;
    public static String SdkPreferencesPage_button_export_text;
    public static String SdkPreferencesPage_button_edit_view_text;
    public static String SdkPreferencesPage_button_load_text;
    public static String SdkPreferencesPage_button_reload_text;
    public static String SdkPreferencesPage_button_make_global_text;
    public static String SdkPreferencesPage_button_remove_text;
    public static String SdkPreferencesPage_button_attach_text;
    public static String SdkPreferencesPage_button_show_attached;

    /**
     * Reload and remove confirmations come in singular and plural forms, again as separate keys.
     */
    public static String SdkPreferencesPage_reload_sdk_confirmation_title;
    public static String SdkPreferencesPage_reload_sdk_confirmation_text;
    public static String SdkPreferencesPage_reload_sdks_confirmation_text;
    public static String SdkPreferencesPage_remove_sdk_confirmation_title;
    public static String SdkPreferencesPage_remove_sdk_confirmation_text;
    public static String SdkPreferencesPage_remove_sdks_confirmation_text;
    public static String SdkPreferencesPage_load_sdk_error_title;
    public static String SdkPreferencesPage_load_sdk_error_message;
    public static String SdkPreferencesPage_detach_unavailable_sdk_confirmation_title;
    public static String SdkPreferencesPage_detach_unavailable_sdk_confirmation_message;
    public static String SdkPreferencesPage_detach_unavailable_sdks_task_name;
    public static String SdkPreferencesPage_load_sdk_dialog_title;

    /**
     * One field per table column header; a new column needs its own field and key.
     */
    public static String SdkTableViewerHolder_name_column_text;
    public static String SdkTableViewerHolder_version_column_text;
    public static String SdkTableViewerHolder_devices_column_text;
    public static String SdkTableViewerHolder_device_cores_column_text;
    public static String SdkTableViewerHolder_cores_column_text;
    public static String SdkTableViewerHolder_description_column_text;
    public static String SdkTableViewerHolder_status_column_text;
    public static String SdkTableViewerHolder_base_path_column_text;
    public static String SdkTableViewerHolder_base_path_origin_column_text;

    /**
     * ShowAttachedSdksDialog_SDK is in upper case where the other fields here use mixed case; the
     * bundle key must match that case exactly.
     */
    public static String ShowAttachedSdksDialog_attached;
    public static String ShowAttachedSdksDialog_config;
    public static String ShowAttachedSdksDialog_project;
    public static String ShowAttachedSdksDialog_SDK;
    public static String ShowAttachedSdksDialog_title;
    public static String ShowAttachedSdksDialog_message_default;
    public static String ShowAttachedSdksDialog_label_selected_sdk;
    public static String ShowAttachedSdksDialog_label_project_list;

    public static String SelectSdkDialog_title;
    public static String SelectSdkDialog_description;

    /**
     * ImportMcalSdkDialog_error_sdk_with_same_name_version_exists is a separate key from the
     * SdkEditDialog and ImportSdkRenameDialog fields with the same suffix, so each dialog's text
     * is translated on its own.
     */
    public static String ImportMcalSdkDialog_error_incorrect_mcal_config_path;
    public static String ImportMcalSdkDialog_error_sdk_with_same_name_version_exists;
    public static String ImportMcalSdkDialog_error_select_mcal_configuration_location;
    public static String ImportMcalSdkDialog_error_select_mcal_descriptor;
    public static String ImportMcalSdkDialog_label_mcal_configuration_location;
    public static String ImportMcalSdkDialog_label_mcal_descriptor;
    public static String ImportMcalSdkDialog_label_sdk_name;
    public static String ImportMcalSdkDialog_label_sdk_version;
    public static String ImportMcalSdkDialog_title;
    public static String ImportMcalSdkDialog_title_browse_mcal_configuration;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so the class cannot be instantiated from outside. The static block above runs on
     * first access to any field, and JVM class initialization ensures all fields are assigned
     * before another thread can read them.
     */
    private Messages() {
    }
}
