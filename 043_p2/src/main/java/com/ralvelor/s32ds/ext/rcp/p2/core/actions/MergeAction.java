package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.UnnativeTouchpoint;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.MergeFPDevices;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.touchpoint.natives.IBackupStore;
import org.eclipse.equinox.internal.p2.touchpoint.natives.LazyBackupStore;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;
import org.eclipse.osgi.util.NLS;

/**
 * Merges the "mergeExtra" file into the "mergeBase" file in place. undo does nothing, so the copy
 * of the base file kept in the profile's backup store is the only record of its old content.
 */
public class MergeAction extends ProvisioningAction {

	/**
	 * 
	 * @param parameters the Map of parameters. Will add LazyBackupStore as OBJECT with Pattern<br>
	 * <ul>
	 * <li> Map with key="backup" and Value=LazyBackupStore Object of the profile
	 * <li> Key = "mergeBase" Value= String path of the file merged into
	 * <li> Key = "mergeExtra" Value= String path of the file merged from
	 * </ul>
	 * <br>
	 * @return IStatus:<br> CANCEL_STATUS IF the merge parameters are missing or a file is not found,
	 *         an error status if appending fails, OK_STATUS otherwise;
	 */
	@Override
	public IStatus execute(final Map<String, Object> parameters) {
		// Stays CANCEL when either merge path is missing, so an incomplete action reports cancel,
		// not error.
		IStatus retCode = Status.CANCEL_STATUS;

		// Make weak copy
		final Map<String, Object> localParameters = new WeakHashMap<>();
		// Works on a copy so that adding "backup" leaves the caller's map unchanged.
		localParameters.putAll(parameters);
		final IProfile profile = (IProfile)parameters.get("profile"); //$NON-NLS-1$
		// The cast requires the profile's store to be a LazyBackupStore; any other IBackupStore
		// throws ClassCastException here.
		final LazyBackupStore backupStore = (LazyBackupStore)UnnativeTouchpoint.getBackupStore(profile);
		// Register the backup store for the merge
		if (null != backupStore) {
			localParameters.put("backup", backupStore); //$NON-NLS-1$
		}
		
		// mergeFiles runs only when both paths are set.
		if (null != localParameters.get("mergeBase") && null != localParameters.get("mergeExtra")) { //$NON-NLS-1$ //$NON-NLS-2$
			retCode = mergeFiles(localParameters);
		}
		return retCode;
	}

	/**
	 * Nothing to undo.
	 * 
	 * @param parameters of context
	 * @return OK_STATUS
	 */
	@Override
	public IStatus undo(final Map<String, Object> parameters) {
		return Status.OK_STATUS;
	}

	/***
	 * Merges the "mergeExtra" file into the "mergeBase" file. XML files are merged by an XML
	 * merge engine, other files are appended.
	 * 
	 * @param parameters
	 *                   <br>p2 parameters
	 * @return CANCEL_STATUS if a file is not found, an error status if appending fails,
	 *         OK_STATUS otherwise
	 */
	private static IStatus mergeFiles(final Map<String, Object> parameters) {
		IStatus retCode;
		try {
			File baseMerge = new File((String)parameters.get("mergeBase")); //$NON-NLS-1$
			File extraMerge = new File((String)parameters.get("mergeExtra")); //$NON-NLS-1$

			// Null when the profile has no backup store; the base file is then changed with no
			// backup.
			final IBackupStore store = (IBackupStore)parameters.get("backup"); //$NON-NLS-1$
			// Back up the base file before merging; a missing base is reported below
			if (null != store && baseMerge.exists()) {
				// The backup must come before any write to the base file. A failed backup is
				// logged, and the merge does not go ahead.
				try {
					store.backupCopy(baseMerge);
				} catch (IOException e) {
					Util.logError(e.getMessage(), e);
					return new Status(IStatus.ERROR, "org.eclipse.equinox.p2.touchpoint.natives", 0, //$NON-NLS-1$
							NLS.bind(Messages.merge_failed, baseMerge.getPath()), e);
				}
			}
			
			if (baseMerge.exists() && extraMerge.exists()) {
				// Both files are XML
				if (Util.getExtension(baseMerge).equals("xml") //$NON-NLS-1$
						&& Util.getExtension(extraMerge).equals("xml")) { //$NON-NLS-1$
					// Pick the merge engine
					if (null != parameters.get("mergeExtraArgument") //$NON-NLS-1$
							&& ((String)parameters.get("mergeExtraArgument")).equalsIgnoreCase("FPDevices")) { //$NON-NLS-1$ //$NON-NLS-2$
						
						// Used only when both files end in "xml" and mergeExtraArgument is
						// "FPDevices" in any case; any other argument uses Util.mergeXMLFiles.
						MergeFPDevices.mergeXMLFiles(baseMerge, extraMerge);
						
						String message = String.format("FPDevices_MERGE: %s .%n",
								extraMerge.getAbsolutePath() + " -> " + baseMerge.getAbsolutePath()); //$NON-NLS-1$
						Util.log(IStatus.INFO, message);
					} else {
						Util.mergeXMLFiles(baseMerge, extraMerge);
						String message = String.format("Classic_MERGE: %s .%n",
								extraMerge.getAbsolutePath() + " -> " + baseMerge.getAbsolutePath()); //$NON-NLS-1$
						Util.log(IStatus.INFO, message);
					}
				} else {
					// Append the extra file to the base file
					try (final FileInputStream fis = new FileInputStream(extraMerge)) {
						// Append mode puts the extra file's bytes after the existing base content;
						// without it the base would be overwritten.
						try (final FileOutputStream fos = new FileOutputStream(baseMerge, true)) {
							Util.appendStream(fis, true, fos, true);
						}
					} catch (Exception e) {
						return new Status(IStatus.ERROR, "org.eclipse.equinox.p2.touchpoint.natives", 0, //$NON-NLS-1$
								NLS.bind(Messages.merge_failed, baseMerge.getPath()), e);
					}
				}
				// Also reached after an XML merge; exceptions thrown by either XML merge are not
				// caught here and reach the caller.
				retCode = Status.OK_STATUS;
			} else {
				// Both checks run, so each missing file gets its own log entry.
				if (!baseMerge.exists()) {
					Util.logError(String.format("baseMerge: %s file not found!%n", baseMerge.getAbsolutePath())); //$NON-NLS-1$
				}
				if (!extraMerge.exists()) {
					Util.logError(String.format("extraMerge: %s file not found!%n", extraMerge.getAbsolutePath())); //$NON-NLS-1$
				}
				retCode = Status.CANCEL_STATUS;
			}

		} catch (Throwable e) {
			throw e;
		}
		return retCode;
	}
}
