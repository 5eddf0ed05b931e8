// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): creates the GDB session's services by
// the type asked for; subclasses replace a service through the protected create methods.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.debug.service.AbstractDsfDebugServicesFactory;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.debug.service.IProcesses;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.gdb.service.command.CommandFactory_6_8;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_12;
import org.eclipse.cdt.dsf.mi.service.IMIBackend;
import org.eclipse.cdt.dsf.mi.service.MIBreakpointsManager;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

public class GdbDebugServicesFactory extends AbstractDsfDebugServicesFactory {

	public static final String GDB_DEBUG_MODEL_ID = "org.eclipse.cdt.dsf.gdb"; //$NON-NLS-1$

	private final String fVersion;
	private final ILaunchConfiguration fConfiguration;

	public GdbDebugServicesFactory(String version) {
		this(version, null);
	}

	public GdbDebugServicesFactory(String version, ILaunchConfiguration config) {
		fVersion = version;
		fConfiguration = config;
	}

	public String getVersion() {
		return fVersion;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V createService(Class<V> clazz, DsfSession session, Object... optionalArguments) {
		ILaunchConfiguration config = fConfiguration;
		for (Object arg : optionalArguments) {
			if (arg instanceof ILaunchConfiguration lc) {
				config = lc;
			}
		}
		// The version is never consulted: the 7.12 back end and command control are always
		// created, whereas CDT picks them by GDB version.
		if (IMIBackend.class.isAssignableFrom(clazz)) {
			return (V) createBackendGDBService(session, config);
		} else if (ICommandControl.class.isAssignableFrom(clazz)) {
			return (V) createCommandControl(session, config);
		} else if (IProcesses.class.isAssignableFrom(clazz)) {
			return (V) createProcessesService(session);
		} else if (IRunControl.class.isAssignableFrom(clazz)) {
			return (V) createRunControlService(session);
		} else if (IMemory.class.isAssignableFrom(clazz)) {
			return (V) createMemoryService(session);
		} else if (MIBreakpointsManager.class.isAssignableFrom(clazz)) {
			return (V) createBreakpointManagerService(session);
		}
		return super.createService(clazz, session, optionalArguments);
	}

	protected IMIBackend createBackendGDBService(DsfSession session, ILaunchConfiguration lc) {
		return new GDBBackend_7_12(session, lc);
	}

	protected ICommandControl createCommandControl(DsfSession session, ILaunchConfiguration config) {
		return new GDBControl_7_12(session, config, new CommandFactory_6_8());
	}

	protected IProcesses createProcessesService(DsfSession session) {
		return new GDBProcesses(session);
	}

	protected IRunControl createRunControlService(DsfSession session) {
		return new GDBRunControl(session);
	}

	protected IMemory createMemoryService(DsfSession session) {
		return new GDBMemory(session);
	}

	protected MIBreakpointsManager createBreakpointManagerService(DsfSession session) {
		return new MIBreakpointsManager(session, GDB_DEBUG_MODEL_ID);
	}
}
