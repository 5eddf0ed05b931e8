/*
 * Extends the CDT services launch sequence by appending two steps after all the inherited ones.
 * The first step creates the global variables service and the second creates the MMU service, each
 * through the launch's service factory with the launch configuration as its argument. The DSF
 * sequence runs steps in array order, and each step hands its request monitor to the new service's
 * initialize method.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import com.ralvelor.s32ds.debug.ide.global.variables.gdb.control.IGlobalVariablesService;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb.S32DSMMUService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.concurrent.Sequence;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.gdb.launching.ServicesLaunchSequence;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * DSF sequence for creating and initializing S32DS services for the launch.
 *
 */
public class S32DSServicesLaunchSequence extends ServicesLaunchSequence {

	private GdbLaunch fLaunch;
	private DsfSession fSession;

	/**
	 * @param session
	 * @param launch
	 * @param pm
	 */
	public S32DSServicesLaunchSequence(DsfSession session, GdbLaunch launch, IProgressMonitor pm) {
		super(session, launch, pm);

		this.fSession = session;
		this.fLaunch = launch;
	}

	/**
	 * Step to initialize debugger global variables service
	 */
	private Sequence.Step globalVariablesStep = new Sequence.Step() {
		@Override
		public void execute(RequestMonitor requestMonitor) {
			// Create and initialize Global variables service
			IGlobalVariablesService gobalVarService = fLaunch.getServiceFactory().createService(IGlobalVariablesService.class, fSession,
					new Object[] { fLaunch.getLaunchConfiguration() });
			// The service completes this monitor asynchronously, and the sequence starts the MMU
			// step only once it is done.
			gobalVarService.initialize(requestMonitor);
		}
	};

	/**
	 * Step to initialize MMU service
	 */
	private Sequence.Step mmuStep = new Sequence.Step() {

		@Override
		public void execute(RequestMonitor requestMonitor) {
			// Create and initialize MMU service
			S32DSMMUService mmuService = fLaunch.getServiceFactory().createService(S32DSMMUService.class, fSession,
					new Object[] { fLaunch.getLaunchConfiguration() });
			mmuService.initialize(requestMonitor);
		}
	};

	@Override
	public Sequence.Step[] getSteps() {
		Sequence.Step[] superReturn = super.getSteps();
		List<Sequence.Step> steps = new ArrayList<Sequence.Step>(Arrays.asList(superReturn));
		// Appending rather than inserting puts both custom steps after every inherited step, so
		// the base services already exist when they run.
		steps.add(globalVariablesStep);
		steps.add(mmuStep);

		return steps.toArray(new Sequence.Step[] {});
	}
}
