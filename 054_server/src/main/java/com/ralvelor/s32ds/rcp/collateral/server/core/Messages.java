/*
 * Holds the collateral server's localized text. When the class loads, NLS fills each public static
 * String field from the messages bundle at PATH_TO_MESSAGES, matching entries by field name.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core;

import org.eclipse.osgi.util.NLS;

/**
 * Localized messages of the collateral server.
 *
 */
public class Messages extends NLS {

	private static final String PATH_TO_MESSAGES = "com.ralvelor.s32ds.rcp.collateral.server.core.messages"; //$NON-NLS-1$

	public static String CouldntFindAnyFreePortBetween;
	public static String PortIsBusy;
	public static String CanNotCloseSocketConnection;
	public static String NoAccessRightsToTheResource;

	static {
		NLS.initializeMessages(PATH_TO_MESSAGES, Messages.class);
	}

	private Messages() {
		super();
	}
}
