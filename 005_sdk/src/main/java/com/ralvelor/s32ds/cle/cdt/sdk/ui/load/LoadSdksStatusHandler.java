package com.ralvelor.s32ds.cle.cdt.sdk.ui.load;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * RCP status handler that shows non-OK multi-statuses to the user and logs every status. 
 */
public class LoadSdksStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) throws CoreException {
		// show only non-OK multi-statuses that carry child statuses
		if (!status.isOK() && status.isMultiStatus() && ((MultiStatus)status).getChildren().length > 0) {
			// Only failed multi-statuses with at least one child are shown to the user.
			StatusManager.getManager().handle(status, StatusManager.SHOW);
		}

		// Every status is logged, whether shown or not.
		SdkUiActivator.getInstance().log(status);
		return source;
	}
}
