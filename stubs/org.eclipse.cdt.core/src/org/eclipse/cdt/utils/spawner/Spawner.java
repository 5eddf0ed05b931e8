// Stands in for CDT's Spawner: written from the project's callers, not from CDT.
package org.eclipse.cdt.utils.spawner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A process started from a command array, environment and working directory. */
public class Spawner extends Process {
	private final Process process;

	public Spawner(String[] cmdarray, String[] envp, File dir) throws IOException {
		process = Runtime.getRuntime().exec(cmdarray, envp, dir);
	}

	@Override
	public OutputStream getOutputStream() {
		return process.getOutputStream();
	}

	@Override
	public InputStream getInputStream() {
		return process.getInputStream();
	}

	@Override
	public InputStream getErrorStream() {
		return process.getErrorStream();
	}

	@Override
	public int waitFor() throws InterruptedException {
		return process.waitFor();
	}

	@Override
	public int exitValue() {
		return process.exitValue();
	}

	@Override
	public void destroy() {
		process.destroy();
	}

	@Override
	public long pid() {
		return process.pid();
	}

	/** Ends the process; 0 once it was asked to end. */
	public int terminate() {
		process.destroy();
		return 0;
	}

	/** Sends an interrupt (SIGINT) to the process; 0 once it was sent. */
	public int interrupt() {
		try {
			return Runtime.getRuntime().exec(new String[] { "kill", "-INT", Long.toString(process.pid()) }).waitFor(); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (IOException e) {
			return -1;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return -1;
		}
	}
}
