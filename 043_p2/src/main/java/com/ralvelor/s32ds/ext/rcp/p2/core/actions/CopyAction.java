package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.UnnativeTouchpoint;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Unzip;
import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.touchpoint.natives.IBackupStore;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;

/**
 * Copies files through Unzip.unzipCopy, then optionally merges mergeExtra into mergeBase.
 */
public class CopyAction extends ProvisioningAction {

	public CopyAction() {
	}

	@Override
	public IStatus execute(Map<String, Object> parameters) {
		IStatus retCode = Status.CANCEL_STATUS;
		List<File> fileList = new ArrayList<File>();
		Map<String, Object> localParameters = new WeakHashMap<String, Object>();
		localParameters.putAll(parameters);

		// The profile's backup store is offered to unzipCopy under "backup". When there is none,
		// the key is left as the caller set it.
		IBackupStore store = UnnativeTouchpoint.getBackupStore((IProfile) parameters.get("profile")); //$NON-NLS-1$
		if (store != null) {
			localParameters.put("backup", store); //$NON-NLS-1$
		}

		try {
			// On URISyntaxException CANCEL_STATUS is returned without merging. Otherwise, when the copy
			// succeeds and mergeBase and mergeExtra are both set, the merge result replaces this status.
			// The merge reads the local parameters, so it sees the profile's backup store when there is one.
			retCode = Unzip.unzipCopy(localParameters, true, fileList);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			return retCode;
		}

		/*
		 * Merge targets
		 */
		if (retCode.isOK() && localParameters.get("mergeBase") != null && localParameters.get("mergeExtra") != null) //$NON-NLS-1$ //$NON-NLS-2$
			retCode = InstallAction.mergeFiles(localParameters);

		return retCode;
	}

	@Override
	public IStatus undo(Map<String, Object> parameters) {
		return Util.cleanupcopy(parameters, false, null);
	}

}
