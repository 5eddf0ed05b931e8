/*
 * Loads localized message patterns from one resource bundle when the class initializes and formats
 * them on request. The class has only static use.
 */
package com.ralvelor.s32ds.rcp.license.core;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.ralvelor.s32ds.rcp.license.core.messages";
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * With null args the pattern is returned as stored, so MessageFormat quoting and placeholders
     * stay literal. With args it is formatted. A missing key returns the key between exclamation
     * marks, for example !Extension_activated!.
     */
    public static String getString(String key, Object[] args) {
        try {
            String str = RESOURCE_BUNDLE.getString(key);
            MessageFormat formatter = new MessageFormat(str);
            if (args == null) {
                return str;
            }
            return formatter.format(args);
        }
        catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    private Messages() {
    }
}
