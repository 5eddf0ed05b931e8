/*
 * Finds USB debug probes on Linux by running usb-devices through /bin/sh and scanning its text
 * output. It also runs firmware-update commands and turns their exit code into a message.
 * getConnectedDevices passes the lines from runProcessForOutput through a small state machine, and
 * each matching device block becomes a DeviceConnection through the overridable
 * createDeviceConnection. Each process helper starts, reads and destroys its own child, with no
 * state kept between calls.
 */
package com.ralvelor.s32ds.debug.ide.core.connection;

import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DeviceConnection;
import com.ralvelor.s32ds.debug.ide.core.DebuggerCoreActivator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.eclipse.osgi.util.NLS;

/**
 * This is a common instrument for debug connections initialization on Linux systems.
 *
 */
public abstract class LinuxDebuggerUsbConnection implements DebuggerUsbConnectionInterface {

	protected static final String SH_RUNNER_REQUEST = "/bin/sh"; //$NON-NLS-1$
	protected static final String USB_DEVICES_REQUEST = "usb-devices"; //$NON-NLS-1$
	protected static final String USB_DEVICE_PRODUCT = "Product="; //$NON-NLS-1$
	protected static final String USB_DEVICE_SERIAL_NUMBER = "SerialNumber="; //$NON-NLS-1$
	

	protected static final String NMCLI_CONNECTIONS_REQUEST = "nmcli connection show | grep 'ethernet' | awk -F'  ' '{print $1}'"; //$NON-NLS-1$
	protected static final String NMCLI_CONNECTION_MAC_REQUEST = "nmcli connection show '%s' | grep '\\.mac-address:' | awk '{print $2}'"; //$NON-NLS-1$
	protected static final String NMCLI_CONNECTION_DHCP_REQUEST = "nmcli connection show '%s' | grep 'dhcp_server_identifier' | awk -F' = ' '{print $2}'"; //$NON-NLS-1$

	protected static final String UNKNOWN_DEVICE_NAME = "Unknown device";


	/**
	 * Running through sh -c lets the command use pipes and quoting. Stdout is read to end of
	 * stream. An IOException is logged and yields an empty list, so callers see no devices rather
	 * than an exception.
	 */
	protected final List<String> runProcessForOutput(String toExecute) {
		String[] linuxExecute = { SH_RUNNER_REQUEST, "-c", toExecute }; //$NON-NLS-1$
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(linuxExecute);
			try (BufferedReader lines = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				return lines.lines().collect(Collectors.toList());
			}
		} catch (java.io.IOException ex) {
			DebuggerCoreActivator.getInstance().logError(toExecute + ex.getMessage());
		} finally {
			if (process != null) {
				// Destroying in finally ends the child on both the success path and the failure
				// path.
				process.destroy();
			}
		}
		return Collections.emptyList();
	}

	@Override
	public Collection<DeviceConnection> getConnectedDevices(DebuggerConnectionDescriptor connectionDescriptor, String vid, String pid) {

		Set<DeviceConnection> devices = new HashSet<>();
		boolean deviceFound = false;
		String serialNumber = "";
		String product = "";
		List<String> usbRequestResult = runProcessForOutput(USB_DEVICES_REQUEST);
		for (String resultString : usbRequestResult) {

			// The IDs are lowercased and then matched as plain substrings of the whole line; for
			// example, vid 1A2B matches any line containing 1a2b.
			try {
				// Check VID & PID per device
				if (resultString.contains(vid.toLowerCase())
						&& resultString.contains(pid.toLowerCase())) {
					// A second VID/PID match before any SerialNumber line clears product and
					// serial and keeps collecting for the new device. The earlier, incomplete
					// block is dropped.
					if (deviceFound) {
						serialNumber = product = "";
						continue;
					}
					deviceFound = true;
					continue;
				}
			} catch (NullPointerException e){
				DebuggerCoreActivator.getInstance().logError(e.getMessage());
			}
			if(deviceFound){
				// Get the Product Name of the device
				if(resultString.contains(USB_DEVICE_PRODUCT)){
					int index = resultString.indexOf(USB_DEVICE_PRODUCT);
					// Everything after Product= is kept; for example, "S:  Product=Probe X" gives
					// "Probe X".
					product = resultString.substring(index + USB_DEVICE_PRODUCT.length());
				}

				// if VID & PID exists at device, get SN
				if (resultString.contains(USB_DEVICE_SERIAL_NUMBER)) {
					int index = resultString.indexOf(USB_DEVICE_SERIAL_NUMBER);
					serialNumber = resultString.substring(index + USB_DEVICE_SERIAL_NUMBER.length());

					// If product name is empty
					if(product.isEmpty()){
						// Without a Product= line before the serial, the descriptor's description
						// stands in for the product.
						product = connectionDescriptor.getConnectionDescription();
					}

					// A device is added only when its SerialNumber line is reached. The state is
					// then reset so the next matching block starts empty.
					devices.add(createDeviceConnection(connectionDescriptor.getConnectionName(), serialNumber, product));
					
					serialNumber = product = "";
					deviceFound = false;
				}
			}	
		}
		return devices;
	}

	/**
	 * The serial number serves as the connection data and fills placeholder {0} of the UI pattern,
	 * with the product in {1}.
	 */
	protected DeviceConnection createDeviceConnection(String connectionName, String serialNumber, String product) {
		DeviceConnection deviceConnection = new DeviceConnection(connectionName, false);
		deviceConnection.setDeviceConnectionData(serialNumber);
		deviceConnection.setDeviceUiFriendlyName(
				NLS.bind(Messages.Debugger_connection_ui_pattern, serialNumber, product));
		return deviceConnection;
	}



/**
 * Unlike runProcessForOutput, the command goes straight to Runtime.exec, which splits it on
 * whitespace without a shell, so pipes and quotes are not interpreted. Stdout is read fully on
 * this thread and stderr on a daemon thread, so the child cannot stall on a full pipe. future.get
 * then blocks until exit and maps the code through FirmwareUpdateErrors. Failures are logged and
 * return an empty string, matching the interface default.
 */
protected final String runFirmwareUpateProcess(String toExecute) {
      
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(toExecute);
            // The lambda needs an effectively final reference to the process.
            Process started = process;
            Thread errorDrain = new Thread(() -> {
                try {
                    started.getErrorStream().readAllBytes();
                } catch (IOException e) {
                    // stream closed when the process ends
                }
            });
            // Daemon status keeps this reader from holding up JVM shutdown.
            errorDrain.setDaemon(true);
            errorDrain.start();
            process.getInputStream().readAllBytes();
            Future<String> future = process.onExit().thenApply(p -> {
                Integer exitCode = p.exitValue();
                return FirmwareUpdateErrors.getErrorMessage(exitCode);
            });
            return future.get();
        } catch (IOException e) {
            DebuggerCoreActivator.getInstance().logError(toExecute + e.getMessage());
        } catch (InterruptedException e) {
            DebuggerCoreActivator.getInstance().logError(toExecute + e.getMessage());
        } catch (ExecutionException e) {
            DebuggerCoreActivator.getInstance().logError(toExecute + e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return  "";
    }
    

}
