/*
 * Supplies the S32-specific DSF services for a GDB launch by overriding the hooks that the
 * inherited GdbDebugServicesFactory calls when it builds a session. The launch delegate creates it
 * with the GDB version and launch configuration.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.core;

import com.ralvelor.s32ds.debug.ide.global.variables.gdb.control.GlobalVariablesService;
import com.ralvelor.s32ds.debug.ide.global.variables.gdb.control.IGlobalVariablesService;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerBackend;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerGdbControl;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb.S32DSMMUService;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb.S32MMURetrievalService;

import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.gdb.service.GdbDebugServicesFactory;
import org.eclipse.cdt.dsf.gdb.service.command.CommandFactory_6_8;
import org.eclipse.cdt.dsf.mi.service.IMIBackend;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Replaces the backend and the command control with S32 versions and adds the MMU and global
 * variables services. All other services come from GdbDebugServicesFactory.
 */
public class S32DebuggerDebugServicesFactory extends GdbDebugServicesFactory {

	public S32DebuggerDebugServicesFactory(String version, ILaunchConfiguration config) {
		super(version, config);
	}

	@Override
	protected IMIBackend createBackendGDBService(DsfSession session, ILaunchConfiguration lc) {
		return new S32DebuggerBackend(session, lc);
	}
	
	@Override
	protected ICommandControl createCommandControl(DsfSession session, ILaunchConfiguration config) {
	// The command factory is fixed to the GDB 6.8 variant, whatever version string the factory was
	// built with.
	return new S32DebuggerGdbControl(session, config, new CommandFactory_6_8());
	}

	@Override
	public <V> V createService(Class<V> clazz, DsfSession session, Object... optionalArguments) {
		// The MMU and global variables services added by S32DSServicesLaunchSequence.
		if (S32DSMMUService.class.isAssignableFrom(clazz)) return clazz.cast(new S32MMURetrievalService(session));
		// isAssignableFrom matches the named interface or any subtype of it, so a request for
		// IGlobalVariablesService gets a new GlobalVariablesService bound to this session.
		if (IGlobalVariablesService.class.isAssignableFrom(clazz)) return clazz.cast(new GlobalVariablesService(session));
		// Every other class falls through to the inherited factory, with the optional arguments
		// passed on unchanged.
		return super.createService(clazz, session, optionalArguments);
	}
	
}
