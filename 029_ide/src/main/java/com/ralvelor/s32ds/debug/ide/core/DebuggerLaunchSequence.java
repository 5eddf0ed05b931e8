/*
 * Provides a base GDB final launch sequence that subclasses build on, with shared debugger command
 * templates and step names. It collects a secret key word for secure or smart-card debugging,
 * checks smart-card presence by running an external tool, and offers an error path that ends the
 * session. Both key word methods fill the shared keyWord field, first from protected storage for
 * the launch configuration and then from a UI status handler, and may write a newly entered value
 * back to storage. shutdownOnError stops the launch and then disposes the services tracker through
 * cleanUp.
 */
package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.cle.runtime.storage.sensitive.info.StorageDispatcher;
import com.ralvelor.s32ds.cle.runtime.storage.sensitive.info.StorageDispatchers;
import com.ralvelor.s32ds.debug.ide.internal.core.ErrorMessages;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.gdb.launching.FinalLaunchSequence_7_12;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;

@SuppressWarnings("restriction")
public abstract class DebuggerLaunchSequence extends FinalLaunchSequence_7_12 {
	/**
	 * Keys in the protected settings map of each launch configuration: getSecureDebuggingKeyWord
	 * reads and writes the first, getSmartCardPassword the second.
	 */
	private static final String KEY_STORAGE_KEYWORD = "lc_keyword";
	private static final String SC_PASSWORD_STORAGE = "sc_password";
	
	protected static final String USER_CANCELED_KEYWORD_INSERTION = "Keyword insertion for secure debugging was cancelled by user";
	protected static final String GROUP_S32_DEBUGGER = "GROUP_S32Debugger";
	protected static final String HEX_PREFIX = "0x";
	protected static final String DEFAULT = "default";
	/**
	 * Format templates for lines sent to the debugger; quoted templates put the value in as a
	 * Python string, unquoted ones insert it as a literal.
	 */
	protected static final String SOURCE_S = "source %s";
	protected static final String PY_RESET_DELAY_S = "py _RESET_DELAY = %s";
	protected static final String PY_SECURE_TYPE = "py _SECURE_TYPE = \"%s\"";
	protected static final String PY_SECURE_KEY = "py _SECURE_KEY = \"%s\"";
	protected static final String PY_RESET_TYPE_S = "py _RESET_TYPE = \"%s\"";
	protected static final String PY_RESET_TYPE_NONE = "py _RESET_TYPE = None";
	protected static final String PY_GDB_SERVER_PORT_S = "py _GDB_SERVER_PORT = %s";
	protected static final String PY_PROBE_IP_S = "py _PROBE_IP = \"%s\"";
	protected static final String PY_IS_LOGGING_ENABLED_S = "py _IS_LOGGING_ENABLED = %s";
	protected static final String PY_JTAG_SPEED_S = "py _JTAG_SPEED = %s";
	protected static final String PY_SOC_NAME = "py _SOC_NAME = \"%s\"";
	protected static final String PY_REVISION = "py _SOC_REVISION = \"%s\"";
	protected static final String PY_CCS_IP_S = "py _CCS_IP = \"%s\"";
	protected static final String PY_CCS_PORT_S = "py _CCS_PORT = %s";

	protected static final String STEP_DATA_MODEL_INITIALIZATION_COMPLETE = "stepDataModelInitializationComplete";
	protected static final String STEP_NEW_PROCESS = "stepNewProcess";
	protected static final String STEP_INITIALIZE_DEBUGGER_FINAL_LAUNCH_SEQUENCE = "stepInitializeDebuggerFinalLaunchSequence";
	protected static final String STEP_INITIALIZE_GDB_SERVER_PROCESS = "stepInitializeGdbServerProcess";
	protected static final String STEP_DEBUGGER_CLEANUP = "stepDebuggerCleanup";
	
	protected static final String LIST_THREADS = "-list-thread-groups";
	protected static final String THREAD_SELECT = "-thread-select 1";
	/**
	 * Resolved through DebuggerUtils.substitute in checkSmartCardConnection, which then runs the
	 * executable from this directory.
	 */
	protected static final String VOLKANO_DIRECTORY = "${S32DS_GDB_SERVER_DIR}/Debugger/Server/CCS/bin/";
	protected static final String VOLKANO_EXECUTABLE = "volkano.exe";
	protected static final String VOLKANO_COMMAND_GET_VERSION = "--version";
	/**
	 * Compared against lower-cased output lines, so it must stay lower case to match.
	 */
	protected static final String CARD_DISCONNECTED_MARKER = "smart card disconnected";
	
	/**
	 * Secret filled by the key word methods; it starts empty, and empty means no value is known
	 * yet, which triggers a prompt.
	 */
	protected String keyWord;
	protected DsfServicesTracker tracker;
	/**
	 * Set only when the session's ILaunch adapter has this type; otherwise it stays null.
	 */
	protected S32DSGdbLaunch launch;

	public DebuggerLaunchSequence(DsfSession session, Map<String, Object> attributes,
			RequestMonitorWithProgress requestMonitor) {
		super(session, attributes, requestMonitor);
		
		Object curLaunch = session.getModelAdapter(ILaunch.class);
		if (curLaunch instanceof S32DSGdbLaunch) {
			launch = (S32DSGdbLaunch) curLaunch;
		} else {
			// launch is still null here, so shutdownOnError takes its branch that only shuts the
			// session executor down and calls cleanUp.
			shutdownOnError(
					"com.ralvelor.s32ds.debug.ide.ui.handlers.noLaunchFailureStatusHandler",
					S32DebuggerErrorStatuses.getGDBNoLaunchStatus());
		}
		keyWord = "";
	}
	
	/**
	 * Checks if Volkano.exe returns that smart card is disconnected.
	 * 
	 * 
	 * @return warning status if smart card is disconnected else OK status
	 */
	protected IStatus checkSmartCardConnection() {
		IStatus status = Status.OK_STATUS;
		Path processPath;
		try {
			processPath = Paths.get(DebuggerUtils.substitute(VOLKANO_DIRECTORY), VOLKANO_EXECUTABLE);
			String[] cmdarray = {processPath.toString(), VOLKANO_COMMAND_GET_VERSION};
			// The tool runs with --version in its own directory, and all of its standard output is
			// read; only the text decides the result, not the exit code.
			Process process = Runtime.getRuntime().exec(cmdarray, null, processPath.getParent().toFile());
			try (BufferedReader processStdOutput = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				List<String> lines = processStdOutput.lines().collect(Collectors.toList());
				// For example, an output line "Smart Card Disconnected" lower-cases to contain the
				// marker and yields a warning.
				boolean isSmartCardDisconnected = lines.stream().anyMatch(line -> line.toLowerCase().contains(CARD_DISCONNECTED_MARKER));
				if (isSmartCardDisconnected) {
					status = Status.warning(ErrorMessages.NoSmartCardConnected);
				} else {
					status = Status.OK_STATUS;
				}
			} catch (Exception e) {
				// Read failures become an error status; the finally block destroys the process on
				// every path.
				status = DebuggerCoreActivator.getInstance().createError(e.getMessage());
			} finally {
				process.destroy();
			}
		} catch (IOException e) {
			// An IOException from exec also becomes an error status, so any failure to run the
			// tool reaches the caller as non-OK.
			status = DebuggerCoreActivator.getInstance().createError(e.getMessage());
        }
		return status;
	}
	
	/**
	 * Returns OK with keyWord set, OK with keyWord cleared when the user chooses to continue
	 * without a card, CANCEL when that choice is declined or an entered password is empty, or an
	 * error status.
	 */
	protected IStatus getSmartCardPassword() {
		IStatus status = checkSmartCardConnection();
		if (!status.isOK()) {
			RcpStatusHandler stHan = RcpStatusHandlers.getStatusHandlerService()
					.getStatusHandler("com.ralvelor.s32ds.debug.ide.ui.handlers.missingSmartcardStatusHandler");

			try {
				Object ret = stHan.handleStatus(null, this);
				// A handler result other than a Boolean, including null, leaves this branch and
				// continues with the stored or prompted password.
				if (ret instanceof Boolean) {
					Boolean res = (Boolean) ret;
					if (Boolean.TRUE.equals(res)) {
						keyWord = "";
						return Status.OK_STATUS;
					}
					return Status.CANCEL_STATUS;
				}
			} catch (CoreException e) {
				return e.getStatus();
			}
		}
		
		// A password stored for this configuration name is used in place of a prompt; keyWord
		// keeps its previous value when nothing is stored.
		StorageDispatcher storageDispatcher = StorageDispatchers.getStorageDispatcher();
		String configName = launch.getLaunchConfiguration().getName();
		if (storageDispatcher != null) {
			Map<String, String> storedProtectedSettings = storageDispatcher.getProtectedSettings(configName);
			if (storedProtectedSettings != null && storedProtectedSettings.containsKey(SC_PASSWORD_STORAGE)) {
				keyWord = storedProtectedSettings.get(SC_PASSWORD_STORAGE);
			}
		}
		if (keyWord.isEmpty()) {
			try {
				RcpStatusHandler stHan = RcpStatusHandlers.getStatusHandlerService()
						.getStatusHandler("com.ralvelor.s32ds.debug.ide.ui.handlers.smartCardPasswordStatusHandler");
				if (stHan == null) {
					return DebuggerCoreActivator.getInstance().createError(ErrorMessages.NoStatusHandlerStorageDispatcher_message);
				}
				Object obj = stHan.handleStatus(null, this);
				if (obj instanceof S32DebuggerSecureData) {
					S32DebuggerSecureData secureData = (S32DebuggerSecureData) obj;
					keyWord = secureData.getKeyWord();
					// An empty entry counts as the user cancelling.
					if (keyWord.isEmpty()) {
						return Status.CANCEL_STATUS;
					}
					
					// Saves only when the user asked for it; the map holds just the password
					// entry, and a missing dispatcher turns the request into an error.
					if (secureData.storeData()) {
						Map<String, String> securedData = new HashMap<>();
						securedData.put(SC_PASSWORD_STORAGE, keyWord);
						if (storageDispatcher == null) {
							return DebuggerCoreActivator.getInstance().createError(ErrorMessages.NoStorageDispatcher_message);
						}
						storageDispatcher.storeProtectedSettings(configName, securedData);
					}
				}
			} catch (CoreException e) {
				return e.getStatus();
			}
		}
		return Status.OK_STATUS;
	}
	
	/**
	 * Follows the same lookup-then-prompt flow as getSmartCardPassword, without the card check,
	 * using the other storage key and handler.
	 */
	protected IStatus getSecureDebuggingKeyWord() {
		StorageDispatcher storageDispatcher = StorageDispatchers.getStorageDispatcher();
		String configName = launch.getLaunchConfiguration().getName();
		if (storageDispatcher != null) {
			Map<String, String> storedProtectedSettings = storageDispatcher.getProtectedSettings(configName);
			if (storedProtectedSettings != null && storedProtectedSettings.containsKey(KEY_STORAGE_KEYWORD)) {
				keyWord = storedProtectedSettings.get(KEY_STORAGE_KEYWORD);
			}
		}
		if (keyWord.isEmpty()) {
			try {
				RcpStatusHandler stHan = RcpStatusHandlers.getStatusHandlerService()
						.getStatusHandler("com.ralvelor.s32ds.debug.ide.ui.handlers.passwordEnterStatusHandler");
				if (stHan == null) {
					return DebuggerCoreActivator.getInstance().createError(ErrorMessages.NoStatusHandlerStorageDispatcher_message);
				}
				Object obj = stHan.handleStatus(null, this);
				if (obj instanceof S32DebuggerSecureData) {
					S32DebuggerSecureData secureData = (S32DebuggerSecureData) obj;
					keyWord = secureData.getKeyWord();
					if (keyWord.isEmpty()) {
						return Status.CANCEL_STATUS;
					}
					
					if (secureData.storeData()) {
						Map<String, String> securedData = new HashMap<>();
						securedData.put(KEY_STORAGE_KEYWORD, keyWord);
						if (storageDispatcher == null) {
							return DebuggerCoreActivator.getInstance().createError(ErrorMessages.NoStorageDispatcher_message);
						}
						storageDispatcher.storeProtectedSettings(configName, securedData);
					}
				}
			} catch (CoreException e) {
				return e.getStatus();
			}
		}
		return Status.OK_STATUS;
	}
	
	protected void cleanUp() {
		if (tracker != null) {
			// Setting the tracker to null afterwards makes later calls, such as the one from
			// shutdownOnError, do nothing.
			tracker.dispose();
			tracker = null;
		}
	}
	
	/**
	 * Shuts the launch session down and, when a status is given, shows it through the handler
	 * named by handlerId and then the group launch handler; CoreExceptions there are only logged.
	 * Without a launch only the session executor is shut down and the status is not shown, and
	 * cleanUp runs in both cases.
	 */
	public void shutdownOnError(String handlerId, IStatus status) {
		if (launch != null) {
			launch.shutdownSession(new ImmediateRequestMonitor());
			if (status != null) {
				// The handlers run later on the debug plugin's async executor, so this method
				// returns before the user sees the status.
				DebugPlugin.getDefault().asyncExec(() -> {
					try {
						RcpStatusHandlers.getStatusHandlerService().getStatusHandler(handlerId).handleStatus(status,
								launch);
						RcpStatusHandlers.getStatusHandlerService()
								.getStatusHandler("com.ralvelor.s32ds.debug.ide.s32debugger.group.launch.s32DebuggerGroupLaunchStatusHandler")
								.handleStatus(status, launch);
					} catch (CoreException e) {
						DebuggerCoreActivator.getInstance().log(e.getStatus());
					}
	
				});
			}
		} else {
			getSession().getExecutor().shutdown();
		}
		cleanUp();	
	}
}
