package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Reports a GDB client that ended with a non-zero exit code (the status message is the code).
 */
public class PythonScriptFailureStatusHandler extends ErrorReportStatusHandler {

	@Override
	protected IStatus describe(IStatus status) {
		return new Status(status.getSeverity(), status.getPlugin(),
				NLS.bind("The GDB client ended with exit code {0}. Check the Python scripts of the launch.", status.getMessage())); //$NON-NLS-1$
	}
}
