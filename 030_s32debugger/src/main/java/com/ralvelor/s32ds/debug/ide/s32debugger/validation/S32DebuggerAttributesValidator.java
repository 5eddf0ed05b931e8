/*
 * Checks a launch's debugger and startup settings and collects each problem as an IStatus.
 * validateDebuggerParameters and validateStartupParameters each build a fresh list. They pass each
 * relevant field through a Common, Number or HostnameIP field validator, keep only non-OK results,
 * and then append the read errors that the params objects gathered. validateParameters joins both
 * lists, keeps only entries of ERROR severity and folds their messages into one status. With
 * checkForLaunch set, the debugger pass also stores the connection name that
 * getDebuggerConnectionString returns, so that getter only reflects a launch check made earlier.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.validation;

import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionAccessor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnections;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DeviceConnection;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.debug.ide.core.DebuggerUtils;
import com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation.S32DebuggerErrorMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation.S32DebuggerParametersNamesMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.internal.validation.S32DebuggerValidationActivator;
import com.ralvelor.s32ds.debug.ide.validation.CommonFieldValidator;
import com.ralvelor.s32ds.debug.ide.validation.ErrorMessages;
import com.ralvelor.s32ds.debug.ide.validation.HostnameIPFieldValidator;
import com.ralvelor.s32ds.debug.ide.validation.NumberFieldValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class S32DebuggerAttributesValidator {

	/**
	 * This is the lower JTAG speed bound unless the connection's accessor reports a base speed; in
	 * that case the bound drops to zero.
	 */
	private static final int MINIMAL_JTAG_SPEED_KHZ = 16000;
	private static final int MAXIMUM_JTAG_SPEED_KHZ = 3000000;
	private static final int MAXIMUM_TIME_VALUE = 10000;
	private static final int MAXIMUM_PORT_VALUE = 65535;
	private static final int ZERO_VALUE = 0;
	private static final String DEFAULT_CONNECTION_STRING = "s32dbg";
	/**
	 * Written only when validateDebuggerParameters runs with checkForLaunch and a parsed
	 * connection. Otherwise it keeps its previous value, or null.
	 */
	private String connectionString;

	/**
	 * Drops OK results, so an empty list means every checked field passed. Warnings and infos stay
	 * in the list until validateParameters filters for errors.
	 */
	private void processStatus(IStatus status, ArrayList<IStatus> errors) {
		if (!status.isOK()) {
			errors.add(status);
		}
	}

	/**
	 * 
	 * @return the name of the debugger connection that needs to be used to connect to the device
	 */
	public String getDebuggerConnectionString() {
		return connectionString;
	}

	/**
	 * Connection, JTAG speed, delay and command-server checks run only for the initial core. The
	 * timeout, GDB server port, semihosting port, script and client checks run for every core.
	 */
	public ArrayList<IStatus> validateDebuggerParameters(S32DebuggerParams debuggerParams, boolean checkForLaunch) {
		ArrayList<IStatus> errors = new ArrayList<>();

		String deviceCoreId = debuggerParams.getDeviceCoreId();
		// A null core id skips this check. A non-null id with no descriptor is turned into an
		// empty string, so the common validator reports it.
		if (deviceCoreId != null) {
			CommonFieldValidator deviceCoreValidator =
					new CommonFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_device_core);
			processStatus(deviceCoreValidator.validate(deviceCoreValidateString(deviceCoreId)), errors);
		}

		if (debuggerParams.isInitialCore()) {
			HostnameIPFieldValidator hostnameIpValidator;

			String connectionQualifier = debuggerParams.getDevicePort();
			DeviceConnection connection = null;

			// A null result means the qualifier gave no connection; the else branch below reports
			// that case.
			connection = DeviceConnection.createFromFullConnectionString(connectionQualifier);

			if (connection != null) {
				// A USB connection used through the remote option gets no device check here. Its
				// command server IP and port are checked further down instead.
				if (connection.isUsbConnection() && !debuggerParams.isRemoteConnectionEnabled()) {
					// Local connection - Validate port name (file)
					CommonFieldValidator devicePortValidator =
							new CommonFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_usb_device);
					processStatus(devicePortValidator.validate(connection.getDeviceConnectionData()), errors);
				} else if (!connection.isUsbConnection()) {
					// Remote network connection - validate hostname
					hostnameIpValidator =
							new HostnameIPFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_hostname_or_ip);
					processStatus(hostnameIpValidator.validate(connection.getDeviceConnectionData()), errors);
				}

				//other types of connections are not validated here

				if (checkForLaunch) {
					// Remote use of a USB connection always selects the fixed s32dbg name without
					// a lookup. Every other case resolves the name from the full qualifier.
					if (connection.isUsbConnection() && debuggerParams.isRemoteConnectionEnabled()) {
						connectionString = DEFAULT_CONNECTION_STRING;
					} else {
						connectionString = DebuggerUtils.getConnectionStringForDeviceConnection(connectionQualifier);
					}

					// Two distinct messages: a null name means the device is wrong, and an empty
					// name means no connection was found.
					if (connectionString == null) {
						errors.add(new Status(IStatus.ERROR,
								S32DebuggerValidationActivator.getInstance().getBundleId(),
								S32DebuggerErrorMessages.S32DebuggerLaunchAttributesValidator_wrong_device));
					} else if (connectionString.isEmpty()) {
						errors.add(new Status(IStatus.ERROR,
								S32DebuggerValidationActivator.getInstance().getBundleId(),
								S32DebuggerErrorMessages.S32DebuggerLaunchAttributesValidator_no_connection));
					}
				}
				// validate speed
				int jtagSpeedMin = MINIMAL_JTAG_SPEED_KHZ;
				DebuggerConnectionAccessor devAccessor =
						DebuggerConnections.getDebuggerConnectionAccessorByConnectionName(connection
								.getDeviceConnectionId());
				// If the connection has a registered accessor that reports a base speed, any speed
				// from 0 upward passes. For example, 8000 kHz fails against the 16000 minimum when
				// there is no accessor but passes when one reports a base speed.
				if (devAccessor != null) {
					String baseSpeed = devAccessor.getBaseSpeed();
					if (baseSpeed != null) {
						jtagSpeedMin = ZERO_VALUE;
					}
				}

				NumberFieldValidator speedValidator =
						new NumberFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_jtag_speed_khz, jtagSpeedMin,
								MAXIMUM_JTAG_SPEED_KHZ);
				processStatus(speedValidator.validate(debuggerParams.getJtagSpeedKHz()), errors);

			} else {
				// No connection was parsed. A non-empty qualifier means it matched nothing, while
				// an empty one means none was chosen.
				if (!connectionQualifier.isEmpty()) {
					errors.add(new Status(IStatus.ERROR,
							S32DebuggerValidationActivator.getInstance().getBundleId(),
							S32DebuggerErrorMessages.S32DebuggerLaunchAttributesValidator_no_connections));
				} else {
					errors.add(new Status(
							IStatus.ERROR,
							S32DebuggerValidationActivator.getInstance().getBundleId(),
							S32DebuggerErrorMessages.S32DebuggerLaunchAttributesValidator_specify_connection));
				}
			}

			// The delay is checked only when reset-and-delay is on, within 0 to MAXIMUM_TIME_VALUE
			// milliseconds.
			if (debuggerParams.isDoResetAndDelay()) {
				// Delay
				NumberFieldValidator delayValidator =
						new NumberFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_delay, ZERO_VALUE,
								MAXIMUM_TIME_VALUE);
				processStatus(delayValidator.validate(debuggerParams.getDelayInMSeconds()), errors);
			}

			// The command server's address and port are required only when the remote connection
			// is enabled.
			if (debuggerParams.isRemoteConnectionEnabled()) {
				// IP address
				hostnameIpValidator =
						new HostnameIPFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_ccs_ip);
				processStatus(hostnameIpValidator.validate(debuggerParams.getCommandConnectionServerIp()), errors);

				// Port number
				NumberFieldValidator portValidator =
						new NumberFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_ccs_port, ZERO_VALUE,
								MAXIMUM_PORT_VALUE);
				processStatus(portValidator.validate(debuggerParams.getCommandConnectionServerPort()), errors);
			}
		}
		// DebuggerTimeout
		NumberFieldValidator remoteTimeoutValidator =
				new NumberFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_remote_timeout, ZERO_VALUE,
						MAXIMUM_TIME_VALUE);
		// The remote timeout shares the same 10000 bound as the delay, although this value is read
		// in seconds.
		processStatus(remoteTimeoutValidator.validate(debuggerParams.getRemoteTimeoutInSeconds()), errors);

		// GDBServer port
		NumberFieldValidator serverPortValidator =
				new NumberFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_gdb_server_port, ZERO_VALUE,
						MAXIMUM_PORT_VALUE);
		processStatus(serverPortValidator.validate(debuggerParams.getServerPort()), errors);

		// The semihosting telnet port is checked only when semihosting is enabled, using the same
		// 0 to 65535 range as the other ports.
		if (debuggerParams.isSemihostingEnabled()) {
			// Semihosting port (Telnet)
			NumberFieldValidator semihostingPortValidator =
					new NumberFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_semihosting_port, ZERO_VALUE,
							MAXIMUM_PORT_VALUE);
			processStatus(semihostingPortValidator.validate(debuggerParams.getSemihostingPort()), errors);
		}
		// Init file
		CommonFieldValidator initFileValidator =
				new CommonFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_script, false);
		// The script validator is built with the flag false, while the client executable's
		// validator below is built with true.
		processStatus(initFileValidator.validate(debuggerParams.getInitializationScript()), errors);

		// Client executable
		CommonFieldValidator devClientValidator =
				new CommonFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_client, true);
		processStatus(devClientValidator.validate(debuggerParams.getClientExecutable()), errors);

		// Read errors from loading the attributes are appended unfiltered after the field checks,
		// so they may carry any severity.
		errors.addAll(debuggerParams.getReadErrors());

		return errors;
	}

	/**
	 * Each value is checked only when its feature is on. The image and symbols file names are
	 * skipped when the project binary is used for them.
	 */
	public ArrayList<IStatus> validateStartupParameters(S32DebuggerStartupParams startupParams) {
		ArrayList<IStatus> errors = new ArrayList<>();
		if (startupParams.isDoLoadImage() && !startupParams.isUseProjectBinaryForImage()) {
			CommonFieldValidator imageBinaryValidator =
					new CommonFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_image_binary, false);
			processStatus(imageBinaryValidator.validate(startupParams.getImageFileName()), errors);
		}
		if (startupParams.isDoLoadSymbols() && !startupParams.isUseProjectBinaryForSymbols()) {
			CommonFieldValidator symbolsBinaryValidator =
					new CommonFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_symbols_binary, false);
			processStatus(symbolsBinaryValidator.validate(startupParams.getSymbolsFileName()), errors);
		}
		if (startupParams.isDoSetPcRegister()) {
			CommonFieldValidator pcRegisterValueValidator =
					new CommonFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_pc_register_value);
			processStatus(pcRegisterValueValidator.validate(startupParams.getPcRegisterValue()), errors);
		}
		if (startupParams.isDoSetStopAt()) {
			CommonFieldValidator stopAtValidator =
					new CommonFieldValidator(S32DebuggerParametersNamesMessages.FieldValidator_breakpoint_address);
			processStatus(stopAtValidator.validate(startupParams.getStopAt()), errors);
		}

		errors.addAll(startupParams.getReadErrors());

		return errors;
	}

	/**
	 * The debugger list is reused as the combined list, and only ERROR entries decide the result,
	 * so warnings alone still give OK_STATUS. For example, two errors produce the wrong-attributes
	 * header followed by each message on its own line.
	 */
	public IStatus validateParameters(S32DebuggerParams debuggerParams, S32DebuggerStartupParams startupParams,
			boolean checkForLaunch) {
		ArrayList<IStatus> debuggerErrors;
		ArrayList<IStatus> startupErrors;
		debuggerErrors = validateDebuggerParameters(debuggerParams, checkForLaunch);
		startupErrors = validateStartupParameters(startupParams);
		ArrayList<IStatus> errors = debuggerErrors;
		errors.addAll(startupErrors);
		Collection<IStatus> errorStatuses =
				errors.stream().filter(status -> status.getSeverity() == IStatus.ERROR).collect(Collectors.toList());
		if (!errorStatuses.isEmpty()) {
			StringBuilder builder = new StringBuilder(ErrorMessages.LaunchSequence_wrong_attributes);
			errorStatuses.forEach(status -> {
				builder.append("\n");
				builder.append(status.getMessage());
			});
			return new Status(IStatus.ERROR, S32DebuggerValidationActivator.getInstance().getBundleId(),
					builder.toString());
		}
		return Status.OK_STATUS;
	}

	private String deviceCoreValidateString(String deviceCoreId) {
		// an unknown device core is reported as empty so that validation fails
		return DeviceDescriptors.getDeviceCoreDescriptor(deviceCoreId) == null ? "" : deviceCoreId;
	}
}
