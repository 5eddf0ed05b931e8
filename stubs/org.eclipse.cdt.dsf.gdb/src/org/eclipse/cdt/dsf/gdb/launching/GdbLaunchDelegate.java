// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the launch delegate of GDB debug
// sessions. It asks the GDB version, makes the services factory, runs the services sequence,
// adds the GDB console, runs the command control's initialization (final launch) sequence and
// shows the session in the Debug view. A failure shuts the session down and is reported with
// the failing step's status.
package org.eclipse.cdt.dsf.gdb.launching;

import java.util.concurrent.ExecutionException;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateExecutor;
import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.Query;
import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.concurrent.Sequence;
import org.eclipse.cdt.dsf.debug.service.IDsfDebugServicesFactory;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.gdb.internal.GdbDebugTarget;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.gdb.service.GDBRunControl;
import org.eclipse.cdt.dsf.gdb.service.GdbDebugServicesFactory;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ISourceLocator;
import org.eclipse.debug.core.model.LaunchConfigurationDelegate;

public class GdbLaunchDelegate extends LaunchConfigurationDelegate {

	@Override
	public ILaunch getLaunch(ILaunchConfiguration configuration, String mode) throws CoreException {
		// No source locator is passed here, so the launch starts without one. CDT's delegate
		// instead builds the source locator first and hands it to the new launch.
		return createGdbLaunch(configuration, mode, null);
	}

	protected GdbLaunch createGdbLaunch(ILaunchConfiguration configuration, String mode, ISourceLocator locator)
			throws CoreException {
		return new GdbLaunch(configuration, mode, locator);
	}

	protected IDsfDebugServicesFactory newServiceFactory(ILaunchConfiguration config, String version) {
		return new GdbDebugServicesFactory(version, config);
	}

	protected Sequence getServicesSequence(DsfSession session, ILaunch launch, IProgressMonitor rm) {
		return new ServicesLaunchSequence(session, (GdbLaunch) launch, rm);
	}

	@Override
	public void launch(ILaunchConfiguration config, String mode, ILaunch l, IProgressMonitor monitor) throws CoreException {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		if (!(l instanceof GdbLaunch launch)) {
			throw new CoreException(Status.error("Not a GDB launch: " + l)); //$NON-NLS-1$
		}
		monitor.beginTask("Launching debugger session", 10); //$NON-NLS-1$
		String version = launch.getGDBVersion();
		launch.setServiceFactory(newServiceFactory(config, version));

		Sequence servicesSequence = getServicesSequence(launch.getSession(), launch, monitor);
		launch.getSession().getExecutor().execute(servicesSequence);
		waitFor(launch, servicesSequence);
		launch.initializeControl();
		launch.addCLIProcess(launch.getGDBPath().lastSegment() + " (" + version + ")"); //$NON-NLS-1$ //$NON-NLS-2$

		final IProgressMonitor pm = monitor;
		Query<Object> completeLaunchQuery = new Query<Object>() {
			@Override
			protected void execute(final DataRequestMonitor<Object> rm) {
				DsfServicesTracker tracker = new DsfServicesTracker(GdbPlugin.getBundleContext(), launch.getSession().getId());
				IGDBControl control = tracker.getService(IGDBControl.class);
				tracker.dispose();
				if (control == null) {
					rm.done(Status.error("The GDB control service is missing")); //$NON-NLS-1$
					return;
				}
				control.completeInitialization(new RequestMonitorWithProgress(ImmediateExecutor.getInstance(), pm) {
					@Override
					protected void handleCompleted() {
						rm.setStatus(getStatus());
						rm.done();
					}
				});
			}
		};
		launch.getSession().getExecutor().execute(completeLaunchQuery);
		waitFor(launch, completeLaunchQuery);

		DsfServicesTracker tracker = new DsfServicesTracker(GdbPlugin.getBundleContext(), launch.getSession().getId());
		IRunControl runControl = tracker.getService(IRunControl.class);
		tracker.dispose();
		if (runControl instanceof GDBRunControl gdbRunControl && gdbRunControl.getThreadContext() != null && !launch.isShutDown()) {
			launch.addDebugTarget(new GdbDebugTarget(launch, runControl, gdbRunControl.getThreadContext(),
					config.getName() + " [GDB " + version + "]")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		monitor.done();
	}

	private static void waitFor(GdbLaunch launch, java.util.concurrent.Future<?> future) throws CoreException {
		try {
			future.get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			launch.shutdownSession(new ImmediateRequestMonitor());
			throw new DebugException(Status.error("Interrupted while launching the debugger", e)); //$NON-NLS-1$
		} catch (ExecutionException e) {
			launch.shutdownSession(new ImmediateRequestMonitor());
			IStatus status = e.getCause() instanceof CoreException ce ? ce.getStatus()
					: Status.error("Error in final launch sequence", e.getCause()); //$NON-NLS-1$
			if (status.getSeverity() == IStatus.CANCEL) {
				return;
			}
			throw new DebugException(status);
		}
	}
}
