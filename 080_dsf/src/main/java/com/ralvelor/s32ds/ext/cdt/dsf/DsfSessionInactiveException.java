package com.ralvelor.s32ds.ext.cdt.dsf;

/**
 * Thrown when a DSF session is asked for services after it has ended.
 */
public class DsfSessionInactiveException extends Exception {

	private static final long serialVersionUID = 1L;

	public DsfSessionInactiveException(String sessionId) {
		super("DSF session " + sessionId + " is not active"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
