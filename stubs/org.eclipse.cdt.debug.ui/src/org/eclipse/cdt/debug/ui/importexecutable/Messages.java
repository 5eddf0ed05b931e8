// Stand-in for CDT Debug UI (org.eclipse.cdt.debug.ui): the texts of the import-executable
// wizard that the project reuses.
package org.eclipse.cdt.debug.ui.importexecutable;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "org.eclipse.cdt.debug.ui.importexecutable.messages"; //$NON-NLS-1$

	public static String AbstractImportExecutableWizard_CreateLaunchConfiguration;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
