// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the back end that starts the GDB client named by the launch configuration
// ("<gdb> --interpreter=mi2 --nx") in the launch's environment and hands its streams to the
// command control.
package org.eclipse.cdt.dsf.gdb.service;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.gdb.launching.LaunchUtils;
import org.eclipse.cdt.dsf.mi.service.IMIBackend;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.osgi.framework.BundleContext;

public class GDBBackend extends AbstractDsfService implements IGDBBackend {

	private final ILaunchConfiguration fLaunchConfiguration;
	private Process fProcess;
	private State fState = State.NOT_INITIALIZED;

	public GDBBackend(DsfSession session, ILaunchConfiguration lc) {
		super(session);
		fLaunchConfiguration = lc;
	}

	@Override
	protected BundleContext getBundleContext() {
		return GdbPlugin.getBundleContext();
	}

	@Override
	public void initialize(final RequestMonitor rm) {
		super.initialize(new ImmediateRequestMonitor(rm) {
			@Override
			protected void handleSuccess() {
				doInitialize(rm);
			}
		});
	}

	private void doInitialize(RequestMonitor rm) {
		List<String> cmd = new ArrayList<>();
		cmd.add(getGDBPath().toOSString());
		cmd.add("--interpreter=mi2"); //$NON-NLS-1$
		cmd.add("--nx"); //$NON-NLS-1$
		try {
			String[] env = null;
			Object launch = getSession().getModelAdapter(ILaunch.class);
			if (launch instanceof GdbLaunch gdbLaunch) {
				env = gdbLaunch.getLaunchEnvironment();
			}
			File dir = LaunchUtils.getProjectLocation(fLaunchConfiguration);
			fProcess = Runtime.getRuntime().exec(cmd.toArray(new String[0]), env == null || env.length == 0 ? null : env, dir);
		} catch (IOException | CoreException e) {
			rm.done(Status.error("Error launching GDB: " + String.join(" ", cmd) + ": " + e.getMessage(), e)); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		fState = State.STARTED;
		register(new String[] { IMIBackend.class.getName(), IGDBBackend.class.getName() }, new Hashtable<String, String>());
		rm.done();
	}

	@Override
	public void shutdown(RequestMonitor rm) {
		destroy();
		super.shutdown(rm);
	}

	@Override
	public void destroy() {
		Process p = fProcess;
		if (p != null && p.isAlive()) {
			try {
				if (!p.waitFor(1, TimeUnit.SECONDS)) {
					p.destroy();
				}
			} catch (InterruptedException e) {
				p.destroy();
			}
		}
		fState = State.TERMINATED;
	}

	@Override
	public IPath getGDBPath() {
		return LaunchUtils.getGDBPath(fLaunchConfiguration);
	}

	@Override
	public IPath getProgramPath() {
		return LaunchUtils.getProgramPath(fLaunchConfiguration);
	}

	@Override
	public SessionType getSessionType() {
		return LaunchUtils.getSessionType(fLaunchConfiguration);
	}

	@Override
	public Process getProcess() {
		return fProcess;
	}

	@Override
	public OutputStream getMIOutputStream() {
		return fProcess != null ? fProcess.getOutputStream() : null;
	}

	@Override
	public InputStream getMIInputStream() {
		return fProcess != null ? fProcess.getInputStream() : null;
	}

	@Override
	public State getState() {
		return fState;
	}

	/** Sends SIGINT to GDB, as a Ctrl-C in its console would. */
	@Override
	public void interrupt() {
		Process p = fProcess;
		// On Windows this sends nothing at all, and elsewhere the external kill command delivers
		// SIGINT to GDB's process id.
		if (p != null && p.isAlive() && !System.getProperty("os.name", "").toLowerCase().contains("win")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			try {
				Runtime.getRuntime().exec(new String[] { "kill", "-INT", Long.toString(p.pid()) }).waitFor(1, TimeUnit.SECONDS); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (IOException e) {
				// no kill command: nothing to interrupt with
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void interruptAndWait(int timeout, RequestMonitor rm) {
		// The timeout is ignored and the monitor completes as soon as the signal is sent, without
		// waiting for the target to stop; CDT waits up to the timeout for the stop and fails the
		// request if none comes.
		interrupt();
		rm.done();
	}
}
