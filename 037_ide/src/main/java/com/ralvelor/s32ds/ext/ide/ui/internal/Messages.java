/*
 * Holds localized UI strings; the static block has NLS fill each public static String field from
 * the messages bundle entry with the same key.
 */
package com.ralvelor.s32ds.ext.ide.ui.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.ide.ui.internal.messages"; //$NON-NLS-1$
    public static String toggleBuilderWorkspaceJobName;
    public static String warningRenameCanceledDueToUnsavedResources;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
