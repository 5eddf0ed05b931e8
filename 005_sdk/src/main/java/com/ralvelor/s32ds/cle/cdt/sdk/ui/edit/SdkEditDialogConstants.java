/*
 * Holds the context help IDs for the SDK edit dialog and its fields, each one built by adding a
 * short suffix to a fixed namespace prefix.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.edit;

public class SdkEditDialogConstants {
    /**
     * For example, ".SDK_NEW_context" becomes
     * "com.elnerix.s32ds.cross.sdk.support.SDK_NEW_context".
     */
    public static final String CREATE_SDK_DIALOG_CONTEXT_HELP_ID = getQualifiedId(".SDK_NEW_context");
    public static final String EDIT_SDK_DIALOG_CONTEXT_HELP_ID = getQualifiedId(".SDK_EDIT_context");
    public static final String VIEW_SDK_DIALOG_CONTEXT_HELP_ID = getQualifiedId(".SDK_VIEW_context");
    public static final String NAME_FIELD_CONTEXT_HELP_ID = getQualifiedId(".SDK_NAME_context");
    public static final String VERSION_FIELD_CONTEXT_HELP_ID = getQualifiedId(".SDK_VERS_context");
    public static final String TARGET_FOLDER_NAME_FIELD_CONTEXT_HELP_ID = getQualifiedId(".TARGET_FOLDER_NAME_context");
    public static final String DESCRIPTION_FIELD_CONTEXT_HELP_ID = getQualifiedId(".SDK_DESC_context");
    public static final String SDK_CONTENT_CONTROLS_HELP_CONTEXT_ID = getQualifiedId(".SDK_TABLE_context");
    public static final String ENVIRONMENT_FIELD_CONTEXT_HELP_ID = getQualifiedId(".SDK_NEW_VAR_context");
    public static final String SYSTEM_VARIABLES_FIELD_CONTEXT_HELP_ID = getQualifiedId(".SDK_SYS_VAR_context");
    public static final String LOCATION_FIELD_CONTEXT_HELP_ID = getQualifiedId(".SDK_LOC_context");
    public static final String SYMBOLS_CONTEXT_HELP_ID = getQualifiedId(".SDK_defined_symbol_edit_context");

    /**
     * Declared after the constants that use it, but as a compile-time constant its value is
     * inlined, so the IDs above never see it as null during class initialisation.
     */
    private static final String HELP_CONTEXT_ID_PREFIX = "com.elnerix.s32ds.cross.sdk.support";

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private SdkEditDialogConstants() {
    }

    /**
     * Plain concatenation with no separator, so each suffix has to start with its own dot.
     */
    private static String getQualifiedId(String id) {
        return HELP_CONTEXT_ID_PREFIX + id;
    }
}
