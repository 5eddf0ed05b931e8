/*
 * Offers stateless static helpers for debug launches: variable substitution, finding a project's
 * binary and making its path absolute, building a connection string from a stored device
 * connection, host and IP validation, and process naming. Most helpers report failure by returning
 * null or the input or an empty string rather than throwing, and CoreExceptions are logged through
 * the activator.
 */
package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionAccessor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnections;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DeviceConnection;
import com.ralvelor.s32ds.debug.ide.internal.core.HostValidator;

import java.io.File;

import org.eclipse.cdt.core.model.CModelException;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.IBinary;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;

public class DebuggerUtils {
	private static final String VALUE_EMPTY = ""; //$NON-NLS-1$

	/**
	 * Uses the string variable manager to perform substitution on the specified expression
	 * 
	 * @param expression
	 *            the expression to perform substitution on
	 * @return the result of performing string substitution on the specified expression
	 */
	public static String substitute(String expression) {
		String substitutedPath;
		// On a CoreException the status is logged and the empty string is returned, so callers get
		// "" instead of the unresolved expression.
		try {
			substitutedPath = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(expression);
		} catch (CoreException e) {
			DebuggerCoreActivator.getInstance().log(e.getStatus());
			substitutedPath = VALUE_EMPTY;
		}
		return substitutedPath;
	}
	
	/**
	 * A null project gives null rather than an empty array, so callers must check for it.
	 */
	public static IBinary[] getProjectBinaries(ICProject cproject) throws CModelException {
		if (cproject != null) {
			return cproject.getBinaryContainer().getBinaries();
		} else {
			return null;
		}
	}

	public static String getProjectBinary(ICProject cProject) throws CModelException {
		String binary = ""; //$NON-NLS-1$

		IBinary[] bins = getProjectBinaries(cProject);
		if( bins!=null ) {
			if( bins.length>0 ) {
				// Only the first binary is used, given relative to its project, e.g.
				// "Debug/app.elf".
				binary = bins[0].getResource().getProjectRelativePath().toString();
			}
		}
		return binary;
	}
	
	public static String getAbsoluteBinaryPathByProjectName(String projectName, String binaryPath) {

		// A null path returns null; an empty project name or empty path returns binaryPath
		// unchanged.
		if (binaryPath == null) {
			return null;
		}

		if ((projectName == null) || (projectName.isEmpty()) || (binaryPath.isEmpty())) {
			return binaryPath;
		}

		try {
			IPath projectLocation = CoreModel.getDefault().getCModel().getCProject(projectName).getProject().getLocation();
			File binaryFile = new File(binaryPath);
			// A path that exists as given is kept; otherwise it is resolved against the project
			// location, e.g. /ws/demo plus "Debug/a.elf" gives /ws/demo/Debug/a.elf. Any exception
			// falls back to returning binaryPath.
			if ((!binaryFile.exists()) && (projectLocation != null)) {
				return projectLocation.append(binaryPath).toString();
			}
		}catch (Exception e) {
			// Do nothing.
		}

		return binaryPath;
	}
	
	/**
	 * Parses the full connection string, looks up the accessor and descriptor by its device
	 * connection id, and lets the accessor build the result; returns null for empty input, an
	 * unparsable string, or a missing registry entry.
	 */
	public static String getConnectionStringForDeviceConnection(final String connectionData) {

		if ((connectionData != null) && (!connectionData.isEmpty())) {
			DeviceConnection deviceConnection = DeviceConnection.createFromFullConnectionString(connectionData);
			if (deviceConnection != null) {
				String deviceConnectionId = deviceConnection.getDeviceConnectionId();
				DebuggerConnectionAccessor devAccessor = DebuggerConnections
						.getDebuggerConnectionAccessorByConnectionName(deviceConnectionId);
				DebuggerConnectionDescriptor connectionDescriptor = DebuggerConnections
						.getDebuggerConnectionDescriptorByConnectionName(deviceConnectionId);
				if ((devAccessor != null) && (connectionDescriptor != null)) {
					return devAccessor.getConnectionString(connectionDescriptor, deviceConnection);
				}
			}
		}

		return null;
	}

	public static boolean validateIpOrHost(String addressStr) {
		// The address passes if any of the three validators accepts it.
		if (!(HostValidator.validateIPAddress(addressStr) || HostValidator.validateHostName(addressStr)
				|| HostValidator.validateDomainName(addressStr))) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean validateIp(String addressStr) {
		if (!HostValidator.validateIPAddress(addressStr)) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Builds "<config> [<type>] <label>", e.g. "Blink [GDB] server"; when the type lookup fails
	 * the bracketed part is left out, giving "Blink server".
	 */
	public static String generateProcessName(ILaunchConfiguration lc, String processLabel) {
		StringBuilder buffer = new StringBuilder();
		buffer.append(lc.getName());
		String type = null;
		try {
			type = lc.getType().getName();
		} catch (CoreException ex) {
			DebuggerCoreActivator.getInstance().log(ex.getStatus());
		}

		buffer.append(" "); //$NON-NLS-1$
		if (type != null) {
			buffer.append("["); //$NON-NLS-1$
			buffer.append(type);
			buffer.append("] "); //$NON-NLS-1$
		}
		buffer.append(processLabel);
		return buffer.toString();
	}

}
