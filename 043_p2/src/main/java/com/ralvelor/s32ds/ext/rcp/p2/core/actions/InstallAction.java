/*
 * Installs packaged content in three steps: Unzip.unzip extracts into a fresh temporary folder,
 * Util.copy moves the content into place while a LockedFilesTracker records that folder, and
 * mergeFiles optionally merges mergeExtra into mergeBase. The profile's backup store travels in
 * the local parameters under "backup", so both the copy and mergeFiles can back files up. The
 * temporary folder is deleted on every path that leaves execute normally, and undo delegates to
 * Util.cleanupcopy.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.LockedFilesTracker;
import com.ralvelor.s32ds.ext.rcp.p2.core.UnnativeTouchpoint;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Unzip;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import lombok.SneakyThrows;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.touchpoint.natives.IBackupStore;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;
import org.eclipse.osgi.util.NLS;

public class InstallAction extends ProvisioningAction {

	@Override
	public IStatus execute(Map<String, Object> parameters) {

		LockedFilesTracker lft = new LockedFilesTracker();
		IStatus retCode = Status.CANCEL_STATUS;
		Map<String, Object> localParameters = new WeakHashMap<String, Object>();
		localParameters.putAll(parameters);

		IBackupStore store = UnnativeTouchpoint.getBackupStore((IProfile) parameters.get("profile")); //$NON-NLS-1$
		if (store != null) {
			localParameters.put("backup", store); //$NON-NLS-1$
		}

		// The millisecond timestamp makes the folder name differ between runs: the temp folder
		// path followed by s32ds_ and the current time.
		String downloadFolder = new StringBuilder().append(Util.getTempFolder()).append("s32ds_") //$NON-NLS-1$
				.append(System.currentTimeMillis()).toString();

		lft.setUnzipFolder(downloadFolder);

		retCode = Unzip.unzip(localParameters, false, downloadFolder);

		// Unless unzip returns the Status.OK_STATUS instance itself, the partial extraction is
		// deleted and the unzip status is returned without copying.
		if (retCode != Status.OK_STATUS) {
			try {
				Util.delete(new File(downloadFolder));
			} catch (IOException e) {
				Util.logError(e.getMessage(), e);
			}
			return retCode;
		}

		// When the copy succeeds and mergeBase and mergeExtra are both set, the merge result below
		// replaces this copy status.
		retCode = Util.copy(localParameters, downloadFolder, lft, true);

		if (retCode.isOK() && localParameters.get("mergeBase") != null && localParameters.get("mergeExtra") != null) //$NON-NLS-1$ //$NON-NLS-2$
			retCode = mergeFiles(localParameters);

		// A failed delete is only logged and does not change the returned status.
		try {
			Util.delete(new File(downloadFolder));
		} catch (IOException e) {
			Util.logError(e.getMessage(), e);
		}

		return retCode;

	}

	@Override
	public IStatus undo(Map<String, Object> parameters) {
		return Util.cleanupcopy(parameters, false, null);
	}

	/**
	 * SneakyThrows lets checked exceptions from calls outside the try blocks, such as the XML
	 * merge, leave the method without being declared. CopyAction also calls this method with its
	 * own local parameters.
	 */
	@SneakyThrows
	public static IStatus mergeFiles(Map<String, Object> parameters) {

		File baseMerge = new File((String) parameters.get("mergeBase")); //$NON-NLS-1$
		File extraMerge = new File((String) parameters.get("mergeExtra")); //$NON-NLS-1$
		/*
		 * Backup original merge target
		 */
		IBackupStore store = (IBackupStore) parameters.get("backup"); //$NON-NLS-1$
		// Skipped when there is no backup store or when the base does not exist yet, since there
		// is then nothing to preserve.
		if (store != null && baseMerge.exists()) {
			try {
				// The base is backed up before it is modified. A failed backup is logged and the
				// merge does not go ahead.
				store.backupCopy(baseMerge);
			} catch (IOException e) {
				Util.logError(e.getMessage(), e);
				return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", 0, //$NON-NLS-1$
						NLS.bind(Messages.merge_failed, baseMerge.getPath()), e);
			}
		}
		/*
		 * Merge targets
		 */
		if (baseMerge.exists() && extraMerge.exists()) {
			/**
			 * Merge files for XML naming structure
			 */
			if (Util.getExtension(baseMerge).equals("xml") && Util.getExtension(extraMerge).equals("xml")) { //$NON-NLS-1$ //$NON-NLS-2$
				// Both files must exist and both extensions must equal "xml" for this branch; if
				// either file is missing, no merge happens and OK is still returned.
				Util.mergeXMLFiles(baseMerge, extraMerge);
			} else {
				/**
				 * Merge any other type
				 */
				try (FileInputStream fis = new FileInputStream(extraMerge);
						FileOutputStream fos = new FileOutputStream(baseMerge, true);) {
					// The extra file's bytes are appended after the base's existing content,
					// because the output stream is opened in append mode.
					Util.appendStream(fis, true, fos, true);
				} catch (Exception e) {
					// Stream errors become an ERROR status naming the base file instead of
					// propagating.
					return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", 0, //$NON-NLS-1$
							NLS.bind(Messages.merge_failed, baseMerge.getPath()), e);
				}
			}
		}

		return Status.OK_STATUS;
	}
}
