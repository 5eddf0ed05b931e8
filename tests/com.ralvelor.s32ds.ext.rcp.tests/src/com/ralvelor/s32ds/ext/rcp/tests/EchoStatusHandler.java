package com.ralvelor.s32ds.ext.rcp.tests;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import org.eclipse.core.runtime.IStatus;

/** Contributed by this bundle's plugin.xml; answers with the status' message. */
public class EchoStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		return status.getMessage() + "/" + source;
	}
}
