/*
 * Localized texts loaded by NLS at class initialization from the messages bundle, each public
 * field filled from the key of the same name; MdtProjectBuilder uses the two builder texts as
 * cancellation messages.
 */
package com.ralvelor.s32ds.mdt.ide.internal.launch.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.mdt.ide.internal.launch.core.messages"; //$NON-NLS-1$
	public static String cannotCreateExtension;
	public static String configElementNotValid;
	public static String buildError;
	public static String MdtProjectBuilder_build_error;
	public static String MdtProjectBuilder_canceled_by_user;
	public static String noModelingProject;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
