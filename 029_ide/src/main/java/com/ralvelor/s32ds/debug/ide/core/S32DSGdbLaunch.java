package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.debug.ide.internal.core.ErrorMessages;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;

import org.eclipse.cdt.core.parser.util.StringUtil;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.gdb.launching.LaunchUtils;
import org.eclipse.cdt.utils.CommandLineUtil;
import org.eclipse.cdt.utils.spawner.ProcessFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.ISourceLocator;
import org.eclipse.osgi.util.NLS;
import org.osgi.service.prefs.Preferences;

/**
 * S32DS specific launch instance
 */
public class S32DSGdbLaunch extends GdbLaunch implements Comparable<S32DSGdbLaunch> {

	/**
	 * These ids are looked up as strings in RcpStatusHandlers, so they must match the ids the
	 * handlers are registered under.
	 */
	private static final String HANDLER_ID_PYTHON_SCRIPT_ERRORS = "com.ralvelor.s32ds.debug.ide.ui.handlers.pythonScriptFailureHandler"; //$NON-NLS-1$
	private static final String HANDLER_ID_SERVER_TERMINATION = "com.ralvelor.s32ds.debug.ide.s32debugger.ui.serverTerminationStatusHandler"; //$NON-NLS-1$
	private static final String PYTHON_PATH = "PYTHONPATH"; //$NON-NLS-1$

	/**
	 * Kept as a variable reference; addEnvironmentVariable passes it through
	 * DebuggerUtils.substitute before it enters the environment.
	 */
	private static final String S32DS_PYTHON_PATH = "${S32DS_PYTHONPATH}"; //$NON-NLS-1$

	/**
	 * Command line argument to GDB that will return its version, configuration and
	 * supported options
	 */
	private final static String GDB_VERSION_ARGUMENT = " --version"; //$NON-NLS-1$

	/**
	 * List of all S32DS launches in current S32DS session
	 */
	private static List<S32DSGdbLaunch> allLaunches = new ArrayList<>();

	/**
	 * Source of creation order used by compareTo
	 */
	private static final AtomicLong launchCounter = new AtomicLong();

	private final long launchIndex = launchCounter.getAndIncrement();

	/**
	 * Listener reporting the client process exit code; removed when the client terminates.
	 */
	private IDebugEventSetListener clientTerminationListener;

	/**
	 * Set only by setInRunningState and never reset in this class.
	 */
	private boolean isInRunningState;

	/**
	 * Written by S32DSGdbLaunchStateListener on suspend and resume events.
	 */
	private boolean isSuspended;

	/**
	 * Null until addCLIProcess finds the client process by label; the terminate listener compares
	 * event sources against it.
	 */
	private IProcess gdbClientProcess;

	/**
	 * Cached result of getGDBVersion(); null means GDB has not been queried yet.
	 */
	private String gdbVersion;

	/**
	 * Cached result of getLaunchEnvironment(); once built it is returned as is, so later
	 * configuration changes do not reach this launch.
	 */
	private String[] environment;

	public S32DSGdbLaunch(ILaunchConfiguration launchConfiguration, String mode, ISourceLocator locator) {
		super(launchConfiguration, mode, locator);
		// Membership in allLaunches is what isShutdowned checks; shutdownSession removes the
		// launch to mark it as shut down.
		allLaunches.add(this);
		isInRunningState = false;
		gdbClientProcess = null;
		gdbVersion = null;
		environment = null;
		isSuspended = false;
	}

	/**
	 * Returns GDB backend version
	 * 
	 * @return GDB Version
	 */
	public String getGDBVersion() throws CoreException {
		// Only a successful result is cached. A failed query throws, so the next call spawns GDB
		// again.
		if (gdbVersion != null) {
			return gdbVersion;
		}
		IPath gdbPath = getGDBPath();
		Objects.requireNonNull(gdbPath, "GDB client path"); //$NON-NLS-1$

		gdbVersion = getGDBVersion(gdbPath.toOSString());
		return gdbVersion;
	}

	@Override
	public String[] getLaunchEnvironment() throws CoreException {
		if (environment != null) {
			return environment;
		}

		String[] launchEnvironment = super.getLaunchEnvironment();
		List<String> environmentList = new ArrayList<String>();

		if (launchEnvironment.length == 0) {
			// if there are no environment variables defined, fall back to system environment variables
			Map<String, String> environment = System.getenv();
			for (Map.Entry<String, String> entry : environment.entrySet()) {
				addEnvironmentVariable(environmentList, entry.getKey(), entry.getValue());
			}
		} else {
			// if environment variables are defined use them instead
			for (String value : launchEnvironment) {
				// Configured entries are kept verbatim without substitution, unlike system values,
				// which go through addEnvironmentVariable.
				environmentList.add(value);
			}
		}
		// On Windows point PYTHONPATH to the S32DS python path
		if ("win32".equals(Platform.getOS())) { //$NON-NLS-1$
			// Replaces any existing PYTHONPATH entry rather than extending it; a system PYTHONPATH
			// value is dropped.
			addEnvironmentVariable(environmentList, PYTHON_PATH, S32DS_PYTHON_PATH);
		}

		// The same array instance is returned to every later caller.
		environment = environmentList.toArray(new String[environmentList.size()]);
		return environment;
	}

	@Override
	public void shutdownSession(final RequestMonitor rm) {
		// A launch counts as shut down once it is removed from the list of all launches
		if (!isShutdowned(this)) {
			// Removed before super.shutdownSession, so a re-entrant call already sees isShutdowned
			// true and only completes rm.
			allLaunches.remove(this);
			super.shutdownSession(rm);

			try {
				RcpStatusHandlers.getStatusHandlerService().getStatusHandler(HANDLER_ID_SERVER_TERMINATION).handleStatus(null, this);
			} catch (CoreException ex) {
				DebuggerCoreActivator.getInstance().logError("Cannot get status handler" + ex.getStatus());
			}
			// Remove terminated launch from suspended launches list
			S32DSGdbLaunchStateListener.forceRemovefromSuspendedList(this);
		} else {
			// Repeated calls must still complete the monitor; otherwise a waiting Query, as in
			// S32DSGdbServerProcess, only ends on its timeout.
			rm.done();
		}
	}

	/**
	 * For S32DS launches, shutdown means removal from allLaunches, which happens at the start of
	 * shutdownSession. Other launches fall back to isTerminated().
	 */
	public static boolean isShutdowned(ILaunch launch) {
		if (launch instanceof S32DSGdbLaunch) {
			return !allLaunches.contains(launch);
		}
		return launch.isTerminated();
	}

	/**
	 * Entries have the form "NAME=value" and the value is substituted before storing. Only the
	 * first matching entry is replaced.
	 */
	private void addEnvironmentVariable(List<String> environment, String variableName, String variableValue) {
		StringBuilder builder = new StringBuilder();
		builder.append(variableName).append("="); //$NON-NLS-1$
		builder.append(DebuggerUtils.substitute(variableValue));

		// replace the variable if it is already defined, otherwise append it
		boolean isVariableFound = false;
		for (int i = 0; i < environment.size(); i++) {
			// The "NAME=" prefix keeps PYTHONPATH from matching PYTHONPATH2=... The match is
			// case-sensitive, so "Path" and "PATH" count as different.
			if (environment.get(i).startsWith(variableName + "=")) { //$NON-NLS-1$
				environment.set(i, builder.toString());
				isVariableFound = true;
				break;
			}
		}

		if (!isVariableFound) {
			environment.add(builder.toString());
		}
	}

	/**
	 * Marks the debug session as having been in running state.
	 */
	public void setInRunningState() {
		isInRunningState = true;
	}

	public boolean isInRunningState() {
		return isInRunningState;
	}

	/**
	 * Overrides addCLIProcess method in order to find the GDB client process by its label and report its non-zero exit
	 * code when it terminates
	 */
	@Override
	public void addCLIProcess(String label) throws CoreException {
		super.addCLIProcess(label);

		// Takes the first process whose label equals the one just added; if none matches,
		// gdbClientProcess keeps its previous value.
		Optional<IProcess> clientProc = Arrays.stream(super.getProcesses()).filter(process -> label.equals(process.getLabel())).findFirst();
		if (clientProc.isPresent()) {
			gdbClientProcess = clientProc.get();
		}

		// Each call replaces the previous listener with DebugPlugin. It reports a non-zero client exit
		// code to the Python script failure handler.
		if (clientTerminationListener != null) {
			DebugPlugin.getDefault().removeDebugEventListener(clientTerminationListener);
		}
		clientTerminationListener = events -> {
			boolean clientTerminated = Arrays.stream(events).filter(event -> event.getSource() == gdbClientProcess).anyMatch(event -> DebugEvent.TERMINATE == event.getKind());
			if (clientTerminated) {
				DebugPlugin.getDefault().removeDebugEventListener(clientTerminationListener);
				try {
					int exitCode = gdbClientProcess.getExitValue();
					if (exitCode != 0) {
						try {
							// The exit code becomes the status message text, e.g. "1".
							RcpStatusHandlers.handleStatus(HANDLER_ID_PYTHON_SCRIPT_ERRORS, new Status(IStatus.ERROR, DebuggerCoreActivator.getInstance().getBundleId(), String.valueOf(exitCode)),
									this);
						} catch (CoreException e) {
							DebuggerCoreActivator.getInstance().logError(ErrorMessages.GDBStatus_no_status_processor_service);
						}
					}
				} catch (DebugException e) {
					DebuggerCoreActivator.getInstance().logError(ErrorMessages.GDBCLIProcess_cannot_get_exit_code);
				}
			}
		};
		DebugPlugin.getDefault().addDebugEventListener(clientTerminationListener);

	}

	/**
	 * Returns version output string from 'gdb --version' command line call
	 * 
	 * @param gdbPath
	 *            GDB executable path
	 * @return Version output string
	 * @throws CoreException
	 *             Exception during call process
	 */
	private String getGDBVersion(String gdbPath) throws CoreException {
		// Uses the launch environment, so GDB sees the same PYTHONPATH as the debug session.
		String[] environment = getLaunchEnvironment();

		// The leading space in GDB_VERSION_ARGUMENT separates it from the path before
		// argumentsToArray splits the line, e.g. "gdb --version" becomes ["gdb", "--version"].
		String command = new StringBuilder(gdbPath).append(GDB_VERSION_ARGUMENT).toString();
		String[] args = CommandLineUtil.argumentsToArray(command);

		Process process = null;
		Job timeoutJob = null;
		try {
			final long startTime = System.currentTimeMillis();
			process = ProcessFactory.getFactory().exec(args, environment);
			final Process gdbProc = process;
			// Start a process timeout job
			timeoutJob = Job.createSystem("GDB version timeout job", monitor -> { //$NON-NLS-1$
				gdbProc.destroy();
				return Status.OK_STATUS;
			});

			final Preferences node = ConfigurationScope.INSTANCE.getNode(S32DebuggerConstants.PREF_NODE_ID);
			int gdbLifetime = node.getInt(S32DebuggerConstants.PREF_GDB_PROCESS_LIFETIME, S32DebuggerConstants.DEFAULT_PREF_GDB_PROCESS_LIFETIME);
			// The preference is in seconds; the default 15 gives a 15000 ms delay.
			timeoutJob.schedule(gdbLifetime * 1000);

			// stdout is read to end of stream first; stderr is read only when stdout was empty.
			String streamOutput = readStream(process.getInputStream());
			String gdbVersion = LaunchUtils.getGDBVersionFromText(streamOutput);
			if (gdbVersion == null || gdbVersion.isEmpty()) {
				Exception detailedException = null;
				if (!streamOutput.isEmpty()) {
					detailedException = new Exception(NLS.bind(ErrorMessages.S32DSGDBLaunch_unexpected_gdb_version_answer, streamOutput));
				} else {
					streamOutput = readStream(process.getErrorStream());
					if (!streamOutput.isEmpty()) {
						detailedException = new Exception(streamOutput);
					}
				}
				throw new DebugException(DebuggerCoreActivator.getInstance().createStatus(IStatus.ERROR,
						NLS.bind(ErrorMessages.S32DSGDBLaunch_could_not_determine_gdb_version, StringUtil.join(args, " "), (System.currentTimeMillis() - startTime)), detailedException)); //$NON-NLS-1$
			}
			return gdbVersion;
		} catch (IOException e) {
			throw new DebugException(DebuggerCoreActivator.getInstance().createStatus(IStatus.ERROR, NLS.bind(ErrorMessages.S32DSGDBLaunch_error_with_process, StringUtil.join(args, " ")), e)); //$NON-NLS-1$
		} finally {
			// Runs on every path, including success, so neither the GDB process nor a pending
			// timeout job outlives this call.
			if (timeoutJob != null) {
				timeoutJob.cancel();
			}
			if (process != null) {
				process.destroy();
			}
		}
	}

	/**
	 * Read all stream content
	 * 
	 * @param stream
	 *            Process stream
	 * @return stream content as string
	 * @throws IOException
	 *             error during reading
	 */
	private static String readStream(InputStream stream) throws IOException {

		StringBuilder cmdOutput = new StringBuilder();

		// Decodes with the platform default charset. Each line gets '\n', so CR LF endings come
		// out as LF.
		try (Reader streamReader = new InputStreamReader(stream); BufferedReader reader = new BufferedReader(streamReader);) {
			String line;
			while ((line = reader.readLine()) != null) {
				cmdOutput.append(line).append('\n');
			}
		}

		return cmdOutput.toString();
	}

	protected void setSuspended(boolean suspended) {
		this.isSuspended = suspended;
	}

	public boolean isSuspended() {
		return isSuspended;
	}

	@Override
	public int compareTo(S32DSGdbLaunch launch) {
		// Returns 0 for equal launches and otherwise orders launches by creation.
		return this.equals(launch) ? 0 : Long.compare(launchIndex, launch.launchIndex);
	}
}
