package com.ralvelor.s32ds.cle.ide.debugger.internal.registry;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized strings for the debugger registry.
 */
public class Messages extends NLS{
	/** Path to the properties file. */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.cle.ide.debugger.internal.registry.messages"; //$NON-NLS-1$

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	/** Debugger descriptor was not registered. */
	public static String ArchetypeDebugerConfigurationRegistry_descriptor_not_found_error;

	/**
	 * Not instantiable: the class only holds static fields that NLS.initializeMessages fills from
	 * the bundle when the class loads.
	 */
	private Messages() {
	}	
}
