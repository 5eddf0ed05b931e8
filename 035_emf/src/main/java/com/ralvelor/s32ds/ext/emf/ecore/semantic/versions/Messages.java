/*
 * Holds localized message strings: when the class is initialised, NLS fills each public static
 * String field from the bundle entry with the same name.
 */
package com.ralvelor.s32ds.ext.emf.ecore.semantic.versions;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.emf.ecore.semantic.versions.messages"; //$NON-NLS-1$
    public static String        loadedModelVersionIsNewer;
    public static String        errorWhileConvertingModel_0;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
