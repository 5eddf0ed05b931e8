package com.ralvelor.s32ds.debug.ide.s32debugger.internal.core;

import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerGdbControl;

import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.gdb.service.GdbDebugServicesFactory;
import org.eclipse.cdt.dsf.gdb.service.command.CommandFactory_6_8;
import org.eclipse.cdt.dsf.mi.service.IMIBackend;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Replaces only the backend and the command control with S32 versions. All other services come
 * from GdbDebugServicesFactory.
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
	// Uses CommandFactory_6_8 whatever GDB version was passed to the constructor.
	return new S32DebuggerGdbControl(session, config, new CommandFactory_6_8());
	}
	
}
