package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.LockedFilesTracker;
import com.ralvelor.s32ds.ext.rcp.p2.core.UnnativeTouchpoint;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.touchpoint.natives.IBackupStore;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;
import org.eclipse.osgi.util.NLS;

/**
 * Copies the "source" file or folder with Util.copy, then merges when both merge keys are given.
 * undo runs Util.cleanupcopy.
 */
public class PlainCopyAction extends ProvisioningAction {
	
	private static final String ACTION_PLAINCOPY = "plaincopy"; //$NON-NLS-1$

	/**
	 * 
	 * @param parameters the Map of parameters
	 *                   <ul>
	 *                   <li> Key = "source" 			Value=${source} -> path of the file or folder to copy
	 *                   </ul>
	 *  <br>
	 * <br>
	 * @return IStatus: <br> an error status IF ERROR OR the status of the copy/merge;
	 */
	public IStatus execute(final Map<String, Object> parameters) {
		String source = (String) parameters.get("source");
		if (source == null) {
			String msg = NLS.bind(Messages.param_not_set, "source", ACTION_PLAINCOPY);
			return Util.createErrorMessage(msg);
		}

		String directory;
		IStatus retCode = Status.CANCEL_STATUS;

		LockedFilesTracker lft = new LockedFilesTracker();
		directory = source;
		Path path = Paths.get(source);
		// A path that is not an existing folder is tracked by its parent. Example: source
		// "a/b/c.txt" tracks "a/b". A bare name such as "c.txt" has no parent and is rejected.
		if (!Files.isDirectory(path)) {
			Path parentPath = path.getParent();
			if (parentPath == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_is_invalid, "source", ACTION_PLAINCOPY));
			} else {
				directory = parentPath.toString();
			}
		}
		// Track the folder the source lives in
		lft.setUnzipFolder(directory);

		final Map<String, Object> localParameters = new WeakHashMap<>();
		localParameters.putAll(parameters);

		final IBackupStore store = UnnativeTouchpoint.getBackupStore((IProfile)parameters.get("profile"));
		// Register the backup store for the copy
		if (null != store) {
			localParameters.put("backup", store);
		}
		
		// Util.copy gets the backup store through localParameters.
		retCode = Util.copy(localParameters, source, lft, false);
		
		// When the copy succeeds and both merge keys are present, the merge status replaces the
		// copy status.
		if (retCode.isOK() && null != localParameters.get("mergeBase") && null != localParameters.get("mergeExtra")) {
			retCode = InstallAction.mergeFiles(localParameters);
		}
		
		return retCode;
	}

	/**
	 * @param parameters of the context
	 * 					 <br>
	 * @return IStatus:<br>
	 * 	 			the status of the cleanup;
	 */
	public IStatus undo(final Map<String, Object> parameters) {
		return Util.cleanupcopy(parameters, false, null);
	}
}
