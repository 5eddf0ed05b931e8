// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the launch of a GDB debug session. It
// owns the session and its executor, the services factory, the GDB console process, and shuts
// the session down (services in reverse order of registration, then the session ends).
package org.eclipse.cdt.dsf.gdb.launching;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.eclipse.cdt.dsf.concurrent.DefaultDsfExecutor;
import org.eclipse.cdt.dsf.concurrent.DsfExecutor;
import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.debug.service.IDsfDebugServicesFactory;
import org.eclipse.cdt.dsf.gdb.internal.GdbCliProcess;
import org.eclipse.cdt.dsf.gdb.internal.GdbDebugTarget;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.gdb.service.IGDBBackend;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.cdt.dsf.service.IDsfService;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.Launch;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.ISourceLocator;

public class GdbLaunch extends Launch {

	public static final String GDB_DEBUG_MODEL_ID = "org.eclipse.cdt.dsf.gdb"; //$NON-NLS-1$

	private final DefaultDsfExecutor fExecutor;
	private final DsfSession fSession;
	private IDsfDebugServicesFactory fServiceFactory;
	private volatile boolean fShutDown;

	public GdbLaunch(ILaunchConfiguration launchConfiguration, String mode, ISourceLocator locator) {
		super(launchConfiguration, mode, locator);
		fExecutor = new DefaultDsfExecutor(GDB_DEBUG_MODEL_ID);
		fSession = DsfSession.startSession(fExecutor, GDB_DEBUG_MODEL_ID);
		fSession.registerModelAdapter(ILaunch.class, this);
	}

	public DsfSession getSession() {
		return fSession;
	}

	public DsfExecutor getDsfExecutor() {
		return fExecutor;
	}

	public IDsfDebugServicesFactory getServiceFactory() {
		return fServiceFactory;
	}

	public void setServiceFactory(IDsfDebugServicesFactory factory) {
		fServiceFactory = factory;
	}

	/**
	 * This stub's body is empty, whereas CDT's GdbLaunch does its set-up against the session's
	 * services here, so anything that relies on that set-up in CDT gets nothing in this stub.
	 */
	public void initializeControl() {
		// the services are reached through the session's registry
	}

	public IPath getGDBPath() {
		return LaunchUtils.getGDBPath(getLaunchConfiguration());
	}

	public String getGDBVersion() throws CoreException {
		return LaunchUtils.getGDBVersion(getGDBPath(), getLaunchEnvironment());
	}

	/** The environment of the configuration, or an empty array when it sets none. */
	public String[] getLaunchEnvironment() throws CoreException {
		String[] env = DebugPlugin.getDefault().getLaunchManager().getEnvironment(getLaunchConfiguration());
		return env != null ? env : new String[0];
	}

	/** Adds the GDB console process under the given label. */
	public void addCLIProcess(String label) throws CoreException {
		DsfServicesTracker tracker = new DsfServicesTracker(GdbPlugin.getBundleContext(), fSession.getId());
		IGDBBackend backend = tracker.getService(IGDBBackend.class);
		IGDBControl control = tracker.getService(IGDBControl.class);
		tracker.dispose();
		if (backend == null || backend.getProcess() == null) {
			throw new CoreException(Status.error("GDB is not running")); //$NON-NLS-1$
		}
		GdbCliProcess cli = new GdbCliProcess(backend.getProcess(), control);
		if (control instanceof GDBControl gdbControl) {
			gdbControl.setConsoleStream(cli.getConsoleSink());
		}
		DebugPlugin.newProcess(this, cli, label);
	}

	public boolean isShutDown() {
		return fShutDown;
	}

	/** Shuts the services down (last registered first), ends the session and its executor. */
	public void shutdownSession(final RequestMonitor rm) {
		synchronized (this) {
			if (fShutDown) {
				rm.done();
				return;
			}
			fShutDown = true;
		}
		try {
			fExecutor.execute(() -> shutdownServices(fSession.getRegisteredServices(), 0, rm));
		} catch (RejectedExecutionException e) {
			rm.done();
		}
	}

	private void shutdownServices(final List<IDsfService> services, final int index, final RequestMonitor rm) {
		if (index >= services.size()) {
			DsfSession.endSession(fSession);
			for (IDebugTarget target : getDebugTargets()) {
				if (target instanceof GdbDebugTarget gdbTarget) {
					gdbTarget.sessionEnded();
				}
			}
			rm.done();
			fExecutor.shutdown();
			return;
		}
		try {
			services.get(index).shutdown(new RequestMonitor(fExecutor, null) {
				@Override
				protected void handleCompleted() {
					shutdownServices(services, index + 1, rm);
				}
			});
		} catch (RuntimeException e) {
			Platform.getLog(GdbLaunch.class).log(Status.error("Service shutdown failed", e)); //$NON-NLS-1$
			shutdownServices(services, index + 1, rm);
		}
	}

	@Override
	public boolean canTerminate() {
		return !fShutDown || super.canTerminate();
	}

	@Override
	public void terminate() throws DebugException {
		shutdownSession(new ImmediateRequestMonitor());
	}

	@Override
	public boolean isTerminated() {
		return fShutDown && super.isTerminated();
	}
}
