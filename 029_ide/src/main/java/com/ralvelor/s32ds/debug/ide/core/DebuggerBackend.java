/*
 * GDB backend that, once the server field has been assigned, checks the debug server's startup
 * output for its listening line, registers the server as an Eclipse process on the launch, and
 * watches that process's error stream for network faults. Backends also share static state: the
 * launch registry in S32DSGdbServerProcess and a single postponed-shutdown slot. Call initialize
 * first; it registers server-less launches at once. Call initializeGdbServerProcess after the
 * server is assigned; it registers the launch only when startup succeeds. In shutdown, a backend
 * that owns a server waits while other launches remain, and the last server-less backend to shut
 * down completes it.
 */
package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.debug.ide.internal.core.ErrorMessages;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.gdb.service.GDBBackend_7_12;
import org.eclipse.cdt.dsf.gdb.service.SessionType;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.IStreamListener;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IStreamMonitor;
import org.eclipse.debug.core.model.IStreamsProxy;

/**
 * Implementation of GDB backend compatible with S32 Debugger.
 */
public abstract class DebuggerBackend extends GDBBackend_7_12 {
	
	/**
	 * Matched with find on each startup line, so the surrounding wildcards change nothing;
	 * matching is case-sensitive.
	 */
	private static final Pattern PATTERN_GTA_LOADED = Pattern.compile(".*gta is listening on port.*");
	
    private static final Pattern PATTERN_NETWORK_ERROR;

    static {
        // Any one of these four messages in the error stream counts as a network fault.
        PATTERN_NETWORK_ERROR = Pattern.compile(".*ccs:Cable disconnected.*|.*ccs:Network fault.*|.*ccs:CC communications fault.*|.*ccs:USB restart failure.*");
    }
    
    /**
     * If this text appears on a startup line, the port is taken and startup stops at once with its
     * own message.
     */
    private static final Pattern PATTERN_ADDRESS_IS_BUSY = Pattern.compile(".*address already in use.*");
    
    private static final String HANDLER_DEBUGGER_ERROR = "com.ralvelor.s32ds.debug.ide.s32debugger.ui.debuggerFailureStatusHandler";
    
    private static final String HANDLER_NETWORK_ERROR = "com.ralvelor.s32ds.debug.ide.s32debugger.ui.networkErrorStatusHandler";
  
    /**
     * Used in place of whatever timeout the caller passes to interruptAndWait.
     */
    private static final int DEFAULT_TIMEOUT = 10000;
    
    protected S32DSGdbServerProcess server;
    
    protected S32DSGdbLaunch s32dsGdbLaunch;
    
    protected ILaunchConfiguration lc;
    
    /**
     * Set true only after the error listener is attached and the launch is registered; cleared on
     * the first network fault, so later error text is ignored and the handlers fire only once.
     */
    private boolean streamsContol;

	/**
	 * One slot shared by all instances: a second postponed backend overwrites the first, together
	 * with its monitor.
	 */
	private static DebuggerBackend backendSuspended = null;
	
	private static RequestMonitor initialCoreMonitor = null;
	
	/**
	 * Fetched in initialize only when a server exists; it is used at most once in shutdown and
	 * then dropped.
	 */
	private RcpStatusHandler consoleCloserHandler;
    
	private final IStreamListener errorStreamListener = new IStreamListener() {
		@Override
		public void streamAppended(String text, IStreamMonitor monitor) {
			if (streamsContol)
				checkLineForPatterns(text);
		}
	};
    
    private IStreamMonitor errorStreamMonitor;
	
    /**
     * s32dsGdbLaunch stays null when the session's launch adapter is not an S32DSGdbLaunch, and
     * launchGdbServer then returns null.
     */
    public DebuggerBackend(DsfSession session, ILaunchConfiguration lc) {
		super(session, lc);
		this.lc = lc;
		this.server = null;
		
		s32dsGdbLaunch = null;
		Object launch = session.getModelAdapter(ILaunch.class);
		if (launch instanceof S32DSGdbLaunch) {
			s32dsGdbLaunch = (S32DSGdbLaunch) launch;
		}
	}
    
    public abstract String getCommandLine();
    
    public abstract File getWorkingDirectory();
    
    public abstract String getProcessName();
    
    public S32DSGdbServerProcess launchGdbServer(String[] args, File dir) throws CoreException {
		if (s32dsGdbLaunch != null)
			return S32DSGdbServerProcess.getInstance(args, s32dsGdbLaunch.getLaunchEnvironment(), dir);
		return null;
    }
    
	@Override
	public void shutdown(final RequestMonitor rm) {
		// Removed first, so the registry checks below count only the other launches.
		S32DSGdbServerProcess.removeLaunch(s32dsGdbLaunch);
		if (server != null) {
			boolean isLastGdbServerUp = DebuggerCoreActivator.debuggerStopped() || server.isServerTerminated();
			boolean isInitialUp = S32DSGdbServerProcess.hasInitialLaunch();
			boolean isAnyUp = S32DSGdbServerProcess.hasLaunches();

			// Example: this launch has a server and one server-less launch is still registered,
			// with no initial launch. All three tests are false, so this backend and rm are
			// parked; when the other launch shuts down and the registry is empty, it calls
			// shutdown here again, and !isAnyUp now lets it finish.
			if (isLastGdbServerUp || isInitialUp || !isAnyUp) {
				interrupt();
				super.shutdown(rm);
				
				// The console closer runs only when the bundle has already stopped.
				if (DebuggerCoreActivator.debuggerStopped() && consoleCloserHandler != null) {
					try {
						consoleCloserHandler.handleStatus(null, this);
					} catch (CoreException e) {
						DebuggerCoreActivator.getInstance().log(e.getStatus());
					}
					consoleCloserHandler = null;
				}
				
				if (errorStreamMonitor != null) {
					errorStreamMonitor.removeListener(errorStreamListener);
					errorStreamMonitor = null;
				}
				
				if (!server.isServerTerminated())
					server.terminate();
			} else { // Postpone shutdown until the other launches have been closed.
				backendSuspended = this;
				initialCoreMonitor = rm;
			}
		} else {		
			interrupt();
			super.shutdown(rm);

			/* Once no launches remain, finish the shutdown of the backend
			 * that was postponed earlier. */
			if (!S32DSGdbServerProcess.hasLaunches() &&
				(backendSuspended != null)) {
				// The stored monitor is passed back so the original caller still gets its
				// completion.
				backendSuspended.shutdown(initialCoreMonitor);
				backendSuspended = null;
				initialCoreMonitor = null;
			}
			
		}
	}
	
	@Override
	public void initialize(RequestMonitor rm) {
	    super.initialize(rm);
	    
        // Publishes the service under the DebuggerBackend class name with no extra properties.
        register(new String[]{DebuggerBackend.class.getName()}, new java.util.Hashtable<>());
	    
	    // Server backends are added to the registry later, and only when startup succeeds in
	    // initializeGdbServerProcess.
	    if (server == null) {
			S32DSGdbServerProcess.addLaunch(s32dsGdbLaunch);
		} else {
		    consoleCloserHandler = RcpStatusHandlers.getStatusHandlerService().getStatusHandler(DebuggerCoreActivator.HANDLER_ID_CONSOLE_KILLER);
		}
	}
	
	@Override
	public void interrupt() {
	    super.interrupt();
	    // The server process is interrupted only for remote sessions.
	    if (server != null && getSessionType() == SessionType.REMOTE)
	    	server.interrupt();
	}
	
	/**
	 * Returns true only when the server is alive, its listening line was read, and the error
	 * listener was attached. For a dead server, its error stream is read so that a busy-address or
	 * generic failure gets reported.
	 */
	public boolean initializeGdbServerProcess() {
		boolean result = false;
		IProcess serverProcess = null;
		if (server != null) {
			if (!server.isAlive()) {
				handleProcessStartup(server.getErrorStream());
			} else {
				if (handleProcessStartup(server.getInputStreamEx())) {
					String name = getProcessName();
					serverProcess = DebugPlugin.newProcess(s32dsGdbLaunch, server, name);
					
					serverProcess.setAttribute(IProcess.ATTR_CMDLINE, getCommandLine());
					serverProcess.setAttribute("org.eclipse.cdt.dsf.gdb.createProcessType", "org.eclipse.cdt.dsf.gdb.gdbProcess");
					serverProcess.setAttribute(IProcess.ATTR_PROCESS_LABEL, DebuggerUtils.generateProcessName(lc, name));
					
					result = attachErrorControlToProcess(serverProcess.getStreamsProxy());
					if (!result) {
						postStatus(HANDLER_DEBUGGER_ERROR,
								ErrorMessages.DebuggerCannotStart_reason_no_error_control_message);
					} else {
						S32DSGdbServerProcess.addLaunch(s32dsGdbLaunch);
						streamsContol = true;
					}
				}
			}
		}
		return result;
	}
	
	private boolean matchPattern(String line, Pattern pattern) {
		Matcher m = pattern.matcher(line);
		// find looks for a match anywhere in the text, not only across the whole line.
		return m.find();
	}
	
	/**
	 * Each appended chunk is tested as a whole, so a fault message is found even when the chunk
	 * holds several lines.
	 */
	private void checkLineForPatterns(final String text) {
		if (matchPattern(text, PATTERN_NETWORK_ERROR)) {
			streamsContol = false;
			// Only a running launch reacts. The group-launch handler runs asynchronously, and
			// unless it returns TRUE, every server is shut down; if the handler throws, the
			// default FALSE also shuts them down.
			if (s32dsGdbLaunch.isInRunningState()) {
				DebugPlugin.getDefault().asyncExec(() -> {
					Boolean disableServer = Boolean.FALSE;
					try {
						disableServer = (Boolean) RcpStatusHandlers.getStatusHandlerService()
								.getStatusHandler(DebuggerCoreActivator.HANDLER_ID_GROUP_LAUNCH)
								.handleStatus(new Status(IStatus.ERROR, DebuggerCoreActivator.BUNDLE_ID,
										ErrorMessages.NetworkErrorStatusHandler_reason_message), s32dsGdbLaunch);
					} catch (CoreException ce) {
						DebuggerCoreActivator.getInstance().log(ce.getStatus());
					}
					if (!disableServer) 
						S32DSGdbServerProcess.shutdownOnError();
				});
				postStatus(HANDLER_NETWORK_ERROR, ErrorMessages.NetworkErrorStatusHandler_reason_message);
			}
		}
	}

	/**
	 * If posting fails, only a generic message is logged; the given message is not.
	 */
	private void postStatus(String handlerId, String message) {
		IStatus networkErrorIStatus;
		try {
			networkErrorIStatus = new Status(IStatus.ERROR, DebuggerCoreActivator.BUNDLE_ID, message);
			RcpStatusHandlers.handleStatus(handlerId, networkErrorIStatus, s32dsGdbLaunch);
		} catch (CoreException e) {
			DebuggerCoreActivator.getInstance().logError(ErrorMessages.DebuggerCannotHandleError_message);
		}
	}
	
	/**
	 * Reads lines until the listening line or the end of the stream. A busy-address line returns
	 * false right after posting its own status, so the generic failure below is skipped.
	 */
	private boolean handleProcessStartup(InputStream inputStream) {
		boolean result = false;
		if (inputStream != null) {			
			try (InputStreamReader oReader = new InputStreamReader(inputStream);
				 BufferedReader bReader = new BufferedReader(oReader);) {
				String responseLine = "";
				while (!result && (responseLine = bReader.readLine()) != null) {
					if (matchPattern(responseLine, PATTERN_ADDRESS_IS_BUSY)) {
						postStatus(HANDLER_DEBUGGER_ERROR, ErrorMessages.BusyAddressFailureStatusHandler_reason_message);
						return false;
					}
					if (matchPattern(responseLine, PATTERN_GTA_LOADED)) {
						result = true;
					}
				}
			} catch (IOException e) {
				DebuggerCoreActivator.getInstance().logError(e.getMessage());
			}
			try {
				inputStream.close();
			} catch (IOException e) {
				// Closing failure is ignored.
			}
		}
		
		// Reached without success for a null stream, a stream that ended early, or a read error.
		if (!result) {
			postStatus(HANDLER_DEBUGGER_ERROR, ErrorMessages.DebuggerCannotStart_reason_unknown_message);
		}
		return result;
	}
	
	private boolean attachErrorControlToProcess(IStreamsProxy streamsProxy) {
		boolean result = false;
		if (streamsProxy != null) {
			// Kept in a field so that shutdown can detach the listener.
			errorStreamMonitor = streamsProxy.getErrorStreamMonitor();
			if (errorStreamMonitor != null) {
				errorStreamMonitor.addListener(errorStreamListener);
				result = true;
			}
		}
		
		return result;
	}
	
	public boolean isFullGdbConsoleSupported() {
		return false;
	}
	
	/**
	 * The timeout argument is ignored.
	 */
	@Override
	public void interruptAndWait(int timeout, RequestMonitor rm) {
	    super.interruptAndWait(DEFAULT_TIMEOUT, rm);
	}

}
