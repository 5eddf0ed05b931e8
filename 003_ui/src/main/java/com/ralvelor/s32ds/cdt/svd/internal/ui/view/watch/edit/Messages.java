/*
 * Message strings for the watch-view cell editors, loaded through Eclipse NLS. The static
 * initializer fills each public static String field from the bundle named by BUNDLE_NAME, matching
 * entries by field name.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME =
            "com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit.messages"; //$NON-NLS-1$
    /**
     * Field names must match the bundle keys. Some entries are patterns filled by NLS.bind, such
     * as the bit tooltip with its bit number and the name-description label.
     */
    public static String SvdBinaryCellEditorBase_bit_0;
    public static String SvdBinaryCellEditorBase_dot_separator;
    public static String SvdBinaryCellEditorBase_set;
    public static String SvdHexCellEditorValidator_empty_value;
    public static String SvdHexCellEditorValidator_invalid_selection_type_0;
    public static String SvdHexCellEditorValidator_invalid_value_format_0;
    public static String SvdHexCellEditorValidator_value_out_of_rang_zero_0;
    public static String SvdHexCellEditorValidator_value_shoud_be_string;
    public static String SvdHexColumnEditingSupport_name_description;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }

}
