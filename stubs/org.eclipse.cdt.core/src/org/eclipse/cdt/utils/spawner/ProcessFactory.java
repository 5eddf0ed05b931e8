// Stands in for CDT's ProcessFactory: written from the project's callers, not from CDT.
package org.eclipse.cdt.utils.spawner;

import java.io.IOException;

/** Starts processes. */
public final class ProcessFactory {
	private static final ProcessFactory INSTANCE = new ProcessFactory();

	public static ProcessFactory getFactory() {
		return INSTANCE;
	}

	public Process exec(String[] cmdarray, String[] envp) throws IOException {
		return new Spawner(cmdarray, envp, null);
	}
}
