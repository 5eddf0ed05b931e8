/*
 * Runs an external command as a p2 provisioning step. execute copies the parameters and adds the
 * profile's backup store under "backup". Only when executeCommand, executeWD and
 * commandInterpreter are all present does it hand the original parameters to executeCommand;
 * otherwise it returns CANCEL_STATUS. executeCommand resolves the working directory, reads the
 * optional executeType and delegates to ExecuteUtil, and undo reverses nothing.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.UnnativeTouchpoint;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.ExecuteUtil;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.touchpoint.natives.LazyBackupStore;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;
import org.eclipse.osgi.util.NLS;

public class ExecuteAction extends ProvisioningAction {

	public ExecuteAction() {
	}

	@Override
	public IStatus execute(Map<String, Object> parameters) {

		// Stays CANCEL_STATUS when any of the three required parameters is missing, so an
		// incomplete action reports cancellation rather than success.
		IStatus retCode = Status.CANCEL_STATUS;

		Map<String, Object> localParameters = new WeakHashMap<String, Object>();
		localParameters.putAll(parameters);
		LazyBackupStore backupStore = (LazyBackupStore) UnnativeTouchpoint
				.getBackupStore((IProfile) parameters.get("profile")); //$NON-NLS-1$
		if (backupStore != null) {
			localParameters.put("backup", backupStore); //$NON-NLS-1$
		}

		/*
		 * Execute command
		 */
		if (localParameters.get("executeCommand") != null && localParameters.get("executeWD") != null
				&& localParameters.get("commandInterpreter") != null)
			retCode = executeCommand(parameters);

		return retCode;

	}

	@Override
	public IStatus undo(Map<String, Object> parameters) {
		// Nothing the command did is reverted, and undo always reports success.
		return Status.OK_STATUS;
	}

	/**
	 * Runs the configured command in the resolved working directory; returns
	 * CANCEL_STATUS if the directory is missing or the command does not report success.
	 */
	private static IStatus executeCommand(Map<String, Object> parameters) {

		boolean isScript = false;
		boolean isSh = false;

		Object wdObj = parameters.get("executeWD"); //$NON-NLS-1$
		// A missing or non-string executeWD is logged and cancels the action before any path
		// resolution is tried.
		if (!(wdObj instanceof String)) {
			Util.logError(Messages.ExecuteAction_working_directory_param_not_found);
			return Status.CANCEL_STATUS;
		}
		String wd = (String) wdObj;
		wd = Util.resolveWithVersion(wd, parameters);
		File executeWorkingDir = new File(wd);

		/*
		 * Script flag (optional)
		 */
		if (parameters.get("executeType") != null && "Script".equalsIgnoreCase((String) parameters.get("executeType"))) //$NON-NLS-1$ //$NON-NLS-2$
			isScript = true;
		// The two checks compare against different words, so at most one flag is set; when
		// executeType is absent or has any other value, both flags stay false.
		if (parameters.get("executeType") != null && "sh".equalsIgnoreCase((String) parameters.get("executeType"))) //$NON-NLS-1$ //$NON-NLS-2$
			isSh = true;
		/*
		 * Execute command
		 */
		if (executeWorkingDir.exists()) {
			// Only a return value of 1 from ExecuteUtil counts as success, and any other value
			// cancels the action.
			int retExecution = ExecuteUtil.executeCommand((String) parameters.get("executeCommand"), //$NON-NLS-1$
					wd, (String) parameters.get("commandInterpreter"), isScript, isSh); //$NON-NLS-1$ //$NON-NLS-2$
			/*
			 * If execution of the command failed -> cancel
			 */
			if (retExecution != 1)
				return Status.CANCEL_STATUS;
		} else {
			// The command never runs when the resolved working directory does not exist.
			Util.logError(NLS.bind(Messages.ExecuteAction_working_directory_does_not_exists, executeWorkingDir));
			return Status.CANCEL_STATUS;
		}
		return Status.OK_STATUS;
	}
}
