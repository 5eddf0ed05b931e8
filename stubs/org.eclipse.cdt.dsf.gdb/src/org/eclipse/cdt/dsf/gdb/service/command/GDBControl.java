// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the command control talking GDB/MI to the GDB client started by the back end.
// Commands are sent one at a time, each line with its own token; a command whose text holds
// several lines completes with the last line's result (or the first error). Stream records
// printed meanwhile go into the command's output and into the GDB console; async records
// are dispatched as session events. When GDB exits the session is shut down.
package org.eclipse.cdt.dsf.gdb.service.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.concurrent.Sequence;
import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService;
import org.eclipse.cdt.dsf.debug.service.command.ICommandResult;
import org.eclipse.cdt.dsf.debug.service.command.ICommandToken;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.gdb.launching.FinalLaunchSequence;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.mi.service.IMIBackend;
import org.eclipse.cdt.dsf.mi.service.IMICommandControl;
import org.eclipse.cdt.dsf.mi.service.command.CommandFactory;
import org.eclipse.cdt.dsf.mi.service.command.MIParser;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIAsyncRecord;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOOBRecord;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIResultRecord;
import org.eclipse.cdt.dsf.mi.service.command.output.MIStreamRecord;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.osgi.framework.BundleContext;

public class GDBControl extends AbstractDsfService implements IGDBControl {

	private static final class Pending implements ICommandToken {
		final MICommand<?> command;
		final DataRequestMonitor<Object> rm;
		final List<String> lines = new ArrayList<>();
		final List<MIOOBRecord> oob = new ArrayList<>();
		int lineIndex;
		int token;

		Pending(MICommand<?> command, DataRequestMonitor<Object> rm) {
			this.command = command;
			this.rm = rm;
			for (String l : command.constructCommand().split("\\r?\\n")) { //$NON-NLS-1$
				if (!l.isBlank()) {
					lines.add(l.strip());
				}
			}
		}

		@Override
		public ICommand<? extends ICommandResult> getCommand() {
			return command;
		}
	}

	private final ILaunchConfiguration fLaunchConfiguration;
	private final CommandFactory fCommandFactory;
	private final GDBControlDMContext fControlDmc;
	private final MIParser fParser = new MIParser();
	private final Deque<Pending> fQueue = new ArrayDeque<>();
	private Pending fCurrent;
	private int fNextToken = 1;
	private Writer fWriter;
	private volatile boolean fTerminated;
	private volatile OutputStream fConsole;

	public GDBControl(DsfSession session, ILaunchConfiguration config, CommandFactory factory) {
		super(session);
		fLaunchConfiguration = config;
		fCommandFactory = factory;
		fControlDmc = new GDBControlDMContext(session.getId(), "gdbControl[" + session.getId() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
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
		IMIBackend backend = getServicesTracker().getService(IMIBackend.class);
		if (backend == null || backend.getMIInputStream() == null) {
			rm.done(Status.error("GDB back end is not running")); //$NON-NLS-1$
			return;
		}
		fWriter = new OutputStreamWriter(backend.getMIOutputStream(), StandardCharsets.UTF_8);
		BufferedReader reader = new BufferedReader(new InputStreamReader(backend.getMIInputStream(), StandardCharsets.UTF_8));
		Thread t = new Thread(() -> readLoop(reader), "GDB MI reader - session " + getSession().getId()); //$NON-NLS-1$
		t.setDaemon(true);
		t.start();
		register(new String[] { ICommandControl.class.getName(), ICommandControlService.class.getName(),
				IMICommandControl.class.getName(), IGDBControl.class.getName() }, new Hashtable<String, String>());
		rm.done();
	}

	/** Asks GDB to exit (waiting at most 2 s for its answer), then stops the control. */
	@Override
	public void shutdown(final RequestMonitor rm) {
		final java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
		final Runnable finish = () -> {
			if (done.compareAndSet(false, true)) {
				fTerminated = true;
				failAll("GDB control shut down"); //$NON-NLS-1$
				GDBControl.super.shutdown(rm);
			}
		};
		if (fTerminated) {
			finish.run();
			return;
		}
		queueCommand(fCommandFactory.createMIGDBExit(fControlDmc), new DataRequestMonitor<MIInfo>(getExecutor(), null) {
			@Override
			protected void handleCompleted() {
				finish.run();
			}
		});
		getExecutor().schedule(finish, 2, java.util.concurrent.TimeUnit.SECONDS);
	}

	/** The GDB console (CLI process) receives the text GDB prints. */
	public void setConsoleStream(OutputStream console) {
		fConsole = console;
	}

	public ILaunchConfiguration getLaunchConfiguration() {
		return fLaunchConfiguration;
	}

	@Override
	public CommandFactory getCommandFactory() {
		return fCommandFactory;
	}

	@Override
	public ICommandControlDMContext getContext() {
		return fControlDmc;
	}

	@Override
	public boolean isActive() {
		return !fTerminated;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V extends ICommandResult> ICommandToken queueCommand(ICommand<V> command, DataRequestMonitor<V> rm) {
		if (!(command instanceof MICommand<?> miCommand)) {
			rm.done(Status.error("Not an MI command: " + command)); //$NON-NLS-1$
			return null;
		}
		Pending p = new Pending(miCommand, (DataRequestMonitor<Object>) rm);
		if (fTerminated) {
			rm.done(Status.error("GDB is not running; command not sent: " + miCommand)); //$NON-NLS-1$
			return p;
		}
		if (p.lines.isEmpty()) {
			rm.done();
			return p;
		}
		synchronized (this) {
			fQueue.add(p);
			sendNext();
		}
		return p;
	}

	private synchronized void sendNext() {
		if (fCurrent != null || fQueue.isEmpty()) {
			return;
		}
		fCurrent = fQueue.poll();
		sendLine(fCurrent);
	}

	private synchronized void sendLine(Pending p) {
		p.token = fNextToken++;
		String line = p.lines.get(p.lineIndex);
		echo("(gdb) " + line + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			fWriter.write(p.token + line + "\n"); //$NON-NLS-1$
			fWriter.flush();
		} catch (IOException e) {
			fCurrent = null;
			complete(p, null, "Cannot send command to GDB: " + e.getMessage()); //$NON-NLS-1$
			sendNext();
		}
	}

	private void readLoop(BufferedReader reader) {
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				handleLine(line);
			}
		} catch (IOException e) {
			// stream closed: GDB is gone
		}
		gdbExited();
	}

	private void handleLine(String line) {
		Object record = fParser.parse(line);
		if (record instanceof MIStreamRecord stream) {
			echo(stream.getCString());
		}
		if (record instanceof MIOOBRecord oob) {
			synchronized (this) {
				if (fCurrent != null) {
					fCurrent.oob.add(oob);
				}
			}
			// Async records are dispatched as raw MI records; CDT first turns them into typed
			// events such as MIStoppedEvent, so listeners written for those events get nothing
			// here.
			if (oob instanceof MIAsyncRecord) {
				getSession().dispatchEvent(oob, getProperties());
			}
		} else if (record instanceof MIResultRecord result) {
			synchronized (this) {
				Pending p = fCurrent;
				if (p == null || (result.getToken() >= 0 && result.getToken() != p.token)) {
					return;
				}
				boolean error = MIResultRecord.ERROR.equals(result.getResultClass());
				if (!error && p.lineIndex + 1 < p.lines.size()) {
					p.lineIndex++;
					sendLine(p);
					return;
				}
				fCurrent = null;
				complete(p, result, null);
				sendNext();
			}
		}
	}

	private void complete(Pending p, MIResultRecord result, String failure) {
		MIOutput output = new MIOutput(result, p.oob.toArray(new MIOOBRecord[0]));
		MIInfo info = result != null ? p.command.getResult(output) : new MIInfo(output);
		Runnable r = () -> {
			p.rm.setData(info);
			if (failure != null) {
				p.rm.done(Status.error(failure));
			} else if (info.isError()) {
				p.rm.done(Status.error(info.getErrorMsg()));
			} else {
				p.rm.done();
			}
		};
		try {
			getExecutor().execute(r);
		} catch (RejectedExecutionException e) {
			r.run();
		}
	}

	private void failAll(String reason) {
		List<Pending> pending = new ArrayList<>();
		synchronized (this) {
			if (fCurrent != null) {
				pending.add(fCurrent);
				fCurrent = null;
			}
			pending.addAll(fQueue);
			fQueue.clear();
		}
		for (Pending p : pending) {
			complete(p, null, reason);
		}
	}

	private void gdbExited() {
		fTerminated = true;
		failAll("GDB has exited"); //$NON-NLS-1$
		OutputStream console = fConsole;
		if (console != null) {
			try {
				console.close();
			} catch (IOException e) {
				// console already closed
			}
		}
		Object launch = getSession().getModelAdapter(ILaunch.class);
		if (launch instanceof GdbLaunch gdbLaunch && getSession().isActive()) {
			gdbLaunch.shutdownSession(new ImmediateRequestMonitor());
		}
	}

	private void echo(String text) {
		OutputStream console = fConsole;
		if (console != null && text != null) {
			try {
				console.write(text.getBytes(StandardCharsets.UTF_8));
				console.flush();
			} catch (IOException e) {
				fConsole = null;
			}
		}
	}

	@Override
	public void terminate(final RequestMonitor rm) {
		if (fTerminated) {
			rm.done();
			return;
		}
		// Nothing kills GDB if it does not answer -gdb-exit, so rm stays pending until GDB replies
		// or exits; CDT kills the back end after a timeout.
		queueCommand(fCommandFactory.createMIGDBExit(fControlDmc), new DataRequestMonitor<MIInfo>(getExecutor(), null) {
			@Override
			protected void handleCompleted() {
				rm.done();
			}
		});
	}

	@Override
	public void completeInitialization(RequestMonitorWithProgress rm) {
		Map<String, Object> attributes;
		try {
			attributes = new HashMap<>(fLaunchConfiguration.getAttributes());
		} catch (CoreException e) {
			rm.done(e.getStatus());
			return;
		}
		getExecutor().execute(getCompleteInitializationSequence(attributes, rm));
	}

	protected Sequence getCompleteInitializationSequence(Map<String, Object> attributes, RequestMonitorWithProgress rm) {
		return new FinalLaunchSequence(getSession(), attributes, rm);
	}
}
