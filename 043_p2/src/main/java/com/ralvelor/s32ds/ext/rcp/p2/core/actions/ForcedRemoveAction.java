/*
 * Deletes the file or directory given by the path parameter. When the configuration area is not
 * inside the install location, the path is first redirected from the install location to the
 * configuration area's parent. Version placeholders are then resolved through
 * Util.resolveWithVersion and the result is removed by Util.extDelete, and undo restores nothing.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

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

public class ForcedRemoveAction extends ProvisioningAction {

	private final static String ACTION_REMOVE = "remove"; //$NON-NLS-1$

	public ForcedRemoveAction() {
		/*
		 * Do nothing
		 */
	}

	@Override
	public IStatus execute(Map<String, Object> parameters) {
		String path = (String) parameters.get("path"); //$NON-NLS-1$
		if (path == null) {
			return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "path", ACTION_REMOVE)); //$NON-NLS-1$
		}

		/*
		 * Compute eclipse root location.
		 */
		Location location = Platform.getConfigurationLocation();
		Location eclipse = Platform.getInstallLocation();
		// Without both locations the target cannot be recomputed, so the action cancels instead of
		// deleting anything.
		if (location == null || eclipse == null) {
			Util.logError(String.format("FAIL to compute/validate/re-create target parameter.%n")); //$NON-NLS-1$
			return Status.CANCEL_STATUS;
		}

		IPath pathTemp;

		try {
			/*
			 * Re-compute target, if needed
			 */
			pathTemp = Util.getLocationIPath(location);
			IPath eclipsePath = Util.getLocationIPath(eclipse);

			// For example, with the install at /opt/app and the configuration at /home/u/.app/cfg,
			// the install path is not a prefix, so the cfg segment is dropped and the install
			// prefix inside path is replaced with the string for /home/u/.app/.
			if (!eclipsePath.isPrefixOf(pathTemp)) {
				pathTemp = pathTemp.removeLastSegments(1);
				pathTemp = pathTemp.addTrailingSeparator();
				String firstString = eclipsePath.toString();
				String secondString = pathTemp.toString();
				// Backslashes are turned into slashes so that a Windows-style path can match the
				// IPath strings, which use slashes.
				path = path.replace("\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$
				path = path.replace(firstString, secondString);
				Util.logWarning(String.format("%s is the new (USER) target parameter.%n", path)); //$NON-NLS-1$
			}
		} catch (URISyntaxException e) {
			// A URI error only logs a warning, and the path is then used without redirection.
			Util.logWarning(e.getMessage());
		}

		/*
		 * Remove the resolved path
		 */
		path = Util.resolveWithVersion(path, parameters);
		try {
			Util.extDelete(path, parameters);
		} catch (IOException e) {
			Util.logError(e.getMessage(), e);
			return Status.CANCEL_STATUS;
		}

		return Status.OK_STATUS;
	}

	@Override
	public IStatus undo(Map<String, Object> parameters) {
		// Deleted content is not restored.
		return Status.OK_STATUS;
	}
}
