/*
 * Holds localized strings for the value label providers; NLS fills each public static field from
 * the properties bundle named below when the class loads.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider.messages"; //$NON-NLS-1$

	public static String SvdValueLabelProvider_not_available;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
