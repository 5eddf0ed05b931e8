/*
 * Holds the bundle's localized messages. The NLS static initializer fills each public static
 * String field from the properties bundle named here, matching each field name to a key.
 */
package com.ralvelor.s32ds.ext.emf.internal.ecore;

import org.eclipse.osgi.util.NLS;

public class EmfEcoreMessages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.ext.emf.internal.ecore.emf_ecore_messages"; //$NON-NLS-1$

	public static String EmfResources_e_loading_model;

	public static String EmfResources_e_saving_model;

	public static String EmfExternal_delegate_has_not_been_set;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, EmfEcoreMessages.class);
	}

	private EmfEcoreMessages() {
	}
}
