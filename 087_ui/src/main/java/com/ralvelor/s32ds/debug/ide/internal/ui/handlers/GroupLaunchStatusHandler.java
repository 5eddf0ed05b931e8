package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.IStatus;

/**
 * Group launch side of a debugger failure. Launches started alone belong to no group, so the
 * group keeps nothing alive: the answer is always FALSE (the server may be shut down).
 */
public class GroupLaunchStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		return Boolean.FALSE;
	}
}
