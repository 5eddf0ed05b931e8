/*
 * Holds the settings of one debugger launch configuration as a mutable bean, together with the
 * attribute keys and default values they are stored under. getParams builds an instance by reading
 * each key from an ILaunchConfiguration through AttributeReadingUtils, passing one shared error
 * list to every read, and then migrates the older ethernet settings into a device port string.
 * applyParams writes the instance's values back to a working copy, while the static applyDefaults
 * writes the defaults without any instance. The device core id is resolved lazily: when no id is
 * stored, getDeviceCoreId looks one up from the device and core names, so getParams must read
 * those names before anything that calls it.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.validation;

import com.elnerix.s32ds.cross.core.ProjectContextSettings;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnections;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DeviceConnection;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.debug.ide.core.AttributeReadingUtils;
import com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation.S32DebuggerErrorMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation.S32DebuggerValidationActivator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class S32DebuggerParams
{
	/**
	 * Prefix for every bundle-specific attribute key below, and the logger name used when a
	 * project lookup fails.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.debug.ide.s32debugger.core";
	
	/**
	 * Nothing in this class assigns the version field after construction, so getLCVersion returns
	 * this value for every instance.
	 */
	private static final String CURRENT_VERSION = "1.3";

	public static final String SECURE_TYPE_PASSWORD = "PWD";
	public static final String SECURE_TYPE_C_AND_R = "CR";
	
	/**
	 * Each key is the bundle name plus a suffix, so DEVICE becomes
	 * "com.ralvelor.s32ds.debug.ide.s32debugger.core.device".
	 */
	public static final String DEVICE = BUNDLE_NAME + "." + "device";
	public static final String CORE = BUNDLE_NAME + "." + "core";
	public static final String DEVICE_REVISION = BUNDLE_NAME + "." + "deviceRevision";
	
	public static final String CONFIGURATION_VERSION = BUNDLE_NAME + "." + "version";

	public static final String DEVICE_CORE_ID = BUNDLE_NAME + "." + "deviceCoreId";
	public static final String CCS_REMOTE_SUPPORT = BUNDLE_NAME + "." + "ccsRemoteSupport";
	public static final String INITIALIZATION_SCRIPT = BUNDLE_NAME + "." + "initializationScriptPath";
	public static final String USE_ETHERNET = BUNDLE_NAME + "." + "useEthernet";
	public static final String DEVICE_PORT = BUNDLE_NAME + "." + "port";
	public static final String PROBE_HOSTNAME_OR_IP = BUNDLE_NAME + "." + "hostnameOrIp";
	public static final String COMMAND_CONNECTION_SERVER_IP = BUNDLE_NAME + "." + "commandConnectionServerIp";
	public static final String COMMAND_CONNECTION_SERVER_PORT = BUNDLE_NAME + "." + "commandConnectionServerPort";
	
	public static final String JTAG_SPEED_KHZ = BUNDLE_NAME + "." + "jtagSpeedKHz";
	public static final String REMOTE_TIMEOUT_IN_SECONDS = BUNDLE_NAME + "." + "remoteTimeoutInSeconds";
	public static final String DO_RESET_AND_DELAY = BUNDLE_NAME + "." + "doResetAndDelay";
	public static final String DELAY_IN_MSECONDS = BUNDLE_NAME + "." + "delayInMSeconds";
	public static final String DO_LAUNCH_SERVER = BUNDLE_NAME + "." + "doLaunchServer";
	public static final String SERVER_PORT = BUNDLE_NAME + "." + "serverPortNumber";
	public static final String IS_SERVER_LOG_ENABLED = BUNDLE_NAME + "." + "isServerLogEnabled";
	public static final String CLIENT_COMMANDS = BUNDLE_NAME + "." + "clientCommands";
	public static final String INITIAL_CORE = BUNDLE_NAME + "." + "initialCore";
	/**
	 * These two keys are not prefixed with BUNDLE_NAME; they sit in the org.eclipse.cdt.dsf.gdb
	 * namespace instead.
	 */
	public static final String CLIENT_EXECUTABLE = "org.eclipse.cdt.dsf.gdb.DEBUG_NAME";
	public static final String FORCE_THREADLIST_UPDATE_ON_SUSPEND = "org.eclipse.cdt.dsf.gdb.UPDATE_THREADLIST_ON_SUSPEND";
	public static final String IS_SEMIHOSTING_ENABLED = BUNDLE_NAME + "." + "isSemihostingEnabled";
	public static final String SEMIHOSTING_PORT = BUNDLE_NAME + "." + "semihostingPort";
	public static final String USE_SECURE_DEBUGGING = BUNDLE_NAME + "." + "useSecureDebugging";
	public static final String SECURE_DEBUGGING_TYPE = BUNDLE_NAME + "." + "secureDebuggingType";

	/**
	 * getDeviceCoreId compares the stored id against DEFAULT_DEVICE_CORE_ID, which is this empty
	 * string, to decide whether to fall back to the core-name lookup.
	 */
	public static final String DEFAULT_EMPTY_VALUE = "";
	public static final String DEFAULT_DEVICE_REVISION = DEFAULT_EMPTY_VALUE;
	public static final String DEFAULT_DEVICE_CORE_ID = DEFAULT_EMPTY_VALUE;
	public static final String DEFAULT_INITIALIZATION_SCRIPT = DEFAULT_EMPTY_VALUE;
	public static final String DEFAULT_DEVICE_PORT = DEFAULT_EMPTY_VALUE;
	public static final String DEFAULT_PROBE_HOSTNAME_OR_IP = DEFAULT_EMPTY_VALUE;
	public static final String DEFAULT_CLIENT_COMMANDS = DEFAULT_EMPTY_VALUE;
	/**
	 * Numeric settings such as speed, timeout, delay and ports are kept and stored as strings;
	 * nothing in this class parses them.
	 */
	public static final String DEFAULT_JTAG_SPEED_KHZ = "16000";
	public static final String DEFAULT_REMOTE_TIMEOUT_IN_SECONDS = "30";
	public static final boolean DEFAULT_DO_RESET_AND_DELAY = false;
	public static final String DEFAULT_DELAY_IN_MSECONDS = "0";
	public static final boolean DEFAULT_DO_LAUNCH_SERVER = true;
	public static final String DEFAULT_SERVER_PORT = "45000";
	public static final boolean DEFAULT_IS_SEMIHOSTING_ENABLED = true;
	public static final String DEFAULT_SEMIHOSTING_PORT = "45001";
	public static final boolean DEFAULT_USE_SECURE_DEBUGGING = false;
	public static final String DEFAULT_SECURE_DEBUGGING_TYPE = DEFAULT_EMPTY_VALUE;
	public static final String DEFAULT_COMMAND_CONNECTION_SERVER_IP = "127.0.0.1";
	public static final String DEFAULT_COMMAND_CONNECTION_SERVER_PORT = "41475";
	public static final boolean DEFAULT_CCS_REMOTE_SUPPORT = false;
	
	public static final boolean DEFAULT_USE_ETHERNET = true;
	
	public static final boolean DEFAULT_INITIAL_CORE = true;
	public static final boolean DEFAULT_IS_SERVER_LOG_ENABLED = false;
	public static final String DEFAULT_CLIENT_EXECUTABLE = "gdb";
	
	/**
	 * Unlike the other defaults this one is private, so only getParams and applyDefaults use it.
	 */
	private static final boolean DEFAULT_FORCE_THREADLIST_UPDATE_ON_SUSPEND = false;

	/**
	 * Launch attribute holding the workspace project name, used to find the project whose device
	 * revision may serve as a default.
	 */
	private static final String PROJECT_ATTR = "org.eclipse.cdt.launch.PROJECT_ATTR";
		
	/**
	 * Every field starts at its default, so an instance made with the constructor alone already
	 * has the values that applyDefaults would write.
	 */
	private String device = DEFAULT_EMPTY_VALUE;
	private String core = DEFAULT_EMPTY_VALUE;
	private String deviceRevision = DEFAULT_EMPTY_VALUE;
	private String version = CURRENT_VERSION;
	private String deviceCoreId = DEFAULT_DEVICE_CORE_ID;
	private String initializationScript = DEFAULT_EMPTY_VALUE;
	private boolean useEthernet = DEFAULT_USE_ETHERNET;
	private String devicePort = DEFAULT_DEVICE_PORT;
	private String probeHostnameOrIP = DEFAULT_PROBE_HOSTNAME_OR_IP;
	private String jtagSpeedKHz = DEFAULT_JTAG_SPEED_KHZ;
	private String remoteTimeoutInSeconds = DEFAULT_REMOTE_TIMEOUT_IN_SECONDS;
	private boolean doResetAndDelay = DEFAULT_DO_RESET_AND_DELAY;
	private String delayInMSeconds = DEFAULT_DELAY_IN_MSECONDS;
	private boolean doLaunchServer = DEFAULT_DO_LAUNCH_SERVER;
	private String serverPort = DEFAULT_SERVER_PORT;
	private boolean isLogEnabled = DEFAULT_IS_SERVER_LOG_ENABLED;
	private String clientCommands = DEFAULT_CLIENT_COMMANDS;
	private boolean initialCore = DEFAULT_INITIAL_CORE;
	private String clientExecutable = DEFAULT_CLIENT_EXECUTABLE;
	private boolean forceThreadListUpdateOnSuspend = DEFAULT_FORCE_THREADLIST_UPDATE_ON_SUSPEND;
	private boolean isSemihostingEnabled = DEFAULT_IS_SEMIHOSTING_ENABLED;
	private String semihostingPort = DEFAULT_SEMIHOSTING_PORT;
	private boolean useSecureDebugging = DEFAULT_USE_SECURE_DEBUGGING;
	private String secureDebuggingType = DEFAULT_SECURE_DEBUGGING_TYPE;
	private String commandConnectionServerPort = DEFAULT_COMMAND_CONNECTION_SERVER_PORT;
	private String commandConnectionServerIp = DEFAULT_COMMAND_CONNECTION_SERVER_IP;
	private boolean ccsRemoteSupport = DEFAULT_CCS_REMOTE_SUPPORT;
	
	/**
	 * Created only in getParams; for an instance built with the constructor this stays null, and
	 * so does getReadErrors.
	 */
	private ArrayList<IStatus> errors;

	/**
	 * Returns CURRENT_VERSION, since the version field is never reassigned here.
	 */
	public String getLCVersion()
	{
		return version;
	}

	public String getSecureDebuggingType()
	{
		return secureDebuggingType;
	}

	public void setSecureDebuggingType(String secureDebuggingType)
	{
		this.secureDebuggingType = secureDebuggingType;
	}

	public boolean isUseSecureDebugging()
	{
		return useSecureDebugging;
	}

	public void setUseSecureDebugging(boolean useSecureDebugging)
	{
		this.useSecureDebugging = useSecureDebugging;
	}
	
	public void setCcsRemoteSupport(boolean ccsRemoteSupport)
	{
		this.ccsRemoteSupport = ccsRemoteSupport;
	}
	
	public boolean getCcsRemoteSupport()
	{
		return this.ccsRemoteSupport;
	}

	public String getSemihostingPort()
	{
		return semihostingPort;
	}
	
	public void setSemihostingPort(String semihostingPort)
	{
		this.semihostingPort = semihostingPort;
	}
	
	public boolean isSemihostingEnabled()
	{
		return isSemihostingEnabled;
	}
	
	public void setSemihostingEnabled(boolean isSemihostingEnabled)
	{
		this.isSemihostingEnabled = isSemihostingEnabled;
	}

	public boolean isForceThreadListUpdateOnSuspend() {
		return forceThreadListUpdateOnSuspend;
	}

	public void setForceThreadListUpdateOnSuspend(boolean forceThreadListUpdateOnSuspend) {
		this.forceThreadListUpdateOnSuspend = forceThreadListUpdateOnSuspend;
	}

	public String getClientExecutable()
	{
		return clientExecutable;
	}

	public void setClientExecutable(String clientExecutable)
	{
		this.clientExecutable = clientExecutable;
	}

	public String getDeviceId()
	{
		return device;
	}

	public void setDeviceId(String device)
	{
		this.device = device;
	}

	/**
	 * getParams fills this from the CORE attribute only so that getDeviceCoreId can migrate a name
	 * to an id; applyParams never writes it back.
	 */
	public String getCoreName()
	{
		return core;
	}
	
	/**
	 * Sets the core name, used only for the migration from core name to core id.
	 * @param core - core name
	 */
	public void setCoreName(String core)
	{
		this.core = core;
	}

	/**
	 * Returns the stored id unless it equals the empty default. In that case it searches the
	 * device's core descriptors for the first one whose name equals the core name and returns that
	 * descriptor's id. The result is not stored, so every call repeats the lookup. Example: stored
	 * id "", device "D", core "C0", and a descriptor named "C0" with id "X" gives "X". With a null
	 * stored id the equals check fails and null is returned.
	 */
	public String getDeviceCoreId()
	{
		if (DEFAULT_DEVICE_CORE_ID.equals(deviceCoreId))
		{
			// Check if a migration from core name to core id should be done
			if ( (device.isEmpty() == false) && (core.isEmpty() == false))
			{
				List<DeviceCoreDescriptor> deviceCoreDescriptors = DeviceDescriptors.getDeviceCoreDescriptors(device);
				
				for (DeviceCoreDescriptor deviceCoreDescriptor : deviceCoreDescriptors)
				{
					if(deviceCoreDescriptor.getName().equals(core))
					{
						return deviceCoreDescriptor.getId();
					}
				}
			}			
		}
		// Reached when an id is stored, when a name is empty, or when no descriptor matches; in
		// the last two cases this is still the empty default.
		return deviceCoreId;
	}

	public void setDeviceCoreId(String coreId)
	{
		this.deviceCoreId = coreId;
	}

	public String getInitializationScript()
	{
		return initializationScript;
	}

	public void setInitializationScript(String initializationScript)
	{
		this.initializationScript = initializationScript;
	}

	/**
	 * getParams never fills this field; the USE_ETHERNET attribute is read only inside
	 * adaptParameters1_1ToHigher.
	 */
	@Deprecated
	public boolean isUseEthernet()
	{
		return useEthernet;
	}

	@Deprecated
	public void setUseEthernet(boolean useEthernet)
	{
		this.useEthernet = useEthernet;
	}

	public String getDevicePort()
	{
		return devicePort;
	}

	public void setDevicePort(String devicePort)
	{
		this.devicePort = devicePort;
	}

	/**
	 * Like useEthernet, getParams never fills this field; the migration reads PROBE_HOSTNAME_OR_IP
	 * directly.
	 */
	@Deprecated
	public String getProbeHostnameOrIP()
	{
		return probeHostnameOrIP;
	}

	@Deprecated
	public void setProbeHostnameOrIP(String probeHostnameOrIP)
	{
		this.probeHostnameOrIP = probeHostnameOrIP;
	}

	public String getJtagSpeedKHz()
	{
		return jtagSpeedKHz;
	}

	public void setJtagSpeedKHz(String jtagSpeedKHz)
	{
		this.jtagSpeedKHz = jtagSpeedKHz;
	}

	public String getRemoteTimeoutInSeconds()
	{
		return remoteTimeoutInSeconds;
	}

	public void setRemoteTimeoutInSeconds(String remoteTimeoutInSeconds)
	{
		this.remoteTimeoutInSeconds = remoteTimeoutInSeconds;
	}

	public boolean isDoResetAndDelay()
	{
		return doResetAndDelay;
	}

	public void setDoResetAndDelay(boolean doResetAndDelay)
	{
		this.doResetAndDelay = doResetAndDelay;
	}

	public String getDelayInMSeconds()
	{
		return delayInMSeconds;
	}

	public void setDelayInMSeconds(String delayInMSeconds)
	{
		this.delayInMSeconds = delayInMSeconds;
	}

	public boolean isDoLaunchServer()
	{
		return doLaunchServer;
	}

	public void setDoLaunchServer(boolean doLaunchServer)
	{
		this.doLaunchServer = doLaunchServer;
	}

	public String getServerPort()
	{
		return serverPort;
	}

	public void setServerPort(String serverPort)
	{
		this.serverPort = serverPort;
	}

	public boolean isLogEnabled()
	{
		return isLogEnabled;
	}

	public void setLogEnabled(boolean isLogEnabled)
	{
		this.isLogEnabled = isLogEnabled;
	}

	public String getClientCommands()
	{
		return clientCommands;
	}

	public void setClientCommands(String clientCommands)
	{
		this.clientCommands = clientCommands;
	}

	public boolean isInitialCore()
	{
		return initialCore;
	}

	public void setInitialCore(boolean initialCore)
	{
		this.initialCore = initialCore;
	}

	/**
	 * Returns the list itself, not a copy, holding whatever the reads in getParams and in the
	 * migration added to it.
	 */
	public ArrayList<IStatus> getReadErrors()
	{
		return errors;
	}

	public String getCommandConnectionServerPort()
	{
		return commandConnectionServerPort;
	}

	public void setCommandConnectionServerPort(String commandConnectionServerPort)
	{
		this.commandConnectionServerPort = commandConnectionServerPort;
	}

	public String getCommandConnectionServerIp()
	{
		return commandConnectionServerIp;
	}

	public void setCommandConnectionServerIp(String commandConnectionServerIp)
	{
		this.commandConnectionServerIp = commandConnectionServerIp;
	}
	
	public boolean isRemoteConnectionEnabled()
	{
		return !getCommandConnectionServerIp().equals("127.0.0.1");
	}

	/**
	 * Reads every setting from the launch configuration, falling back to the matching default for
	 * each. Read order matters: core name, device and core id are read before the device revision,
	 * whose default depends on getDeviceCoreId, and the ethernet migration runs last because it
	 * needs the device port.
	 */
	public static S32DebuggerParams getParams(ILaunchConfiguration lc)
	{
		S32DebuggerParams params = new S32DebuggerParams();
		// Each read below gets this shared list, so getReadErrors reports failures from all of
		// them, including those during the migration.
		params.errors = new ArrayList<IStatus>();
		
		params.setClientCommands(AttributeReadingUtils.readAttribute(params.errors, CLIENT_COMMANDS, DEFAULT_CLIENT_COMMANDS, lc));
		params.setDevicePort(AttributeReadingUtils.readAttribute(params.errors, DEVICE_PORT, DEFAULT_DEVICE_PORT, lc));
			
		
		// NOTE: Due to the fact that we are transitioning to core ID, but
		// migrating from core name to Id should
		// be done, this parameter should be available
		params.setCoreName(AttributeReadingUtils.readAttribute(params.errors, CORE, DEFAULT_EMPTY_VALUE, lc));		
		// Read right after the core name; getDeviceCoreId needs both to migrate a missing core id.
		params.setDeviceId(AttributeReadingUtils.readAttribute(params.errors, DEVICE, DEFAULT_EMPTY_VALUE, lc));
		params.setDeviceCoreId(AttributeReadingUtils.readAttribute(params.errors, DEVICE_CORE_ID, DEFAULT_DEVICE_CORE_ID, lc));
		

		params.setDelayInMSeconds(AttributeReadingUtils.readAttribute(params.errors, DELAY_IN_MSECONDS, DEFAULT_DELAY_IN_MSECONDS, lc));
		params.setDoLaunchServer(AttributeReadingUtils.readAttribute(params.errors, DO_LAUNCH_SERVER, DEFAULT_DO_LAUNCH_SERVER, lc));
		params.setDoResetAndDelay(AttributeReadingUtils.readAttribute(params.errors, DO_RESET_AND_DELAY, DEFAULT_DO_RESET_AND_DELAY, lc));
		params.setInitialCore(AttributeReadingUtils.readAttribute(params.errors, INITIAL_CORE, DEFAULT_INITIAL_CORE, lc));
		params.setInitializationScript(AttributeReadingUtils.readAttribute(params.errors, INITIALIZATION_SCRIPT, DEFAULT_INITIALIZATION_SCRIPT, lc));
		params.setJtagSpeedKHz(AttributeReadingUtils.readAttribute(params.errors, JTAG_SPEED_KHZ, DEFAULT_JTAG_SPEED_KHZ, lc));
		params.setLogEnabled(AttributeReadingUtils.readAttribute(params.errors, IS_SERVER_LOG_ENABLED, DEFAULT_IS_SERVER_LOG_ENABLED, lc));
		params.setRemoteTimeoutInSeconds(AttributeReadingUtils.readAttribute(params.errors, REMOTE_TIMEOUT_IN_SECONDS, DEFAULT_REMOTE_TIMEOUT_IN_SECONDS, lc));
		params.setServerPort(AttributeReadingUtils.readAttribute(params.errors, SERVER_PORT, DEFAULT_SERVER_PORT, lc));
		params.setClientExecutable(AttributeReadingUtils.readAttribute(params.errors, CLIENT_EXECUTABLE, DEFAULT_CLIENT_EXECUTABLE, lc));
		params.setForceThreadListUpdateOnSuspend(AttributeReadingUtils.readAttribute(params.errors,
				FORCE_THREADLIST_UPDATE_ON_SUSPEND, DEFAULT_FORCE_THREADLIST_UPDATE_ON_SUSPEND, lc));	
		params.setSemihostingEnabled(AttributeReadingUtils.readAttribute(params.errors,
				IS_SEMIHOSTING_ENABLED, DEFAULT_IS_SEMIHOSTING_ENABLED, lc));
		params.setSemihostingPort(AttributeReadingUtils.readAttribute(params.errors,
				SEMIHOSTING_PORT, DEFAULT_SEMIHOSTING_PORT, lc));
		params.setUseSecureDebugging(AttributeReadingUtils.readAttribute(params.errors,
				USE_SECURE_DEBUGGING, DEFAULT_USE_SECURE_DEBUGGING, lc));
		params.setSecureDebuggingType(AttributeReadingUtils.readAttribute(params.errors, SECURE_DEBUGGING_TYPE,
				DEFAULT_SECURE_DEBUGGING_TYPE, lc));
		
		// The default passed here is computed from the project before the read, so the project
		// lookup runs even when DEVICE_REVISION is already stored. It must come after the device,
		// core name and core id reads.
		params.setDeviceRevision(AttributeReadingUtils.readAttribute(params.errors, DEVICE_REVISION, getDeviceRevisionForProject(lc, params), lc));		
		params.setCommandConnectionServerIp(AttributeReadingUtils.readAttribute(params.errors,
				COMMAND_CONNECTION_SERVER_IP, DEFAULT_COMMAND_CONNECTION_SERVER_IP, lc));
		params.setCommandConnectionServerPort(AttributeReadingUtils.readAttribute(params.errors,
				COMMAND_CONNECTION_SERVER_PORT, DEFAULT_COMMAND_CONNECTION_SERVER_PORT, lc));
		params.setCcsRemoteSupport(AttributeReadingUtils.readAttribute(params.errors,
				CCS_REMOTE_SUPPORT, DEFAULT_CCS_REMOTE_SUPPORT, lc));	
			
		// Runs after DEVICE_PORT has been read, because it only fills in a port when the stored
		// one is empty.
		adaptParameters1_1ToHigher(params, lc);
		
		return params;
	}

	/**
	 * Uses the project's own revision as the default revision, but only when the project's device
	 * core id equals the launch's resolved core id. It returns the empty default when no project
	 * name is set, when the ids differ, or when reading the project settings throws a
	 * CoreException, which is logged at INFO level rather than added to params.errors.
	 */
	private static String getDeviceRevisionForProject(ILaunchConfiguration lc, S32DebuggerParams params)
	{		
		try
		{
			String projectName = lc.getAttribute(PROJECT_ATTR, DEFAULT_EMPTY_VALUE);
			if(projectName.isEmpty())
			{
				return DEFAULT_DEVICE_REVISION;
			}
			IWorkspaceRoot workspace = ResourcesPlugin.getWorkspace().getRoot();
			IProject projectHandler = workspace.getProject(projectName);
			ProjectContextSettings ps = new ProjectContextSettings(projectHandler);	
			String projectDeviceCoreId = ps.getAttributeByKey("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id");
			// Example: if the project's core id is "A" and getDeviceCoreId also gives "A", the
			// project's revision is returned; if it gives "B", the revision is "".
			if(projectDeviceCoreId.equals(params.getDeviceCoreId()))
			{
				return ps.getAttributeByKey("com.ralvelor.s32ds.cle.runtime.hardware.registry.device.revision.id");
			}
			else
			{
				return DEFAULT_DEVICE_REVISION;
			}
			
		} catch (CoreException e)
		{
			// The failure is only logged; the caller gets the empty revision and continues reading
			// the other attributes.
			Logger.getLogger(BUNDLE_NAME).log(Level.INFO, e.getMessage());
			return DEFAULT_DEVICE_REVISION;
		}
	}

	public String getDeviceRevision()
	{
		return deviceRevision;
	}

	public void setDeviceRevision(String revision)
	{
		this.deviceRevision = revision;
	}

	/**
	 * Writes the default value for every key except DEVICE, CORE, CONFIGURATION_VERSION,
	 * USE_ETHERNET and PROBE_HOSTNAME_OR_IP, which are left untouched on the working copy.
	 */
	public static void applyDefaults(ILaunchConfigurationWorkingCopy lc)
	{
		lc.setAttribute(CLIENT_COMMANDS, DEFAULT_CLIENT_COMMANDS);
		lc.setAttribute(DEVICE_PORT, DEFAULT_DEVICE_PORT);
		lc.setAttribute(DELAY_IN_MSECONDS, DEFAULT_DELAY_IN_MSECONDS);
		lc.setAttribute(DEVICE_CORE_ID, DEFAULT_DEVICE_CORE_ID);
		lc.setAttribute(DEVICE_REVISION, DEFAULT_DEVICE_REVISION);
		lc.setAttribute(DO_LAUNCH_SERVER, DEFAULT_DO_LAUNCH_SERVER);
		lc.setAttribute(DO_RESET_AND_DELAY, DEFAULT_DO_RESET_AND_DELAY);
		lc.setAttribute(INITIALIZATION_SCRIPT, DEFAULT_INITIALIZATION_SCRIPT);
		lc.setAttribute(INITIAL_CORE, DEFAULT_INITIAL_CORE);
		lc.setAttribute(JTAG_SPEED_KHZ, DEFAULT_JTAG_SPEED_KHZ);
		lc.setAttribute(IS_SERVER_LOG_ENABLED, DEFAULT_IS_SERVER_LOG_ENABLED);
		lc.setAttribute(REMOTE_TIMEOUT_IN_SECONDS, DEFAULT_REMOTE_TIMEOUT_IN_SECONDS);
		lc.setAttribute(SERVER_PORT, DEFAULT_SERVER_PORT);
		lc.setAttribute(CLIENT_EXECUTABLE, DEFAULT_CLIENT_EXECUTABLE);
		lc.setAttribute(FORCE_THREADLIST_UPDATE_ON_SUSPEND, DEFAULT_FORCE_THREADLIST_UPDATE_ON_SUSPEND);
		lc.setAttribute(IS_SEMIHOSTING_ENABLED, DEFAULT_IS_SEMIHOSTING_ENABLED);
		lc.setAttribute(SEMIHOSTING_PORT, DEFAULT_SEMIHOSTING_PORT);
		lc.setAttribute(USE_SECURE_DEBUGGING, DEFAULT_USE_SECURE_DEBUGGING);
		lc.setAttribute(SECURE_DEBUGGING_TYPE, DEFAULT_SECURE_DEBUGGING_TYPE);
		lc.setAttribute(SECURE_DEBUGGING_TYPE, DEFAULT_SECURE_DEBUGGING_TYPE);
		lc.setAttribute(COMMAND_CONNECTION_SERVER_IP, DEFAULT_COMMAND_CONNECTION_SERVER_IP);
		lc.setAttribute(COMMAND_CONNECTION_SERVER_PORT, DEFAULT_COMMAND_CONNECTION_SERVER_PORT);
		lc.setAttribute(CCS_REMOTE_SUPPORT, DEFAULT_CCS_REMOTE_SUPPORT);

	}

	/**
	 * Writes the current values to the working copy under the same keys getParams reads, except
	 * CORE, CONFIGURATION_VERSION, USE_ETHERNET and PROBE_HOSTNAME_OR_IP. Because the core id
	 * comes from getDeviceCoreId, an id derived from the core name is persisted here.
	 */
	public void applyParams(ILaunchConfigurationWorkingCopy lc)
	{
		lc.setAttribute(CLIENT_COMMANDS, getClientCommands());
		lc.setAttribute(DEVICE_PORT, getDevicePort());
		lc.setAttribute(DELAY_IN_MSECONDS, getDelayInMSeconds());

		// NOTE: Due to the fact that we are transitioning to core ID, but
		// migrating from core name to Id should
		// be done, this parameter should be available
		String deviceCoreId = getDeviceCoreId();
		// A non-null id is written under DEVICE_CORE_ID and DEVICE is left as it is; only when the
		// id is null is the device id written instead.
		if (deviceCoreId != null)
		{
			lc.setAttribute(DEVICE_CORE_ID, getDeviceCoreId());
		} else
		{
			String deviceId = getDeviceId();
			if (deviceId != null)
			{
				lc.setAttribute(DEVICE, deviceId);
			}
		}
		
		lc.setAttribute(DEVICE_REVISION, getDeviceRevision());		
		lc.setAttribute(DO_LAUNCH_SERVER, isDoLaunchServer());
		lc.setAttribute(DO_RESET_AND_DELAY, isDoResetAndDelay());
		lc.setAttribute(INITIAL_CORE, isInitialCore());
		lc.setAttribute(INITIALIZATION_SCRIPT, getInitializationScript());
		lc.setAttribute(JTAG_SPEED_KHZ, getJtagSpeedKHz());
		lc.setAttribute(IS_SERVER_LOG_ENABLED, isLogEnabled());
		lc.setAttribute(REMOTE_TIMEOUT_IN_SECONDS, getRemoteTimeoutInSeconds());
		lc.setAttribute(SERVER_PORT, getServerPort());
		lc.setAttribute(CLIENT_EXECUTABLE, getClientExecutable());
		lc.setAttribute(FORCE_THREADLIST_UPDATE_ON_SUSPEND, isForceThreadListUpdateOnSuspend());
		lc.setAttribute(IS_SEMIHOSTING_ENABLED, isSemihostingEnabled());
		lc.setAttribute(SEMIHOSTING_PORT, getSemihostingPort());
		lc.setAttribute(USE_SECURE_DEBUGGING, isUseSecureDebugging());
		lc.setAttribute(SECURE_DEBUGGING_TYPE, getSecureDebuggingType());
		lc.setAttribute(COMMAND_CONNECTION_SERVER_IP,getCommandConnectionServerIp());
		lc.setAttribute(COMMAND_CONNECTION_SERVER_PORT, getCommandConnectionServerPort());
		lc.setAttribute(CCS_REMOTE_SUPPORT, getCcsRemoteSupport());
	}
	
	/**
	 * Converts the older ethernet setup into a device port connection string. It acts only on the
	 * in-memory params and writes nothing to the launch configuration; saving the result is left
	 * to applyParams.
	 */
	private static void adaptParameters1_1ToHigher(S32DebuggerParams params, ILaunchConfiguration lc)
	{
		// this point is only for backward compatibility
		
		// Use ethernet option is incompatible with the current implementation
		// we must add a proper device port and IP address
		Boolean useEthernet = AttributeReadingUtils.readAttribute(params.errors, USE_ETHERNET,
				Boolean.FALSE, lc);
		// The null check is needed because the value is a boxed Boolean. A port that is already
		// set is never overwritten, so a configuration that already has a port keeps it even if
		// the old ethernet flag is still true.
		if (useEthernet != null && useEthernet && "".equals(params.getDevicePort()))
		{
			// Takes the first registered connection descriptor that reports an ethernet
			// connection; which one wins depends on the registry's order.
			DebuggerConnectionDescriptor descriptor = DebuggerConnections.getDebuggerConnectionDeviceDescriptors()
					.stream().filter(desc -> desc.isEthernetConnection()).findFirst().orElse(null);
			if (descriptor != null)
			{
				DeviceConnection connection = new DeviceConnection(descriptor.getConnectionName(), false);
				// The old host setting becomes the connection data, and the resulting full
				// connection string becomes the device port. Example: with the flag true, an empty
				// port and host "H", the port becomes the connection string that the ethernet
				// descriptor builds from "H".
				String ip = AttributeReadingUtils.readAttribute(params.errors, PROBE_HOSTNAME_OR_IP, "", lc);
				connection.setDeviceConnectionData(ip);
				params.setDevicePort(connection.getFullConnectionString());
			}
			else
			{
				// With no ethernet descriptor, the error is logged through the activator and not
				// added to params.errors, and the device port stays empty.
				S32DebuggerValidationActivator.getInstance().logError(S32DebuggerErrorMessages.S32DebuggerParameters_no_s32_ethernet_descriptor); 	
			}
		}
	}
}
