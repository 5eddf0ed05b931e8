/*
 * Blocks a provisioning step while any of the named processes is still running from the target
 * location. execute splits the space-separated processName list, chooses a target folder, asks
 * ProcessCheckRunner about each name against that folder, and returns an error listing those that
 * are running. The target parameter is replaced by the parent of the configuration location when
 * that location lies outside the install location. undo does nothing.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.ProcessCheckRunner;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.osgi.util.NLS;

public class ProcessCheckAction extends ProvisioningAction {
	@Override
	public IStatus execute(final Map<String, Object> parameters) {
		// processName must be present. Splitting on a single space turns "a  b" into "a", "" and
		// "b", so the empty entry is checked as well.
		String[] processes = ((String) parameters.get("processName")).split(" ");
		String target = ((String) parameters.get("target"));

		int noProcesses = processes.length;
		String runningProc = "";
		Location location = Platform.getConfigurationLocation();
		Location eclipse = Platform.getInstallLocation();
		if ((location != null) && (eclipse != null)) {
			try {
				IPath path = Util.getLocationIPath(location);
				IPath eclipsePath = Util.getLocationIPath(eclipse);
				// Example: with install at /opt/ide/ and configuration at /home/x/.ide/config, the
				// install path is not a prefix, so the target becomes /home/x/.ide/.
				if (!eclipsePath.isPrefixOf(path)) {
					// configuration lives outside the install location: use its parent as target
					path = path.removeLastSegments(1);
					path = path.addTrailingSeparator();
					Util.logWarning(String.format("%s is the new (USER) target parameter.%n", path.toString())); //$NON-NLS-1$
					target = path.toString();
				}
			} catch (URISyntaxException e) {
				Util.logWarning(e.getMessage());
				e.printStackTrace();
			}
		} else {
			Util.logError(String.format("FAIL to compute/validate/re-create target parameter.%n")); //$NON-NLS-1$
			return Status.CANCEL_STATUS;
		}
		try {
			StringBuilder sb = new StringBuilder();
			// Each name is checked on its own and every running one is appended with a trailing
			// space, so two matches give "a b ".
			for (int i = 0; i < noProcesses; i++) {
				if (ProcessCheckRunner.getProcessRunning(processes[i], target))
					sb.append(processes[i]).append(" ");
			}
			runningProc = sb.toString();

			if (!runningProc.isEmpty()) {
				return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", 0,
						NLS.bind(Messages.process_is_running, runningProc), null);
			} else {
				return Status.OK_STATUS;
			}
		} catch (IOException err) {
			err.printStackTrace();
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", 0,
					NLS.bind(Messages.param_not_set, "path", "processcheck"), null);
		}
	}

	public IStatus undo(final Map<String, Object> parameters) {
		// Nothing to undo
		return Status.OK_STATUS;
	}

	private static final String ACTION_PCHECK = "processcheck";

}
