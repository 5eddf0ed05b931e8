// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the steps that configure GDB once the
// services run. Group GROUP_TOP_LEVEL: stepInitializeFinalLaunchSequence, stepSetBreakpointPending,
// stepSourceGDBInitFile, stepSetNonStop, stepNewProcess, stepDataModelInitializationComplete,
// stepCleanup.
package org.eclipse.cdt.dsf.gdb.launching;

import java.util.Map;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ReflectionSequence;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.gdb.service.IGDBBackend;
import org.eclipse.cdt.dsf.gdb.service.SessionType;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.mi.service.IMIProcesses;
import org.eclipse.cdt.dsf.mi.service.command.commands.CLICommand;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Status;

public class FinalLaunchSequence extends ReflectionSequence {

	private final DsfSession fSession;
	private final Map<String, Object> fAttributes;
	private IGDBControl fCommandControl;
	private IGDBBackend fGDBBackend;
	private IMIProcesses fProcService;
	private DsfServicesTracker fTracker;

	public FinalLaunchSequence(DsfSession session, Map<String, Object> attributes, RequestMonitorWithProgress rm) {
		super(session.getExecutor(), rm, "Configuring GDB", "Aborting configuring GDB"); //$NON-NLS-1$ //$NON-NLS-2$
		fSession = session;
		fAttributes = attributes;
	}

	public DsfSession getSession() {
		return fSession;
	}

	protected Map<String, Object> getAttributes() {
		return fAttributes;
	}

	@Override
	protected String[] getExecutionOrder(String group) {
		if (GROUP_TOP_LEVEL.equals(group)) {
			return new String[] { "stepInitializeFinalLaunchSequence", "stepSetBreakpointPending", //$NON-NLS-1$ //$NON-NLS-2$
					"stepSourceGDBInitFile", "stepSetNonStop", "stepNewProcess", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"stepDataModelInitializationComplete", "stepCleanup" }; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
	}

	private void send(String command, RequestMonitor rm) {
		MICommand<MIInfo> cmd = command.startsWith("-") ? new MICommand<>(fCommandControl.getContext(), command) //$NON-NLS-1$
				: new CLICommand<>(fCommandControl.getContext(), command);
		fCommandControl.queueCommand(cmd, new DataRequestMonitor<MIInfo>(getExecutor(), rm));
	}

	@Execute
	public void stepInitializeFinalLaunchSequence(RequestMonitor rm) {
		fTracker = new DsfServicesTracker(GdbPlugin.getBundleContext(), fSession.getId());
		fCommandControl = fTracker.getService(IGDBControl.class);
		fGDBBackend = fTracker.getService(IGDBBackend.class);
		fProcService = fTracker.getService(IMIProcesses.class);
		if (fCommandControl == null || fGDBBackend == null || fProcService == null) {
			rm.done(Status.error("Cannot obtain the GDB services")); //$NON-NLS-1$
			return;
		}
		rm.done();
	}

	@RollBack("stepInitializeFinalLaunchSequence")
	public void rollBackInitializeFinalLaunchSequence(RequestMonitor rm) {
		if (fTracker != null) {
			fTracker.dispose();
		}
		fTracker = null;
		rm.done();
	}

	@Execute
	public void stepSetBreakpointPending(RequestMonitor rm) {
		send("-gdb-set breakpoint pending on", rm); //$NON-NLS-1$
	}

	@Execute
	public void stepSourceGDBInitFile(RequestMonitor rm) {
		Object init = fAttributes.get(LaunchUtils.ATTR_GDB_INIT);
		if (init instanceof String file && !file.isBlank()) {
			// Any error from source fails the launch here. CDT ignores that error when the file is
			// the default init file, which may not exist.
			send("source " + file, rm); //$NON-NLS-1$
		} else {
			rm.done();
		}
	}

	@Execute
	public void stepSetNonStop(RequestMonitor rm) {
		// This stub always runs GDB in all-stop mode, whatever the configuration says. CDT reads
		// the launch's non-stop attribute and turns non-stop mode on when it is set.
		send("-gdb-set non-stop off", rm); //$NON-NLS-1$
	}

	/** Loads the program's symbols into GDB (local and remote sessions start no process here). */
	@Execute
	public void stepNewProcess(RequestMonitor rm) {
		IPath program = fGDBBackend.getProgramPath();
		if (fGDBBackend.getSessionType() == SessionType.CORE || program == null || program.isEmpty()) {
			rm.done();
			return;
		}
		send("-file-exec-and-symbols \"" + program.toOSString().replace("\\", "\\\\") + "\"", rm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Execute
	public void stepDataModelInitializationComplete(RequestMonitor rm) {
		rm.done();
	}

	@Execute
	public void stepCleanup(RequestMonitor rm) {
		if (fTracker != null) {
			fTracker.dispose();
		}
		fTracker = null;
		rm.done();
	}
}
