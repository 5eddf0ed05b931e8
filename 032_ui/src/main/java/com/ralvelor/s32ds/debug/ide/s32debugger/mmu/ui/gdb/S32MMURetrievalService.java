/*
 * A DSF service that turns MMU requests into GDB/MI commands for one debug session. initialize()
 * registers the service under the S32DSMMUService name and looks up the MI command control. Both
 * public request methods move the work onto the session's DSF executor if needed. The private
 * workers build the matching command and queue it, and the caller's request monitor receives the
 * parsed reply or the error. If a request arrives before the command control is found, it fails at
 * once with an error status. shutdown() unregisters the service before the base class shuts down.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInfo;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUTranslateAddressInfo;

import java.math.BigInteger;
import java.util.Hashtable;

import org.eclipse.cdt.dsf.concurrent.ConfinedToDsfExecutor;
import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.mi.service.IMICommandControl;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class S32MMURetrievalService extends AbstractDsfService implements S32DSMMUService {

	/**
	 * Null until initialize succeeds; the workers check it and fail the request while it is
	 * missing.
	 */
	private IMICommandControl commandControl;
	
	public S32MMURetrievalService(DsfSession session) {
		super(session);
	}

	@Override
	protected BundleContext getBundleContext() {
		return S32DSMMUActivator.getBundleContext();
	}
	
	@Override
	public void initialize(RequestMonitor rm) {
		// Registration and the service lookup happen only after the base initialization succeeds,
		// so the caller's rm is completed last.
		super.initialize(new ImmediateRequestMonitor(rm) {
			@Override
			protected void handleSuccess() {
				register(new String[] { S32DSMMUService.class.getName() }, new Hashtable<String, String>());
				commandControl = getServicesTracker().getService(IMICommandControl.class);
				rm.done();
			}
		});
	}
	
	@Override
	public void shutdown(RequestMonitor rm) {
		// Unregisters before the base shutdown, so the service is no longer offered while it is
		// being torn down.
		unregister();
		super.shutdown(rm);
	}

	@Override
	public void getMmuInfo(DataRequestMonitor<S32DSMMUInfo> rm) {
		// -1 falls outside 0–3, so the command is sent without the -el option.
		getMmuInfo(rm, -1);
	}
	
	@Override
	public void getMmuInfo(DataRequestMonitor<S32DSMMUInfo> rm, int el) {
		// If the caller is already on the executor thread, the work runs inline; otherwise it is
		// queued, so the worker always runs on the executor.
		if (getExecutor().isInExecutorThread()) {
			getMmu(rm, el);
		} else {
			getExecutor().execute(() -> {
				getMmu(rm, el);
			});
		}
		
	}
	
	@ConfinedToDsfExecutor("getExecutor()")
	private void getMmu(DataRequestMonitor<S32DSMMUInfo> rm, int el) {
		if (commandControl == null) {
			rm.done(Status.error(S32DSMMUMessages.S32DSMMUError_ICommandControl_is_not_ready));
			return;
		}
		
		// Only levels 0 to 3 get an explicit -el option; for example, el 4 or -1 both send plain
		// "mmu -j".
		S32DSMMUCommand command = (el < 4 && el > -1) ? new S32DSMMUCommand(commandControl.getContext(), el) : new S32DSMMUCommand(commandControl.getContext());
		// The command's getResult parses the reply, and the parsed result or the failure completes
		// rm.
		commandControl.queueCommand(command, rm); 
	}
	
	@Override
	public void getPhysicalAddress(BigInteger virtualAddress, DataRequestMonitor<S32DSMMUTranslateAddressInfo> rm, int el) {
		if (getExecutor().isInExecutorThread()) {
			getPhysicalAddressForVirtualAddress(virtualAddress, rm, el);
		} else {
			getExecutor().execute(() -> {
				getPhysicalAddressForVirtualAddress(virtualAddress, rm, el);
			});
		}
	}

	@ConfinedToDsfExecutor("getExecutor()")
	private void getPhysicalAddressForVirtualAddress(BigInteger virtualAddress, DataRequestMonitor<S32DSMMUTranslateAddressInfo> rm, int el) {
		if (commandControl == null) {
			rm.done(Status.error(S32DSMMUMessages.S32DSMMUError_ICommandControl_is_not_ready));
			return;
		}

		// Uses the same 0–3 rule as getMmu; any other level sends the address without -el.
		S32DSMMUTranslateAddressCommand command = (el < 4 && el > -1) ? new S32DSMMUTranslateAddressCommand(commandControl.getContext(), virtualAddress, el) : new S32DSMMUTranslateAddressCommand(commandControl.getContext(), virtualAddress);
		commandControl.queueCommand(command, rm);
	}
}
