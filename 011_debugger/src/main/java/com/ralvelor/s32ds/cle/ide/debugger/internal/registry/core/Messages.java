/*
 * Loads localized launch configuration error texts. When the class loads, NLS fills each public
 * static String field from the entry with the same name in the messages resource bundle.
 */
package com.ralvelor.s32ds.cle.ide.debugger.internal.registry.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.ralvelor.s32ds.cle.ide.debugger.internal.registry.core.messages"; //$NON-NLS-1$
    public static String LaunchConfig_LaunchConfigCreationError;
    public static String LaunchConfig_ArchetypeDebuggerDescriptorsNotFoundError;
    public static String LaunchConfig_DebuggerLaunchConfigDescriptorNotFoundError;
    public static String LaunchConfig_LaunchConfigSupportNotFound;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private, since the class only holds static fields.
     */
    private Messages() {

    }
}
