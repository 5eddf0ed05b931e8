/*
 * Launches S32 debug sessions by plugging S32 classes into the inherited GdbLaunchDelegate flow:
 * it supplies the service factory, the sequence that starts the services and the launch object.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.core;

import com.ralvelor.s32ds.debug.ide.core.S32DSGdbLaunch;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DSServicesLaunchSequence;

import org.eclipse.cdt.dsf.concurrent.Sequence;
import org.eclipse.cdt.dsf.debug.service.IDsfDebugServicesFactory;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunchDelegate;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ISourceLocator;

public class S32DebuggerLaunchDelegate extends GdbLaunchDelegate {

	@Override
	protected IDsfDebugServicesFactory newServiceFactory(ILaunchConfiguration config, String version) {
		// The GDB version passed in is handed to the factory unchanged.
		return new S32DebuggerDebugServicesFactory(version, config);
	}

	@Override
	protected Sequence getServicesSequence(DsfSession session, ILaunch launch, IProgressMonitor rm) {
		// The launch is cast to GdbLaunch, the type that createGdbLaunch returns.
		return new S32DSServicesLaunchSequence(session, (GdbLaunch) launch, rm);
	}

	@Override
	protected GdbLaunch createGdbLaunch(ILaunchConfiguration configuration, String mode, ISourceLocator locator)
			throws CoreException {
		return new S32DSGdbLaunch(configuration, mode, locator);
	}

}
