package com.ralvelor.s32ds.ext.rcp.internal.statushandlers;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * The default handler: logs the status and shows it to the user when it is not OK.
 */
public class DefaultStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		if (status != null) {
			int style = status.isOK() ? StatusManager.LOG : StatusManager.LOG | StatusManager.SHOW;
			StatusManager.getManager().handle(status, style);
		}
		return source;
	}
}
