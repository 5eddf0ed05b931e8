/*
 * Holds localized strings for the connection code. The static block has NLS fill each public
 * static String field from the messages bundle whose key matches the field name. The private
 * constructor prevents instantiation.
 */
package com.ralvelor.s32ds.debug.ide.core.connection;

import org.eclipse.osgi.util.NLS;

/**
 * {@link NLS} implementation for debug connections setup procedures.
 *
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.debug.ide.core.connection.messages"; //$NON-NLS-1$

	public static String DebuggerEthernetDevices_no_method;
	public static String Debugger_io_process_exception;
	public static String Debugger_connection_ui_pattern;
	public static String Debugger_no_device_accessor;
	public static String Debugger_no_device_descriptors;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
