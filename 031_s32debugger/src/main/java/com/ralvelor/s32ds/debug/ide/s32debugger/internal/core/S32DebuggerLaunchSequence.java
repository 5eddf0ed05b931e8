/*
 * Drives the S32 debugger's GDB launch as a DSF reflection sequence. The constructor reads and
 * validates launch-configuration parameters. getExecutionOrder splices a custom step group into
 * the inherited top-level order, and each step method named in that group then runs in turn,
 * receiving a RequestMonitor it must complete. Steps share the services and container context
 * obtained by the first step, and most of them send GDB CLI commands through queueCommand,
 * skipping work when the launch is already shut down. Order matters: Python variables are set
 * before the initialization script is sourced, board and core init come before symbol and image
 * loading, and breakpoint tracking, PC setting and the temporary breakpoint come before resume.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.core;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.HardwareCompatibilityDescriptors;
import com.ralvelor.s32ds.debug.ide.core.DebuggerLaunchSequence;
import com.ralvelor.s32ds.debug.ide.core.DebuggerUtils;
import com.ralvelor.s32ds.debug.ide.core.S32DSGdbLaunch;
import com.ralvelor.s32ds.debug.ide.core.S32DSGdbServerProcess;
import com.ralvelor.s32ds.debug.ide.core.S32DebuggerErrorStatuses;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.ILaunchSequenceListener;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.LaunchSequenceObserver;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerBackend;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerCoreActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerErrorMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DSMultipleElfParams;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerAttributesValidator;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerStartupParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ReflectionSequence;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.datamodel.DMContexts;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.debug.ui.viewmodel.actions.VMHandlerUtils;
import org.eclipse.cdt.dsf.gdb.service.IGDBMemory;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.mi.service.IMIContainerDMContext;
import org.eclipse.cdt.dsf.mi.service.IMIProcesses;
import org.eclipse.cdt.dsf.mi.service.MIBreakpointsManager;
import org.eclipse.cdt.dsf.mi.service.command.commands.CLICommand;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.cdt.dsf.ui.viewmodel.IVMProvider;
import org.eclipse.cdt.dsf.ui.viewmodel.update.ICachingVMProvider;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class S32DebuggerLaunchSequence extends DebuggerLaunchSequence {
    /**
     * Python literal written for _JTAG_SPEED when no speed is configured.
     */
    private static final String NONE = "None"; //$NON-NLS-1$

    /*
     * The commands
     */
    private static final String CONTINUE_CMD = "-exec-continue"; // $NON-NLS-1$
    /**
     * Format strings filled by String.format with launch-configuration values. The quoted %s in
     * the load, file and add-file forms keeps paths with spaces intact, and the trailing %s takes
     * an optional 0x-prefixed offset.
     */
    private static final String TBREAK_S = "tbreak %s"; //$NON-NLS-1$
    private static final String SET_PC_S = "set $pc=%s"; //$NON-NLS-1$
    private static final String LOAD_S_S = "load \"%s\" %s"; //$NON-NLS-1$
    private static final String FILE_S = "file \"%s\""; //$NON-NLS-1$
    private static final String ADD_FILE_S_S = "add-file \"%s\" %s"; //$NON-NLS-1$
    private static final String FLUSH_REGS = "flushregs"; //$NON-NLS-1$

    /*
     * Python scripts
     */
    private static final String PY_BOARD_INIT = "py board_init()"; //$NON-NLS-1$
    private static final String PY_CORE_INIT = "py core_init()"; //$NON-NLS-1$

    /*
     * Python variables initialize commands (thes varibales are then used in pyhon scripts)
     */
    private static final String PY_REMOTE_TIMEOUT_S = "py _REMOTE_TIMEOUT = %s"; //$NON-NLS-1$
    /**
     * Fixed assignments, queued by stepSourceInitializationScript before the script is sourced,
     * for launches that neither connect to a probe themselves nor override the command connection
     * server.
     */
    private static final String PY_CORE_NAME_S = "py _CORE_NAME = \"%s\""; //$NON-NLS-1$
    private static final String PY_PROBE_IP_NONE = "py _PROBE_IP = None"; //$NON-NLS-1$
    private static final String PY_CCS_IP_DEFAULT = "py _CCS_IP = \"127.0.0.1\""; //$NON-NLS-1$
    private static final String PY_CCS_PORT_DEFAULT = "py _CCS_PORT = 41475"; //$NON-NLS-1$

    /**
     * Step names resolved by ReflectionSequence to public methods of the same name, so each string
     * must match its method exactly, including stepMultiplElfLoad; renaming either side breaks the
     * lookup.
     */
    private static final String STEP_EXECUTE_USER_RUN_COMMANDS = "stepExecuteUserRunCommands"; //$NON-NLS-1$
    private static final String STEP_MULTIPLE_ELF_LOAD = "stepMultiplElfLoad"; //$NON-NLS-1$
    private static final String STEP_MULTIPLE_ELF_ADD_SYMBOLS = "stepMultipleElfAddSymbols"; //$NON-NLS-1$
    private static final String STEP_RESUME = "stepResume"; //$NON-NLS-1$
    private static final String STEP_SET_BREAKPOINT = "stepSetBreakpoint"; //$NON-NLS-1$
    private static final String STEP_SET_PC = "stepSetPc"; //$NON-NLS-1$
    private static final String STEP_START_TRACKING_BREAKPOINTS = "stepStartTrackingBreakpoints"; //$NON-NLS-1$
    private static final String STEP_INITIALIZE_MEMORY = "stepInitializeMemory"; //$NON-NLS-1$
    private static final String STEP_ASSIGN_P_ID_TO_CONTAINER = "stepAssignPIdToContainer"; //$NON-NLS-1$
    private static final String STEP_LOAD_IMAGE = "stepLoadImage"; //$NON-NLS-1$
    private static final String STEP_LOAD_SYMBOLS = "stepLoadSymbols"; //$NON-NLS-1$
    private static final String STEP_SOURCE_INITIALIZATION_SCRIPT = "stepSourceInitializationScript"; //$NON-NLS-1$
    private static final String STEP_INIT_BOARD = "stepInitializeBoard"; //$NON-NLS-1$
    private static final String STEP_INIT_CORE = "stepInitializeCore"; //$NON-NLS-1$
    private static final String STEP_INITIALIZE_SEMIHOSTING_CONSOLE = "stepInitializeSemihostingConsole"; //$NON-NLS-1$

    /*
     * Services
     */
    private IGDBControl commandControl;
    /**
     * Set by the first step and used by later steps; fields that step has not reached yet stay
     * null when it cancels.
     */
    private IMIProcesses procService;
    /*
     * IMIContainerDMContext containerContext must meat rules: - container.getGroupId() must have partId part not empty
     * - procService.getExecutionForGroup(containerContext) must return <i1> with any pId
     */
    private IMIContainerDMContext containerContext;
    /*
     * Back-end object
     */
    private S32DebuggerBackend gdbServerBackend;
    /*
     * Attributes
     */
    private S32DebuggerAttributesValidator validator;
    /**
     * Parameter groups read once from the launch configuration in the constructor: debugger
     * connection settings, startup actions (symbols, image, PC, stop-at, resume, run commands) and
     * multiple-ELF load commands.
     */
    private S32DebuggerParams debuggerParams;
    private S32DSMultipleElfParams cMainParams;
    private S32DebuggerStartupParams startupParams;
    /**
     * Copied from debuggerParams; when false, the server process start, the semihosting console
     * and board init are skipped, and logging is forced off in the script variables.
     */
    private boolean doLaunchServer;

    /**
     * Validates parameters before any step runs. Only when validation passes and this is an
     * initial-core launch with secure debugging is the status replaced: by
     * getSecureDebuggingKeyWord for type PWD, or by getSmartCardPassword for any other type. A
     * non-OK status completes rm at once, carrying that status.
     */
    public S32DebuggerLaunchSequence(DsfSession session, Map<String, Object> attributes, RequestMonitorWithProgress rm) {
        super(session, attributes, rm);
        ILaunchConfiguration lc = launch.getLaunchConfiguration();
        debuggerParams = S32DebuggerParams.getParams(lc);
        startupParams = S32DebuggerStartupParams.getParams(lc);
        cMainParams = S32DSMultipleElfParams.getParams(lc);
        validator = new S32DebuggerAttributesValidator();
        doLaunchServer = debuggerParams.isDoLaunchServer();
        IStatus status = validator.validateParameters(debuggerParams, startupParams, true);
        if (status.isOK()) {
            if (debuggerParams.isInitialCore() && debuggerParams.isUseSecureDebugging()) {
                if ("PWD".equals(debuggerParams.getSecureDebuggingType())) { //$NON-NLS-1$
                    rm.setStatus(getSecureDebuggingKeyWord());
                } else {
                    rm.setStatus(getSmartCardPassword());
                }
            }
        } else {
            rm.setStatus(status);
        }
        if (!rm.getStatus().isOK()) {
            rm.done();
        }
    }

    /**
     * Sends one CLI command and ties rm to GDB's reply: the DataRequestMonitor has rm as parent,
     * so rm completes when the command finishes and carries its status. An empty string sends
     * nothing and completes rm at once, so callers may pass optional user text straight in.
     * Multi-line text goes out as a single CLICommand. Callers that pass an
     * ImmediateRequestMonitor ignore the reply.
     */
    private void queueCommand(String command, RequestMonitor rm) {
        if (!command.isEmpty()) {
            commandControl.queueCommand(new CLICommand(commandControl.getContext(), command), new DataRequestMonitor(
                    getExecutor(), rm));
        } else {
            rm.done();
        }
    }

    /**
     * Splices this class's steps into the inherited order. For GROUP_TOP_LEVEL, stepNewProcess is
     * removed and GROUP_S32Debugger is inserted at the index of
     * stepDataModelInitializationComplete, so [.., stepX, stepDataModelInitializationComplete]
     * becomes [.., stepX, GROUP_S32Debugger, stepDataModelInitializationComplete]. The inherited
     * order must contain that step, since indexOf would return -1 and add would throw. Other
     * groups fall through to the parent.
     */
    @Override
    protected String[] getExecutionOrder(String group) {
        if ("GROUP_TOP_LEVEL".equals(group)) { //$NON-NLS-1$
            /* Remove STEP_NEW_PROCESS from original sequence */
            List<String> orderList = new ArrayList<String>(Arrays.asList(super.getExecutionOrder("GROUP_TOP_LEVEL"))); //$NON-NLS-1$
            orderList.removeAll(Arrays.asList("stepNewProcess"));//$NON-NLS-1$
            /* Insert S32DebuggerLaunchSequence before the data model initialization completes */
            orderList.add(orderList.indexOf("stepDataModelInitializationComplete"), "GROUP_S32Debugger"); //$NON-NLS-1$ //$NON-NLS-2$
            return orderList.toArray(new String[orderList.size()]);
        } else if ("GROUP_S32Debugger".equals(group)) { //$NON-NLS-1$
            /* Return S32DebuggerLaunchSequence GDB commands execution order */
            return new String[] { "stepInitializeDebuggerFinalLaunchSequence", "stepInitializeGdbServerProcess", //$NON-NLS-1$ //$NON-NLS-2$
                    STEP_INITIALIZE_SEMIHOSTING_CONSOLE, STEP_SOURCE_INITIALIZATION_SCRIPT, STEP_INIT_BOARD,
                    STEP_INIT_CORE, STEP_MULTIPLE_ELF_LOAD, STEP_LOAD_SYMBOLS, STEP_MULTIPLE_ELF_ADD_SYMBOLS,
                    STEP_LOAD_IMAGE, STEP_ASSIGN_P_ID_TO_CONTAINER, STEP_INITIALIZE_MEMORY,
                    STEP_START_TRACKING_BREAKPOINTS, STEP_SET_PC, STEP_SET_BREAKPOINT, STEP_RESUME,
                    STEP_EXECUTE_USER_RUN_COMMANDS, "stepDebuggerCleanup" }; //$NON-NLS-1$
        } else {
            return super.getExecutionOrder(group);
        }
    }

    /**
     * Obtains the back-end, GDB control and process services. Each missing service triggers
     * shutdownOnError and cancels the sequence.
     */
    @ReflectionSequence.Execute
    public void stepInitializeDebuggerFinalLaunchSequence(RequestMonitor rm) {
        /* Obtain the services needed from the back-end */
        tracker = new DsfServicesTracker(S32DebuggerCoreActivator.getContext(), launch.getSession().getId());
        // The tracker is kept in the inherited field and bound to this launch's session id, so
        // later steps can look up the memory and breakpoint services through it; the lookups below
        // are checked in order.
        gdbServerBackend = tracker.getService(S32DebuggerBackend.class);
        if (gdbServerBackend == null) {
            shutdownOnError("com.ralvelor.s32ds.debug.ide.s32debugger.ui.gdbErrorStatusHandler", //$NON-NLS-1$
                    S32DebuggerErrorStatuses.getGDBNoBackendStatus());
            rm.done(Status.CANCEL_STATUS);
            return;
        }
        commandControl = tracker.getService(IGDBControl.class);
        if (commandControl == null) {
            shutdownOnError("com.ralvelor.s32ds.debug.ide.s32debugger.ui.gdbErrorStatusHandler", //$NON-NLS-1$
                    S32DebuggerErrorStatuses.getGDBNoControlStatus());
            rm.done(Status.CANCEL_STATUS);
            return;
        }
        procService = tracker.getService(IMIProcesses.class);
        if (procService == null) {
            shutdownOnError("com.ralvelor.s32ds.debug.ide.s32debugger.ui.gdbErrorStatusHandler", //$NON-NLS-1$
                    S32DebuggerErrorStatuses.getGDBNoStatusProcessor());
            rm.done(Status.CANCEL_STATUS);
            return;
        }

        /*
         * Context must meat rules: - container.getGroupId() must have partId part not empty -
         * procService.getExecutionForGroup(containerContext) must return <i1> with any pId
         */
        containerContext = procService.createContainerContextFromGroupId(commandControl.getContext(), "i1"); //$NON-NLS-1$
        // The container is built for group "i1" before any command is sent and is rebuilt later by
        // stepAssignPIdToContainer. User client commands get a trailing newline and go out as one
        // CLI command whose reply completes the step; with none configured, the step completes at
        // once.
        if (!debuggerParams.getClientCommands().isEmpty()) {
            String gdbSetCommands = debuggerParams.getClientCommands() + '\n';
            queueCommand(gdbSetCommands, rm);
        } else {
            rm.done();
        }
    }
    
    /**
     * Runs when the sequence rolls back after this step completed, releasing setup through the
     * inherited cleanUp before completing rm.
     */
    @ReflectionSequence.RollBack("stepInitializeDebuggerFinalLaunchSequence")
    public void rollBackInitializeFinalLaunchSequenceS32DS(RequestMonitor rm) {
    	cleanUp();
    	rm.done();
    }

    /**
     * Fails the launch when no server session is running. For an initial-core launch the session
     * is also shut down, and the message reports no server for the initial launch; otherwise the
     * message reports that no initial launch exists. With doLaunchServer set, the back end must
     * also start its server process, or the step cancels with a null status given to
     * shutdownOnError. Each failing branch completes rm with CANCEL_STATUS.
     */
    @ReflectionSequence.Execute
    public void stepInitializeGdbServerProcess(RequestMonitor rm) throws DebugException {
        /*
         * Check it current GTA session is running, and control over it can be made
         */
        if (! S32DSGdbServerProcess.isServerRunning()) {
            /* if initialise core was called, but no running session */
            if (debuggerParams.isInitialCore()) {
                shutdownOnError("com.ralvelor.s32ds.debug.ide.s32debugger.ui.gdbErrorStatusHandler", new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", //$NON-NLS-1$ //$NON-NLS-2$
                        S32DebuggerErrorMessages.S32DebuggerGTANo_server_for_initial_launch));
                launch.shutdownSession(new ImmediateRequestMonitor());
            } else {
                shutdownOnError("com.ralvelor.s32ds.debug.ide.s32debugger.ui.gdbErrorStatusHandler", new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", //$NON-NLS-1$ //$NON-NLS-2$
                        S32DebuggerErrorMessages.S32DebuggerGTANo_initial_launch));
            }
            rm.done(Status.CANCEL_STATUS);
            return;
        }
        /* If new session should be launched */
        if (doLaunchServer) {
			/* Lauch server internally within Eclipse, we should connect GDB result IO */
			if (!gdbServerBackend.initializeGdbServerProcess()) {
				shutdownOnError("com.ralvelor.s32ds.debug.ide.s32debugger.ui.gdbErrorStatusHandler", null); //$NON-NLS-1$
				rm.done(Status.CANCEL_STATUS);
				return;
			}
		}
		rm.done();
	}

    /**
     * Opens the semihosting console on the configured port only when this launch starts the server
     * and semihosting is on; the step neither waits for nor checks the result.
     */
    @ReflectionSequence.Execute
    public void stepInitializeSemihostingConsole(RequestMonitor rm) throws DebugException {
        if (doLaunchServer && debuggerParams.isSemihostingEnabled()) {
            gdbServerBackend.initializeSemihostingConsole(debuggerParams.getSemihostingPort());
        }
        rm.done();
    }

    /**
     * Sets the global Python variables the initialization script reads, then sources that script.
     * Each assignment has its own ImmediateRequestMonitor, so their results are ignored; only the
     * final source command completes rm. Values are written as Python literals: strings are
     * quoted, while numbers, True/False and None are not. For example, a JTAG speed of "4000"
     * yields py _JTAG_SPEED = 4000, and an empty one yields py _JTAG_SPEED = None.
     */
    @ReflectionSequence.Execute
    public void stepSourceInitializationScript(RequestMonitor rm) {
        String deviceCoreId = debuggerParams.getDeviceCoreId();
        DeviceCoreDescriptor deviceCoreDescriptor = DeviceDescriptors
                .getDeviceCoreDescriptor(deviceCoreId);
        // The core name sent to Python is the hardware compatible with the s32debugger component
        // for this core descriptor's id, while _SOC_NAME takes the descriptor's device id.
        String coreName = HardwareCompatibilityDescriptors.computeCompatibleHardwareByComponent("s32debugger", deviceCoreDescriptor.getId());
        String coreCommand = String.format(PY_CORE_NAME_S, coreName); // $NON-NLS-1$
        String deviceCommand = String.format("py _SOC_NAME = \"%s\"", deviceCoreDescriptor.getDeviceId()); // //$NON-NLS-1$

        String gdbServerCommand = String.format("py _GDB_SERVER_PORT = %s", debuggerParams.getServerPort()); // //$NON-NLS-1$
        // Logging follows the configuration only when this launch starts the server; otherwise it
        // is always False.
        if (doLaunchServer) {
            String isLoggingEnabledCommand =
                    String.format("py _IS_LOGGING_ENABLED = %s", debuggerParams.isLogEnabled() ? "True" : "False"); // //$NON-NLS-1$
            queueCommand(isLoggingEnabledCommand, new ImmediateRequestMonitor());
        } else {
            queueCommand(String.format("py _IS_LOGGING_ENABLED = %s", "False"), new ImmediateRequestMonitor()); // //$NON-NLS-1$
        }
        /* Initialize all needed Python Scripts variables */
        queueCommand(String.format(PY_REMOTE_TIMEOUT_S, debuggerParams.getRemoteTimeoutInSeconds()),
                        new ImmediateRequestMonitor());
        queueCommand(coreCommand, new ImmediateRequestMonitor());
        queueCommand(deviceCommand, new ImmediateRequestMonitor());
        // _SOC_REVISION is assigned only when a revision is configured; otherwise no command is
        // sent for it.
        if (!debuggerParams.getDeviceRevision().isEmpty()) {
            String revisionCommand = String.format("py _SOC_REVISION = \"%s\"", debuggerParams.getDeviceRevision()); // //$NON-NLS-1$
            queueCommand(revisionCommand, new ImmediateRequestMonitor());
        }
        queueCommand(gdbServerCommand, new ImmediateRequestMonitor());
        // Only an initial-core launch supplies probe-side settings. Other launches send fixed
        // neutral values: no JTAG speed, no probe IP, no reset type, zero reset delay and the
        // default command connection server.
        if (debuggerParams.isInitialCore()) {
            String jtagSpeedKHz = debuggerParams.getJtagSpeedKHz();
            if (jtagSpeedKHz != null && !jtagSpeedKHz.isEmpty()) {
                queueCommand(String.format("py _JTAG_SPEED = %s", jtagSpeedKHz), new ImmediateRequestMonitor()); //$NON-NLS-1$
            } else {
                queueCommand(String.format("py _JTAG_SPEED = %s", NONE), new ImmediateRequestMonitor()); //$NON-NLS-1$
            }
            // One flag drives both _RESET_DELAY and _RESET_TYPE: with reset enabled and a delay of
            // 500, the script gets _RESET_DELAY = 500 and _RESET_TYPE = "default"; with reset
            // disabled, it gets 0 and None.
            boolean doResetAndDelay = debuggerParams.isDoResetAndDelay();
            if (doResetAndDelay) {
                queueCommand(String.format("py _RESET_DELAY = %s", debuggerParams.getDelayInMSeconds()), //$NON-NLS-1$
                        new ImmediateRequestMonitor());
            } else {
                queueCommand(String.format("py _RESET_DELAY = %s", 0), new ImmediateRequestMonitor()); //$NON-NLS-1$
            }
            queueCommand(String.format("py _PROBE_IP = \"%s\"", validator.getDebuggerConnectionString()), //$NON-NLS-1$
                    new ImmediateRequestMonitor());
            // The default IP and port pair is used only for a local connection on port 41475. A
            // remote connection, or any other port, sends the configured IP and port, so a remote
            // launch on 41475 still sends its configured IP.
            if (!debuggerParams.isRemoteConnectionEnabled()
            		&& debuggerParams.getCommandConnectionServerPort().equals("41475")) { //$NON-NLS-1$
            	queueCommand(PY_CCS_IP_DEFAULT, new ImmediateRequestMonitor());
            	queueCommand(PY_CCS_PORT_DEFAULT, new ImmediateRequestMonitor());
        	} else {
                queueCommand(String.format("py _CCS_IP = \"%s\"", debuggerParams.getCommandConnectionServerIp()), //$NON-NLS-1$
        						new ImmediateRequestMonitor());
                queueCommand(String.format("py _CCS_PORT = %s", debuggerParams.getCommandConnectionServerPort()), //$NON-NLS-1$
                		new ImmediateRequestMonitor());
            }
            String resetTypeCommand =
                    doResetAndDelay ? String.format("py _RESET_TYPE = \"%s\"", "default") : "py _RESET_TYPE = None"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            queueCommand(resetTypeCommand, new ImmediateRequestMonitor());
        } else {
            queueCommand(String.format("py _JTAG_SPEED = %s", NONE), new ImmediateRequestMonitor()); //$NON-NLS-1$
            queueCommand(PY_PROBE_IP_NONE, new ImmediateRequestMonitor());
            queueCommand("py _RESET_TYPE = None", new ImmediateRequestMonitor()); //$NON-NLS-1$
            /* Default value for CCS IP */
            queueCommand(PY_CCS_IP_DEFAULT, new ImmediateRequestMonitor());
            queueCommand(PY_CCS_PORT_DEFAULT, new ImmediateRequestMonitor());
            queueCommand(String.format("py _RESET_DELAY = %s", 0), new ImmediateRequestMonitor());//$NON-NLS-1$
        }
        // Type and key are sent for any launch with secure debugging enabled, whether or not it is
        // initial-core; the inherited keyWord value is embedded in a quoted Python string literal.
        if (debuggerParams.isUseSecureDebugging()) {
            queueCommand(String.format("py _SECURE_TYPE = \"%s\"", debuggerParams.getSecureDebuggingType()), //$NON-NLS-1$
                    new ImmediateRequestMonitor());
            queueCommand(String.format("py _SECURE_KEY = \"%s\"", keyWord), new ImmediateRequestMonitor()); //$NON-NLS-1$
        }

        /* Substitution of the script is performed because its field also can contain eclipse variables */
        queueCommand(String.format("source %s", DebuggerUtils.substitute(debuggerParams.getInitializationScript())), //$NON-NLS-1$
                rm); // $NON-NLS-1$
    }

    /**
     * Waits one second, then runs board_init only when this launch started the server and the
     * launch is not shut down. An interruption during the wait is logged, and the step continues.
     */
    @ReflectionSequence.Execute
    public void stepInitializeBoard(RequestMonitor rm) {
        /* HACK: check if the server session is still running */
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            S32DebuggerCoreActivator.getDefault().logError("Thread was interrupted during delay before board initiailization.");
        }     
        if (doLaunchServer && !S32DSGdbLaunch.isShutdowned(launch)) {
            queueCommand(PY_BOARD_INIT, rm);
        } else {
            rm.done();
        }
    }

    /**
     * Runs core_init for every launch that is not shut down, including launches that attach to an
     * already running server.
     */
    @ReflectionSequence.Execute
    public void stepInitializeCore(RequestMonitor rm) {
        if (!S32DSGdbLaunch.isShutdowned(launch)) {
            queueCommand(PY_CORE_INIT, rm);
        } else {
            rm.done();
        }
    }

    /**
     * Sends the extra ELF load commands only for the LOAD_BEFORE_DEBUG order type. Each nonempty
     * command is queued fire-and-forget, and the shutdown state is rechecked before each one; rm
     * completes right after queuing, without waiting for GDB's replies.
     */
    @ReflectionSequence.Execute
    public void stepMultiplElfLoad(RequestMonitor rm) {
        if (cMainParams.getOrderType().equals(S32DSMultipleElfParams.MultipleELFOrderType.LOAD_BEFORE_DEBUG)) {
            List<String> commands = cMainParams.getMultipleElfLoadCommands();
            for (String command : commands) {
                if (!command.isEmpty() && !S32DSGdbLaunch.isShutdowned(launch)) {
                    queueCommand(command, new ImmediateRequestMonitor());
                }
            }
            rm.done();
        } else {
            rm.done();
        }
    }

    /**
     * Loads the main program's symbols. The wrapper notifies listeners of STEP_LOAD_SYMBOLS after
     * completing rm, on every path, including the skip when symbol loading is off or the launch is
     * shut down. The launch is put into the running state before any command is sent.
     */
    @ReflectionSequence.Execute
    public void stepLoadSymbols(RequestMonitor rm) {
        RequestMonitor requestMonitor = new RequestMonitor(getExecutor(), rm) {
            @Override
            public synchronized void done() {
                super.done();
                LaunchSequenceObserver.notifyListeners(ILaunchSequenceListener.LaunchSequenceStep.STEP_LOAD_SYMBOLS);
            }
        };
        if (!startupParams.isDoLoadSymbols() || S32DSGdbLaunch.isShutdowned(launch)) {
            requestMonitor.done();
            return;
        }
        launch.setInRunningState();
        String fileWithSymbolsPath;
        if (startupParams.isUseProjectBinaryForSymbols()) {
            /* raw file path acquired from the binary file */
            IPath path = gdbServerBackend.getProgramPath();
            fileWithSymbolsPath = path.toOSString();
        } else {
            fileWithSymbolsPath = startupParams.getSymbolsFileName();
            fileWithSymbolsPath = DebuggerUtils.substitute(fileWithSymbolsPath);
        }
        // Backslashes are doubled for GDB's quoted string, so C:\proj\a.elf becomes
        // C:\\proj\\a.elf.
        fileWithSymbolsPath = fileWithSymbolsPath.replace("\\", "\\\\"); //$NON-NLS-1$ //$NON-NLS-2$
        String symbolsOffset = startupParams.getSymbolsOffset();
        // A hex offset without prefix gets 0x and selects add-file, so offset 8000 sends add-file
        // "path" 0x8000; with no offset, file "path" replaces the symbol file.
        if (symbolsOffset != null && !symbolsOffset.isEmpty()) {
            symbolsOffset = "0x"  +symbolsOffset; // $NON-NLS-1$
            /* the path is quoted in case it contains spaces */
            queueCommand(String.format(ADD_FILE_S_S, fileWithSymbolsPath, symbolsOffset), requestMonitor);
        } else {
            queueCommand(String.format(FILE_S, fileWithSymbolsPath), requestMonitor);
        }
    }
    
    /**
     * Same pattern as stepMultiplElfLoad, applied to the symbol commands: only for
     * LOAD_BEFORE_DEBUG, fire-and-forget, with a shutdown check per command, and rm completes
     * without waiting.
     */
    @ReflectionSequence.Execute
    public void stepMultipleElfAddSymbols(RequestMonitor rm) {
        if (cMainParams.getOrderType().equals(S32DSMultipleElfParams.MultipleELFOrderType.LOAD_BEFORE_DEBUG)) {
            List<String> commands = cMainParams.getmultipleElfAddSymbolsCommands();
            for(String command: commands) {
                if (!command.isEmpty() && !S32DSGdbLaunch.isShutdowned(launch)) {
                    queueCommand(command, new ImmediateRequestMonitor());
                }
            }
            rm.done();
        } else {
            rm.done();
        }
    }

    /**
     * Loads the image from the project binary or from a substituted user path. An offset such as
     * 100 becomes 0x100, giving load "C:\\x.elf" 0x100; with an empty offset, the command ends
     * with a space after the quoted path. rm completes with GDB's reply to the load.
     */
    @ReflectionSequence.Execute
    public void stepLoadImage(RequestMonitor rm) {
        if (!startupParams.isDoLoadImage() || S32DSGdbLaunch.isShutdowned(launch)) {
            rm.done();
            return;
        }
        String imageFilePath;
        if (startupParams.isUseProjectBinaryForImage()) {
            /* Raw file path acquired from the binary file */
            imageFilePath = gdbServerBackend.getProgramPath().toOSString();
        } else {
            imageFilePath = startupParams.getImageFileName();
            imageFilePath = DebuggerUtils.substitute(imageFilePath);
        }
        String imageOffset = startupParams.getImageOffset();
        if (imageOffset != null && !imageOffset.isEmpty()) {
            imageOffset = "0x"  +imageOffset; // $NON-NLS-1$
        }
        queueCommand(String.format(LOAD_S_S, imageFilePath.replace("\\", "\\\\"), imageOffset), rm); //$NON-NLS-1$ //$NON-NLS-2$

    }

    /**
     * Rebuilds the container context from its own group id after the image is loaded, so the
     * memory and breakpoint steps that follow use the rebuilt instance.
     */
    @ReflectionSequence.Execute
    public void stepAssignPIdToContainer(RequestMonitor rm) {
        containerContext = procService.createContainerContextFromGroupId(commandControl.getContext(), containerContext.getGroupId());
        rm.done();
    }

    /**
     * Initializes GDB memory data for the container's memory context; if the memory service or
     * that ancestor context is absent, the step completes without it.
     */
    @ReflectionSequence.Execute
    public void stepInitializeMemory(RequestMonitor rm) {
        IGDBMemory memory = tracker.getService(IGDBMemory.class);
        IMemory.IMemoryDMContext memContext = DMContexts.getAncestorOfType(containerContext, IMemory.IMemoryDMContext.class);
        if (memory != null && memContext != null) {
            memory.initializeMemoryData(memContext, rm);
        } else {
            rm.done();
        }
    }

    /**
     * Starts breakpoint tracking for the container and hands rm to the service to complete; this
     * runs before the PC is set and the temporary stop-at breakpoint is placed.
     */
    @ReflectionSequence.Execute
    public void stepStartTrackingBreakpoints(final RequestMonitor rm) {
        MIBreakpointsManager bpmService = tracker.getService(MIBreakpointsManager.class);
        bpmService.startTrackingBpForProcess(containerContext, rm);
    }

    /**
     * Writes the configured PC value verbatim into set $pc=..., so it must be a GDB expression
     * such as 0x400 or a symbol name.
     */
    @ReflectionSequence.Execute
    public void stepSetPc(RequestMonitor rm) {
        if (!startupParams.isDoSetPcRegister() || S32DSGdbLaunch.isShutdowned(launch)) {
            rm.done();
        } else {
            queueCommand(String.format(SET_PC_S, startupParams.getPcRegisterValue()), rm);
        }
    }

    /**
     * Sets a temporary breakpoint (tbreak), which GDB removes after its first hit; it is placed
     * before resume so a resumed target stops there.
     */
    @ReflectionSequence.Execute
    public void stepSetBreakpoint(RequestMonitor rm) {
        if (!startupParams.isDoSetStopAt() || S32DSGdbLaunch.isShutdowned(launch)) {
            rm.done();
        } else {
            queueCommand(String.format(TBREAK_S, startupParams.getStopAt()), rm);
        }
    }

    /**
     * Before resuming, thread groups are listed and thread 1 is selected, both fire-and-forget.
     * Then exactly one action completes rm: continue when resume is on; otherwise flushregs when
     * the PC was set, so stale register values are dropped; otherwise the Debug view is refreshed
     * and rm completes at once.
     */
    @ReflectionSequence.Execute
    public void stepResume(final RequestMonitor rm) {
        /* HACK: if launch session is invalid, no need to do not step to list-thread-groups */
        if (S32DSGdbLaunch.isShutdowned(launch)) {
            rm.done();
        } else {
            /* HACK: list threads to make sure that last thread is targeted */
            queueCommand("-list-thread-groups", new ImmediateRequestMonitor()); //$NON-NLS-1$
            queueCommand("-thread-select 1", new ImmediateRequestMonitor()); //$NON-NLS-1$
            if (startupParams.isDoResume()) {
                queueCommand(CONTINUE_CMD, rm);
            } else {
                /* PC was set, so the register cache is flushed */
                if (startupParams.isDoSetPcRegister()) {
                    queueCommand(FLUSH_REGS, rm);
                } else {
                    /* Case when no auto run */
                    updateDebugView();
                    rm.done();
                }
            }
        }
    }

    /**
     * Sends the user's run commands as one CLI command after resume; empty text or a shut-down
     * launch skips the step.
     */
    @ReflectionSequence.Execute
    public void stepExecuteUserRunCommands(final RequestMonitor rm) {
        String runCommands = startupParams.getRunCommands();
        if (runCommands.isEmpty() || S32DSGdbLaunch.isShutdowned(launch)) {
            rm.done();
        } else {
            queueCommand(runCommands,rm);
        }
    }

    /**
     * Fires a MODEL_SPECIFIC debug event with the back end as source and the launch as data,
     * telling listeners the launch steps have finished; no GDB command is sent.
     */
    @ReflectionSequence.Execute
    public void stepDebuggerCleanup(RequestMonitor rm) {
        // Send a event to tell the UI that GDB is now running
        DebugEvent initFinishedEvent = new DebugEvent(gdbServerBackend, DebugEvent.MODEL_SPECIFIC);
        initFinishedEvent.setData(launch);
        DebugPlugin.getDefault().fireDebugEventSet(new DebugEvent[] { initFinishedEvent });

        rm.done();
    }

    /**
     * Refreshes the Debug view's view-model cache so it shows the current target state. Falls back
     * to the first workbench window when there is no active one, as happens off the UI thread.
     * Does nothing if no window, page or Debug view exists, or if the provider is not caching.
     */
    private void updateDebugView() {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        if (window == null) {
            IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
            window = (windows == null || windows.length == 0) ? null : windows[0];
        }
        if (window != null && window.getActivePage() != null) {
            final IVMProvider launchVM;
            IViewPart view = window.getActivePage().findView("org.eclipse.debug.ui.DebugView"); //$NON-NLS-1$
            if (view != null && ((launchVM = VMHandlerUtils.getVMProviderForPart(view))
                            instanceof ICachingVMProvider)) {
                ((ICachingVMProvider) launchVM).refresh();
            }
        }
    }
}
