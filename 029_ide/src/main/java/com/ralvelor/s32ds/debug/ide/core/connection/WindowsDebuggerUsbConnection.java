/*
 * Provides building blocks for finding USB debug probes on Windows by running REG QUERY and
 * reading its printed output, plus a firmware-update runner that reports the exit code as a
 * message. The registry command templates keep %s placeholders for a device ID and an instance
 * key, to be filled with String.format. runProcessForOutput runs a finished command and returns
 * its lines. runFirmwareUpateProcess relies on drainStream to keep both child pipes emptied until
 * the process exits.
 */
package com.ralvelor.s32ds.debug.ide.core.connection;

import com.ralvelor.s32ds.debug.ide.core.DebuggerCoreActivator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

/**
 * This is a common instrument for debug connections initialization on Windows systems.
 *
 */
public abstract class WindowsDebuggerUsbConnection implements DebuggerUsbConnectionInterface {

	/**
	 * String.format(VID_PID, "1A2B", "3C4D") gives "VID_1A2B&PID_3C4D", and CHILD_DEVICE appends
	 * "&MI_00" to such an ID.
	 */
	protected static final String VID_PID = "VID_%s&PID_%s"; //$NON-NLS-1$
	/**
	 * The first %s is the quoted key path and the second an optional switch such as " /v
	 * DeviceDesc". The trailing newline is whitespace, which Runtime.exec's tokenizer drops.
	 */
	protected static final String REQUEST_TO_WINDOWS_REGISTRY = "REG QUERY \"%s\"%s\n"; //$NON-NLS-1$
	protected static final String CHILD_DEVICE = "%s&MI_00"; //$NON-NLS-1$

	protected static final String PARAMETER_DEVICE_DESCRIPTION = "DeviceDesc"; //$NON-NLS-1$
	protected static final String PARAMETER_CONTAINER_ID = "ContainerID"; //$NON-NLS-1$
	protected static final String PARAMETER_DEVICE_FRIENDLY_NAME = "FriendlyName"; //$NON-NLS-1$

	// Path to USBCCGP services
	protected static final String REQUEST_TO_WINDOWS_REGISTRY_USBCCGP_SERVICE = String.format(
			REQUEST_TO_WINDOWS_REGISTRY, //$NON-NLS-1$
			"HKLM\\SYSTEM\\CurrentControlSet\\services\\usbccgp\\Enum", ""); //$NON-NLS-1$
	// Path to USBHID services
	protected static final String REQUEST_TO_WINDOWS_REGISTRY_USBHID_SERVICE = String.format(
			REQUEST_TO_WINDOWS_REGISTRY, //$NON-NLS-1$
			"HKLM\\SYSTEM\\CurrentControlSet\\services\\HidUsb\\Enum", ""); //$NON-NLS-1$
	/**
	 * Unlike its neighbours, this is a bare key path with no REG QUERY around it.
	 */
	protected static final String REQUEST_TO_WINDOWS_REGISTRY_PARAMETER_VALUE = "HKLM\\SYSTEM\\CurrentControlSet\\Enum\\USB\\%s\\%s"; //$NON-NLS-1$
	/**
	 * Formatting inserts the path text as it is, so the path's own %s placeholders remain for a
	 * second format call with the VID_PID string.
	 */
	protected static final String REQUEST_TO_WINDOWS_REGISTRY_USB_DEVICES = String.format(REQUEST_TO_WINDOWS_REGISTRY,
			"HKLM\\SYSTEM\\CurrentControlSet\\Enum\\USB\\%s", ""); //$NON-NLS-1$
	/**
	 * This gives REG QUERY "HKLM\SYSTEM\CurrentControlSet\Enum\USB\%s\%s" /v DeviceDesc, which is
	 * formatted again with a device ID and an instance key.
	 */
	protected static final String REQUEST_TO_WINDOWS_REGISTRY_DEVICE_DESC = String.format(REQUEST_TO_WINDOWS_REGISTRY,
			"HKLM\\SYSTEM\\CurrentControlSet\\Enum\\USB\\%s\\%s", " /v " + PARAMETER_DEVICE_DESCRIPTION); //$NON-NLS-1$
	protected static final String REQUEST_TO_WINDOWS_REGISTRY_CONTAINER_ID = String.format(
			REQUEST_TO_WINDOWS_REGISTRY,
			"HKLM\\SYSTEM\\CurrentControlSet\\Enum\\USB\\%s\\%s", " /v " + PARAMETER_CONTAINER_ID); //$NON-NLS-1$
	protected static final String REQUEST_TO_WINDOWS_REGISTRY_SERVICE = String.format(REQUEST_TO_WINDOWS_REGISTRY,
			"HKLM\\SYSTEM\\CurrentControlSet\\Enum\\USB\\%s\\%s", " /v " + "Service"); //$NON-NLS-1$
	protected static final String REQUEST_TO_WINDOWS_REGISTRY_FRIENDLY_NAME = String.format(
			REQUEST_TO_WINDOWS_REGISTRY,
			"HKLM\\SYSTEM\\CurrentControlSet\\Enum\\USB\\%s\\%s", " /v " + PARAMETER_DEVICE_FRIENDLY_NAME); //$NON-NLS-1$

	/**
	 * No shell is used: Runtime.exec splits the command on whitespace. Stdout lines are read to
	 * the end, and an IOException is logged and yields an empty list.
	 */
	protected final List<String> runProcessForOutput(String toExecute) {
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(toExecute);
			try (BufferedReader lines = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				return lines.lines().collect(Collectors.toList());
			}
		} catch (java.io.IOException ex) {
			DebuggerCoreActivator.getInstance().logError(toExecute + ex.getMessage());
		} finally {
			if (process != null) {
				process.destroy();
			}
		}
		return Collections.emptyList();
	}
	
		/**
		 * Both pipes are drained, stderr on a daemon thread and stdout on this one, so the child
		 * cannot block on a full pipe. future.get waits for exit and maps the code through
		 * FirmwareUpdateErrors. I/O, interrupt and execution failures are logged and return an
		 * empty string.
		 */
		protected final String runFirmwareUpateProcess(String toExecute) {
      
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(toExecute);
            // The lambda needs an effectively final reference to the process.
            Process started = process;
            Thread errorDrain = new Thread(() -> drainStream(started.getErrorStream()));
            errorDrain.setDaemon(true);
            errorDrain.start();
            drainStream(process.getInputStream());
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

	/**
	 * Reads into an 8 KB buffer until end of stream and discards the bytes. Try-with-resources
	 * closes the pipe, and a read failure simply ends the draining.
	 */
	private static void drainStream(InputStream stream) {
		byte[] buffer = new byte[8192];
		try (InputStream in = stream) {
			while (in.read(buffer) != -1) {
				// output is not used
			}
		} catch (IOException e) {
			// stream closed when the process ends
		}
	}
}
