/*
 * Runs one GDB server process as a lazily created singleton and tracks the S32DS launches that use
 * it, so that ending the server also shuts those launches down. getInstance spawns the process
 * once and starts the suspended-launch listener. addLaunch and removeLaunch maintain the launch
 * list and the first launch recorded. terminate marks the server as terminated under the lock and
 * clears the static instance. It then shuts down each live launch through a DSF query, closes the
 * buffered output, notifies the server termination handler and finally kills the process.
 */
package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.Query;
import org.eclipse.cdt.utils.spawner.Spawner;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.osgi.util.NLS;

public class S32DSGdbServerProcess extends Spawner {

	private static final String HANDLER_ID_SERVER_TERMINATION = "com.ralvelor.s32ds.debug.ide.s32debugger.ui.serverTerminationStatusHandler";

	// Launches added and removed by debugging sessions. It is used to
	// check if parent process can be destroyed
	private final List<S32DSGdbLaunch> currentLaunches = new ArrayList<>();

	private boolean serverTerminated = false;

	/**
	 * Field initializers run after the Spawner constructor, so the spawned process's output stream
	 * already exists when it is wrapped here.
	 */
	private BufferedInputStream bufferedInputStream = new BufferedInputStream(super.getInputStream());

	private static S32DSGdbServerProcess instance;

	/**
	 * Set by the first addLaunch while none is recorded; cleared when that launch is removed or
	 * when stopCurrentLaunches runs.
	 */
	private S32DSGdbLaunch initialLaunch;

	private int exitCode;

	/**
	 * Skips all shutdown queries if the debugger core is already stopped, but the launch list is
	 * still cleared at the end.
	 */
	private void stopCurrentLaunches() {
		initialLaunch = null;
		if (!DebuggerCoreActivator.debuggerStopped()) {
			for (S32DSGdbLaunch launch : currentLaunches) {
				Query<Object> launchShutdownQuery = new Query<Object>() {
					@Override
					protected void execute(DataRequestMonitor<Object> rm) {
						launch.shutdownSession(rm);
					}
				};
				// isShutdowned is true once a launch has removed itself from the global launch
				// list, so launches that are already shutting down get no second query.
				if (!S32DSGdbLaunch.isShutdowned(launch)) {
					try {
						// A rejected query skips only this launch; the remaining launches still
						// get a shutdown query.
						launch.getSession().getExecutor().execute(launchShutdownQuery);
					} catch (RejectedExecutionException ree) {
						// skip this launch if the session executor does not accept the query
						continue;
					}
					try {
						// The wait is capped at 5 seconds per launch; on a timeout or interrupt
						// the loop moves on to the next launch without logging.
						launchShutdownQuery.get(5, TimeUnit.SECONDS);
					} catch (ExecutionException e) {
						DebuggerCoreActivator.getInstance().logWarning(NLS.bind("Launch termination ''{0}'' was not completed correctly", launch.getLaunchConfiguration().getName()));
					} catch (InterruptedException | TimeoutException ignored) {
					}
				}
			}
		}
		currentLaunches.clear();
	}

	/**
	 * Synchronized, so concurrent callers spawn at most one process. Once an instance exists,
	 * later arguments are ignored. If the spawn fails, null is returned and the next call tries
	 * again.
	 */
	public static synchronized S32DSGdbServerProcess getInstance(String[] cmdarray, String[] envp, File dir) {
		if (instance == null) {
			try {
				instance = new S32DSGdbServerProcess(cmdarray, envp, dir);
				// Start tracking suspended launches
				S32DSGdbLaunchStateListener.getInstance();
			} catch (IOException ioe) {
				instance = null;
			}
		}
		return instance;
	}

	protected S32DSGdbServerProcess(String[] cmdarray, String[] envp, File dir) throws IOException {
		super(cmdarray, envp, dir);
		// Marks the start of the output so getInputStream can try to rewind to it; if reset fails,
		// the stream is returned at its current position.
		bufferedInputStream.mark(-1);
	}

	@Override
	public InputStream getInputStream() {
		try {
			bufferedInputStream.reset();
		} catch (IOException e) {
			// ignore if the stream cannot be reset
		}
		return bufferedInputStream;
	}

	public InputStream getInputStreamEx() {
		return new InputStream() {
			public int read() throws IOException {
				byte[] b = new byte[1];
				int count = this.read(b);
				// The byte is masked to 0..255 (for example, byte -1 becomes 255), so only a count
				// of zero or less yields the end marker -1.
				return count <= 0 ? -1 : b[0] & 0xFF;
			}

			public int read(byte[] b) throws IOException {
				return this.read(b, 0, b.length);
			}

			public int read(byte[] b, int off, int len) throws IOException {
				return bufferedInputStream.read(b, off, len);
			}
		};
	}

	public static void shutdownOnError() {
		if (instance != null && !instance.isServerTerminated()) {
			instance.terminate();
		}
	}

	public static boolean isOnShutdown() {
		if (instance == null || instance.isServerTerminated()) {
			return true;
		}
		return false;
	}

	/**
	 * Shutdown server process<br>
	 * Remove all launches from {@link #currentLaunches} list and terminate {@link #instance}.
	 */
	@Override
	public int terminate() {
		// The check and the set happen under the lock, so only the first call performs the
		// shutdown. A call made while that shutdown is still running gets the exitCode not yet
		// assigned, which is 0.
		synchronized (this) {
			if (serverTerminated) {
				return exitCode;
			}
			serverTerminated = true;
			// Clearing the instance first makes addLaunch, hasLaunches and isServerRunning treat
			// the server as gone while launches are being stopped.
			instance = null;
		}

		stopCurrentLaunches();
		try {
			bufferedInputStream.close();
		} catch (IOException ex) {
			DebuggerCoreActivator.getInstance().logError(ex.getMessage());
		}
		try {
			RcpStatusHandlers.getStatusHandlerService().getStatusHandler(HANDLER_ID_SERVER_TERMINATION).handleStatus(null, this);
		} catch (CoreException ex) {
			DebuggerCoreActivator.getInstance().logError("Cannot get status handler" + ex.getStatus());
		}
		exitCode = super.terminate();
		return exitCode;
	}

	/**
	 * Ignored when no server exists or it is terminated; the first launch added while none is
	 * recorded becomes the initial launch.
	 */
	public static void addLaunch(S32DSGdbLaunch launch) {
		if (instance != null && !instance.isServerTerminated()) {
			if (instance.initialLaunch == null) {
				instance.initialLaunch = launch;
			}
			instance.currentLaunches.add(launch);
		}
	}

	public static void removeLaunch(S32DSGdbLaunch launch) {
		if (instance != null && !instance.isServerTerminated()) {
			if (launch == instance.initialLaunch) {
				instance.initialLaunch = null;
			}
			instance.currentLaunches.remove(launch);
		}
	}

	public synchronized boolean isServerTerminated() {
		return serverTerminated;
	}

	public static boolean hasInitialLaunch() {
		return instance != null && instance.initialLaunch != null;
	}

	public static boolean hasLaunches() {
		return instance != null ? !instance.currentLaunches.isEmpty() : false;
	}

	public static boolean isLaunchInitial(S32DSGdbLaunch launch) {
		return instance != null ? launch == instance.initialLaunch : false;
	}

	/**
	 * Only checks that an instance exists; terminate clears it before the process is actually
	 * killed.
	 */
	public static boolean isServerRunning() {
		if (instance != null) {
			return true;
		}
		return false;
	}

}
