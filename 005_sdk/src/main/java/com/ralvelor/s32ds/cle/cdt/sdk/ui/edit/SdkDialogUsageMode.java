package com.ralvelor.s32ds.cle.cdt.sdk.ui.edit;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;

/**
 * Defines the modes in which a Sdk edit dialog may be used.
 */
public enum SdkDialogUsageMode {
    /**
     * Each mode holds the Messages values that were current when the enum class was loaded.
     */
    CREATE_MODE(Messages.SdkEditDialog_new_dialog_title, Messages.SdkEditDialog_new_dialog_header_text,
        SdkEditDialogConstants.CREATE_SDK_DIALOG_CONTEXT_HELP_ID),
    EDIT_MODE(Messages.SdkEditDialog_edit_dialog_title, Messages.SdkEditDialog_edit_dialog_header_text,
        SdkEditDialogConstants.EDIT_SDK_DIALOG_CONTEXT_HELP_ID),
    VIEW_MODE(Messages.SdkEditDialog_view_dialog_title, Messages.SdkEditDialog_view_dialog_header_text,
        SdkEditDialogConstants.VIEW_SDK_DIALOG_CONTEXT_HELP_ID);

    /** The title of the dialog */
    private String dialogTitle;
    /** The header of the dialog */
    private String dialogHeader;
    /** The context help ID associated with the dialog */
    private String contextHelpId;

    private SdkDialogUsageMode(String dialogTitle, String dialogHeader, String contextHelpId) {
        this.dialogTitle = dialogTitle;
        this.dialogHeader = dialogHeader;
        this.contextHelpId = contextHelpId;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getDialogHeader() {
        return dialogHeader;
    }

    public String getContextHelpId() {
        return contextHelpId;
    }

    /**
     * Check if a dialog should be used for creating a new element.
     *
     * @return <code>true</code> if a new element should be created, <code>false</code> otherwise
     */
    public boolean isCreateMode() {
        if (this == CREATE_MODE) {
            return true;
        }
        return false;
    }

    /**
     * Check if a dialog should be used for editing an existing element.
     *
     * @return <code>true</code> if an element must be edited, <code>false</code> otherwise
     */
    public boolean isEditMode() {
        if (this == EDIT_MODE) {
            return true;
        }
        return false;
    }

    /**
     * Check if a dialog controls are editable.
     * 
     * @return <code>true</code> if dialog controls are editable
     *         <code>false</code> otherwise
     */
    public boolean isEditableMode() {
        // With three modes this is exactly the opposite of isReadonlyMode. A new mode would have
        // to be added to one of these checks for that to stay true.
        if (isCreateMode() || isEditMode()) {
            return true;
        }
        return false;
    }

    /**
     * Check if a dialog is in read-only mode.
     * 
     * @return <code>true</code> if dialog is in read-only mode
     *         <code>false</code> otherwise
     */
    public boolean isReadonlyMode() {
        if (this == VIEW_MODE) {
            return true;
        }
        return false;
    }
}
