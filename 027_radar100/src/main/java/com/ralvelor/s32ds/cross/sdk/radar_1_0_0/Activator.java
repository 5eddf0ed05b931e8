/*
 * Sends errors to the log of the bundle that holds this class; the private constructor keeps it
 * from being instantiated.
 */
package com.ralvelor.s32ds.cross.sdk.radar_1_0_0;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;

/**
 * Logging of the radar SDK bundle.
 */
final class Activator {

	static final String BUNDLE_ID = "com.ralvelor.s32ds.cross.sdk.radar_1_0_0"; //$NON-NLS-1$

	private Activator() {
	}

	static void log(Throwable e) {
		// A null exception message becomes the text "null", so the status still gets a message
		// string.
		ILog.of(Activator.class).log(Status.error(String.valueOf(e.getMessage()), e));
	}

	static void error(String message) {
		ILog.of(Activator.class).log(Status.error(message));
	}
}
