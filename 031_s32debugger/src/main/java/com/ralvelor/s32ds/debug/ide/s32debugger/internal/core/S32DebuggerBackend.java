/*
 * Runs the GDB backend of an S32 debug session, optionally starting a local GDB server first and
 * attaching a semihosting console. The launch-server flag is read once from the launch
 * configuration at construction. initialize starts the server before handing over to the inherited
 * initialization, so the server is up before the inherited startup continues.
 * initializeSemihostingConsole is called separately with a port and registers the console as a
 * process of the launch held in the inherited s32dsGdbLaunch field; shutdown stops that console
 * before the inherited shutdown runs.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.core;

import com.ralvelor.s32ds.debug.ide.core.DebuggerBackend;
import com.ralvelor.s32ds.debug.ide.core.DebuggerUtils;
import com.ralvelor.s32ds.debug.ide.core.ErrorStatuses;
import com.ralvelor.s32ds.debug.ide.core.S32DSGdbServerProcess;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerCoreActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerErrorMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;

public class S32DebuggerBackend extends DebuggerBackend {

	public static final String SEMIHOSTING_PROCESS_NAME = "Semihosting";
	public static final String PATH_TO_GDB_SERVER_DIRECTORY = "${S32DS_GDB_SERVER_DIR}";
	public static final String PATH_TO_GDB_SERVER_EXECUTABLE = "${S32DS_GDB_SERVER_EXECUTABLE_PATH}";
	
	private static final String PORT_PARAMETER_PREFIX = "-p";
	
	private S32DebuggerSemihostingProcess semihostingProcess;
	private boolean launchServer;
	
	public S32DebuggerBackend(DsfSession session, ILaunchConfiguration lc){
		super(session, lc);
		launchServer = S32DebuggerParams.getParams(lc).isDoLaunchServer();
	}

	@Override
	public void initialize(RequestMonitor rm) {
		if (launchServer) {
			// Only one server may run at a time: an existing one ends initialization with an error
			// status, and the inherited initialization is skipped.
			if (S32DSGdbServerProcess.isServerRunning()) {
				rm.done(new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", S32DebuggerErrorMessages.S32DebuggerGTAFull_session_close)); //$NON-NLS-1$
				return;
			}
			try {
				// With no port stored, the server command becomes, for example, the substituted
				// executable followed by -p 45000.
				String port = lc.getAttribute("com.ralvelor.s32ds.debug.ide.s32debugger.core.serverPortNumber", //$NON-NLS-1$
						"45000"); //$NON-NLS-1$
				server = launchGdbServer(
						new String[] { getCommandLine(), PORT_PARAMETER_PREFIX, port }, getWorkingDirectory());
				// A null result is turned into a server start failure, so it reaches rm through
				// the same catch as other errors.
				if (server == null) {
					throw new CoreException(ErrorStatuses.getGDBServerStartFailedStatus());
				}
			} catch (CoreException ex) {
				rm.done(ex.getStatus());
				return;
			}
		}
		super.initialize(rm);
	}
	
	public File getWorkingDirectory() {
		Path path = Paths.get(DebuggerUtils.substitute(PATH_TO_GDB_SERVER_DIRECTORY));
		// Returns null when the substituted directory does not exist.
		if(Files.exists(path)) {
            return new File(DebuggerUtils.substitute(PATH_TO_GDB_SERVER_DIRECTORY));
		}
		return null;
	}
	
	public String getCommandLine() {
		return DebuggerUtils.substitute(PATH_TO_GDB_SERVER_EXECUTABLE);
	}
	
	public String getProcessName() {
		return "S32 Debugger"; //$NON-NLS-1$
	}
	
	public void initializeSemihostingConsole(String port) {
		int semiHostingPort=-1;
		try{
			semiHostingPort = Integer.valueOf(port);
			// Non-numeric or null text and values outside 1 to 65535 all end in the log-and-return
			// branch, so no console is created.
			if(semiHostingPort<=0||semiHostingPort>65535){
				throw new NumberFormatException();
			}
		}catch(Exception e){
			S32DebuggerCoreActivator.logError("Invalid semihosting port."); //$NON-NLS-1$
			return;
		}
		semihostingProcess = new S32DebuggerSemihostingProcess("localhost", semiHostingPort);//$NON-NLS-1$
		semihostingProcess.submit();
		// wait some time before GDB connects to port
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			S32DebuggerCoreActivator.logError("Interrupted during sleep for semihosting console. "+e.getMessage());  //$NON-NLS-1$
		}
		// Registering it with the launch makes the console appear as a process named Semihosting.
		DebugPlugin.newProcess(s32dsGdbLaunch, semihostingProcess, SEMIHOSTING_PROCESS_NAME);
	}
	
	@Override
	public void shutdown(RequestMonitor requestMonitor){
		if(semihostingProcess!=null){
			// Forcibly destroyed first, so the console does not outlive the session.
			semihostingProcess.destroyForcibly();
		}
		super.shutdown(requestMonitor);
	}

}
