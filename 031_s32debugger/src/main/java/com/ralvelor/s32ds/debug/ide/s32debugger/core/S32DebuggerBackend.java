package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import com.ralvelor.s32ds.debug.ide.core.DebuggerBackend;
import com.ralvelor.s32ds.debug.ide.core.DebuggerUtils;
import com.ralvelor.s32ds.debug.ide.core.S32DSGdbServerProcess;
import com.ralvelor.s32ds.debug.ide.core.S32DebuggerErrorStatuses;
import com.ralvelor.s32ds.debug.ide.s32debugger.internal.core.S32DebuggerSemihostingProcess;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;

/**
 * This class is the implementation of the S32 Debugger backend, which starts
 * the GDB server and the semihosting console.
 */
public class S32DebuggerBackend extends DebuggerBackend {

	/**
	 * Name of the semihosting process
	 */
	private static final String SEMIHOSTING_PROCESS_NAME = "Semihosting";

	/**
	 * Path to gdb_server directory
	 */
	private static final String PATH_TO_GDB_SERVER_DIRECTORY = "${S32DS_GDB_SERVER_DIR}";

	/**
	 * Path to GDB Server executable
	 */
	private static final String PATH_TO_GDB_SERVER_EXECUTABLE = "${S32DS_GDB_SERVER_EXECUTABLE_PATH}";

	/**
	 * Server's parameter message for port
	 */
	private static final String PORT_PARAMETER_PREFIX = "-p";

	/**
	 * Server's parameter message for debug probe
	 */
	private static final String DEBUG_PROBE_PARAMETER_PREFIX = "-t";

	/**
	 * Wrapper {@link IProcess} of semihosting output
	 */
	private IProcess semihostingProcessWrapper;

	/**
	 * If disabled the server process is assumed to be running.
	 */
	private boolean launchServer;

	public S32DebuggerBackend(DsfSession session, ILaunchConfiguration lc) {
		super(session, lc);
		// Read once at construction; later changes to the configuration do not affect this
		// backend.
		this.launchServer = S32DebuggerParams.getParams(lc).isDoLaunchServer();
	}

	@Override
	public void initialize(RequestMonitor rm) {
		// When launching is off, no server is started and the existing one is assumed to be
		// listening.
		if (launchServer) {

			/* Check if the server is already running */
			if (S32DSGdbServerProcess.isServerRunning()) {
				// Refuses to start a second server. The error status ends initialization without
				// calling super.
				rm.done(new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core",
						S32DebuggerErrorMessages.S32DebuggerGTAFull_session_close));
				return;
			}

			/* Start the server */
			try {
				// .launchGdbServer is the method which is responsible of all the parameter
				// processing of getCommandLine
				String port = this.lc.getAttribute("com.ralvelor.s32ds.debug.ide.s32debugger.core.serverPortNumber",
						"45000");
				this.server = launchGdbServer(
						new String[] { this.getCommandLine(), PORT_PARAMETER_PREFIX, port },
						this.getWorkingDirectory());
				// A null server becomes a CoreException, so both failure paths complete rm with a
				// status.
				if (this.server == null) {
					throw new CoreException(S32DebuggerErrorStatuses.getGDBServerStartFailedStatus());
				}
			} catch (CoreException ex) {
				rm.done(ex.getStatus());
				return;
			}
		}
		// Reached only when no error has completed rm above.
		super.initialize(rm);
	}

	/*----------------------------------------------------------------*/

	/**
	 * Server working directory
	 * 
	 * @return the GDB server directory if it exists, otherwise null
	 */
	public File getWorkingDirectory() {
		Path path = Paths.get(DebuggerUtils.substitute(PATH_TO_GDB_SERVER_DIRECTORY));
		// Returns null when the substituted directory does not exist.
		if (Files.exists(path)) {
			return new File(DebuggerUtils.substitute(PATH_TO_GDB_SERVER_DIRECTORY));
		}

		return null;
	}

	/**
	 * Server launch command line
	 * 
	 * @return String containing the server executable
	 */
	public String getCommandLine() {
		return getServerExecutable();
	}

	public String getProcessName() {
		return "S32 Debugger";
	}

	/**
	 * Initializes the semihosting console
	 * 
	 * @param port Port to be used
	 */
	public void initializeSemihostingConsole(String port) {
		// Accepts 1 to 65535. Anything else, including null or non-numeric text, is logged and no
		// console is created.
		int semiHostingPort = -1;
		try {
			semiHostingPort = Integer.valueOf(port);
			if (semiHostingPort <= 0 || semiHostingPort > 65535) {
				throw new NumberFormatException();
			}
		} catch (Exception e) {
			S32DebuggerCoreActivator.getDefault().logError("Invalid semihosting port.");
			return;
		}

		/* Create socket for semihosting */
		S32DebuggerSemihostingProcess semihostingProcess = new S32DebuggerSemihostingProcess("localhost",
				semiHostingPort);
		semihostingProcess.submit();

		/* Wait a little bit to initialize */
		try {
			// Gives the semihosting socket a second to start before the Eclipse process wraps it.
			// An interrupt only shortens the wait.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			S32DebuggerCoreActivator.getDefault()
					.logError("Interrupted during sleep for semihosting console. " + e.getMessage());
		}

		/* Create semihosting process */
		this.semihostingProcessWrapper = DebugPlugin.newProcess(this.s32dsGdbLaunch, semihostingProcess,
				SEMIHOSTING_PROCESS_NAME);
		// The label comes from generateProcessName for this launch configuration.
		this.semihostingProcessWrapper.setAttribute(IProcess.ATTR_PROCESS_LABEL,
				DebuggerUtils.generateProcessName(this.lc, SEMIHOSTING_PROCESS_NAME));
	}

	/**
	 * The purpose of overriding {@link #shutdown(RequestMonitor)} is to terminate
	 * the Eclipse wrapper process around console output that has been created to
	 * create the console view.
	 */
	@Override
	public void shutdown(RequestMonitor requestMonitor) {

		// Null when initializeSemihostingConsole was never called or rejected the port. A failed
		// terminate is logged, and shutdown still reaches super.
		if (semihostingProcessWrapper != null) {
			try {
				semihostingProcessWrapper.terminate();
			} catch (DebugException e) {
				S32DebuggerCoreActivator.getDefault().logError("Cannot terminate Eclipse semihosting wrapper process!");
			}
		}
		super.shutdown(requestMonitor);
	}

	/**
	 * Gets the server's executable
	 * 
	 * @return the full path to the server executable
	 */
	public static String getServerExecutable() {
		return DebuggerUtils.substitute(PATH_TO_GDB_SERVER_EXECUTABLE);
	}

	/**
	 * @param deviceStr          the device parameter passed to the server
	 * @param processCheckingJob
	 * @return a {@link BoardConnectionDescriptor} object as a status response from
	 *         the S32 GDB server
	 * @throws IOException in case the server's answer cannot be parsed
	 */
	public static BoardConnectionDescriptor isBoardConnected(String deviceStr, ProcessCheckingJob processCheckingJob)
			throws IOException {
		Process process = null;
		try {
			// Runs the server as a status probe with "-t <device>" and no port.
			String[] cmdarray = new String[] { getServerExecutable(), DEBUG_PROBE_PARAMETER_PREFIX, deviceStr };
			process = Runtime.getRuntime().exec(cmdarray);
			processCheckingJob.setProcess(process);
			processCheckingJob.setProcessActiveStatus(true);
			processCheckingJob.schedule();
			// All output is read to end of stream before parsing, so this blocks until the server
			// exits or the job destroys it on cancel.
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				Properties boardConenctionStrings = new Properties();
				for (String line : reader.lines().collect(Collectors.toList())) {
					// Each line must split on ":" into exactly two parts. A blank line, a line
					// with an empty value ("key:"), or a value containing another ":" rejects the
					// whole answer.
					String[] properties = line.split(BoardConnectionDescriptor.ANSWER_PARAMETER_SEPARATOR);
					if (properties.length != 2) {
						throw new IOException(S32DebuggerErrorMessages.S32DebuggerBoardConnection_wrong_answer_format);
					}
					// Spaces are removed from values only, e.g. "SoC Request: Success" gives key
					// "SoC Request" and value "Success". For a duplicate key, the last value wins.
					boardConenctionStrings.put(properties[0], properties[1].replaceAll(" ", ""));
				}
				return BoardConnectionDescriptor.createFromProperties(boardConenctionStrings);
			}
		} catch (IOException ex) {
			throw ex;
		} finally {
			// Destroys the process and stops the checking job on every outcome once exec has
			// succeeded. If exec throws, process is null and the job was never scheduled.
			if (null != process) {
				process.destroy();
				processCheckingJob.setProcessActiveStatus(false);
			}
		}
	}
}
