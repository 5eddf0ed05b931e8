/*
 * Launches full S32 Debugger debug sessions and checks the running session through DSF services:
 * the launch's processes, the stop of the target, the semihosting console text, ten loaded bytes,
 * and the MMU service's table and address translation, then that terminating logs nothing. The
 * static helpers makeElf, configuration, waitUntil and query are also used by MmuViewTest. The elf
 * field is built once per class by a Python script and read by configuration, so makeElf must run
 * first. Two more tests expect launch to throw a CoreException carrying the probe's or the
 * validator's message.
 */
package com.ralvelor.s32ds.debug.tests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.debug.ide.core.S32DSGdbLaunch;
import com.ralvelor.s32ds.debug.ide.core.S32DSGdbServerProcess;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb.S32DSMMUService;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInfo;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUTranslateAddressInfo;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.BindException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.Query;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.gdb.service.GDBProcesses;
import org.eclipse.cdt.dsf.gdb.service.IGDBMemory;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.MemoryByte;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The S32 Debugger launch runs its sequence against the debug target stand-in, the
 * MMU service answers from the target's translation table, and failing launches report the
 * code's own messages.
 */
public class S32DebuggerLaunchTest {

	/**
	 * Shared by every test of the class and by MmuViewTest through configuration().
	 */
	private static File elf;
	private ILaunch launch;

	@BeforeAll
	public static void makeElf() throws Exception {
		// JFace automated mode keeps error dialogs from blocking the test run.
		ErrorDialog.AUTOMATED_MODE = true;
		elf = File.createTempFile("example", ".elf");
		// Needs python3 on the path and a zero exit code; inheritIO shows the script's output in
		// the test log.
		Process p = new ProcessBuilder("python3", StandIn.dir() + "/examples/make_example_elf.py", elf.getPath()).inheritIO().start();
		assertEquals(0, p.waitFor());
	}

	@AfterEach
	public void terminate() throws Exception {
		if (launch != null && !launch.isTerminated()) {
			launch.terminate();
		}
		waitUntil(() -> !S32DSGdbServerProcess.isServerRunning(), 10);
	}

	// the target stand-in serves semihosting on port+1, which must be free too: it is even, the
	// parity Linux gives outgoing connections, so a client socket (also in TIME_WAIT) may hold it
	private static int freePort() throws IOException {
		// Both sockets are bound and closed by try-with-resources before the port is returned; if
		// port+1 is taken, the BindException leads to another try with a new port, with no limit
		// on tries.
		try (ServerSocket s = new ServerSocket(0); ServerSocket next = new ServerSocket(s.getLocalPort() + 1)) {
			return s.getLocalPort();
		} catch (BindException e) {
			return freePort();
		}
	}

	static ILaunchConfigurationWorkingCopy configuration(String name) throws Exception {
		ILaunchConfigurationWorkingCopy wc = LaunchSettingsTest.newConfiguration(name);
		// The semihosting port is the server port plus one, the pair freePort checked together.
		int port = freePort();
		wc.setAttribute(S32DebuggerParams.SERVER_PORT, Integer.toString(port));
		wc.setAttribute(S32DebuggerParams.SEMIHOSTING_PORT, Integer.toString(port + 1));
		// An absolute path, so the launch does not resolve it against a project.
		wc.setAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", elf.getAbsolutePath());
		return wc;
	}

	/**
	 * Polls every 100 ms until the deadline and checks once more after it, returning false instead
	 * of throwing; with 10 seconds that is about 100 checks.
	 */
	static boolean waitUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(100);
		}
		return condition.getAsBoolean();
	}

	/**
	 * DSF services must be called on the session's executor thread, so the request runs inside a
	 * Query there while this thread waits up to 10 s. A failed request monitor or a timeout
	 * surfaces as an exception from get.
	 */
	static <V> V query(DsfSession session, java.util.function.Consumer<DataRequestMonitor<V>> request) throws Exception {
		Query<V> q = new Query<V>() {
			@Override
			protected void execute(DataRequestMonitor<V> rm) {
				request.accept(rm);
			}
		};
		session.getExecutor().execute(q);
		return q.get(10, TimeUnit.SECONDS);
	}

	@Test
	public void launchRunsItsSequenceOnTheTargetStandIn() throws Exception {
		launch = configuration("launch").launch(ILaunchManager.DEBUG_MODE, null);
		// The cast is needed for getSession and isInRunningState, which the generic ILaunch lacks.
		assertTrue(launch instanceof S32DSGdbLaunch);
		S32DSGdbLaunch s32Launch = (S32DSGdbLaunch) launch;
		DsfSession session = s32Launch.getSession();

		// server, GDB client and semihosting console are the launch's processes
		String labels = Arrays.toString(Arrays.stream(launch.getProcesses()).map(IProcess::getLabel).toArray());
		assertTrue(labels.contains("S32 Debugger"), labels);
		assertTrue(labels.contains("Semihosting"), labels);
		assertTrue(S32DSGdbServerProcess.isServerRunning());

		// the target resumed and stopped at the temporary breakpoint on main
		assertTrue(waitUntil(() -> Arrays.stream(launch.getDebugTargets()).anyMatch(IDebugTarget::isSuspended), 20),
				"target did not stop at main");
		// Checked only after a target has suspended, so this state holds while the target is
		// stopped.
		assertTrue(s32Launch.isInRunningState());

		// the semihosting console shows what the target wrote while it ran
		IProcess semihosting = Arrays.stream(launch.getProcesses()).filter(p -> p.getLabel().contains("Semihosting")).findFirst().get();
		assertTrue(waitUntil(() -> {
			// The console may not exist yet; the instanceof pattern turns null or another console
			// type into false so the poll goes on.
			Object console = org.eclipse.debug.ui.DebugUITools.getConsole(semihosting);
			return console instanceof org.eclipse.ui.console.TextConsole text
					&& text.getDocument().get().contains("Hello from the simulated target");
		}, 10), "no semihosting output");

		DsfServicesTracker tracker = new DsfServicesTracker(null, session.getId());
		// the image was loaded into the target's flash
		IGDBMemory memory = tracker.getService(IGDBMemory.class);
		// GDBProcesses is looked up directly and, when not registered under that class, through
		// the IMIProcesses service cast to it.
		GDBProcesses processes = tracker.getService(GDBProcesses.class) != null ? tracker.getService(GDBProcesses.class)
				: (GDBProcesses) tracker.getService(org.eclipse.cdt.dsf.mi.service.IMIProcesses.class);
		// "i1" is the group id GDB gives its first inferior, whose container context serves as the
		// memory context.
		IMemory.IMemoryDMContext memContext = (IMemory.IMemoryDMContext) processes.createContainerContextFromGroupId(
				tracker.getService(org.eclipse.cdt.dsf.gdb.service.command.IGDBControl.class).getContext(), "i1");
		// Reads ten 1-byte units at address 0x400000 with offset 0.
		MemoryByte[] bytes = query(session, rm -> memory.getMemory(memContext, BigInteger.valueOf(0x400000), 0, 1, 10, rm));
		byte[] loaded = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			loaded[i] = bytes[i].getValue();
		}
		// The expected bytes are the ten at file offset 0x54 to 0x5D of the ELF.
		byte[] code = Arrays.copyOfRange(Files.readAllBytes(elf.toPath()), 0x54, 0x54 + 10);
		assertArrayEquals(code, loaded);
		assertNotNull(tracker.getService(IRunControl.class));

		// The MMU service lists the target's translation table and translates an address
		S32DSMMUService mmu = tracker.getService(S32DSMMUService.class);
		assertNotNull(mmu, "MMU service not started by the services sequence");
		S32DSMMUInfo info = query(session, rm -> mmu.getMmuInfo(rm));
		assertTrue(info.getStatus().isOK(), info.getStatus().getMessage());
		assertEquals(1, info.getMmu().getEl());
		assertEquals(3, info.getMmu().getMmuEntries().size());
		// Entry 1 maps to physical 0x20400000, which the translation below builds on.
		assertEquals(BigInteger.valueOf(0x20400000), info.getMmu().getMmuEntries().get(1).getPhysicalAddress());
		S32DSMMUTranslateAddressInfo translated = query(session,
				rm -> mmu.getPhysicalAddress(BigInteger.valueOf(0x80000010L), rm, -1));
		assertTrue(translated.getStatus().isOK(), translated.getStatus().getMessage());
		assertEquals(BigInteger.valueOf(0x20400010), translated.getMMMUEntry().getPhysicalAddress());
		S32DSMMUTranslateAddressInfo unmapped = query(session,
				rm -> mmu.getPhysicalAddress(BigInteger.valueOf(0x70000000L), rm, -1));
		assertFalse(unmapped.getStatus().isOK());
		// The tracker is disposed before terminating so it holds no services during shutdown.
		tracker.dispose();

		// a normal end of the session logs nothing
		List<IStatus> logged = new CopyOnWriteArrayList<>();
		ILogListener listener = (status, plugin) -> logged.add(status);
		Platform.addLogListener(listener);
		launch.terminate();
		assertTrue(waitUntil(() -> launch.isTerminated(), 10), "launch did not terminate");
		assertTrue(waitUntil(() -> !S32DSGdbServerProcess.isServerRunning(), 10), "server still running");
		assertFalse(session.isActive());
		Platform.removeLogListener(listener);
		assertTrue(logged.isEmpty(), logged.toString());
	}

	@Test
	public void unreachableProbeStopsTheLaunchWithTheTargetsMessage() throws Exception {
		ILaunchConfigurationWorkingCopy wc = configuration("unreachable");
		// Names under .invalid never resolve, so the probe cannot be reached.
		wc.setAttribute(S32DebuggerParams.DEVICE_PORT, LaunchSettingsTest.PROBE + ":no-such-probe.invalid");
		// The launch is assigned inside the lambda so the teardown can terminate it if it starts
		// after all.
		CoreException e = assertThrows(CoreException.class, () -> launch = wc.launch(ILaunchManager.DEBUG_MODE, null));
		assertTrue(e.getStatus().getMessage().contains("cannot reach the debug probe at no-such-probe.invalid"),
				e.getStatus().getMessage());
	}

	@Test
	public void wrongAttributeStopsTheLaunchWithTheValidatorsMessage() throws Exception {
		ILaunchConfigurationWorkingCopy wc = configuration("wrong");
		// The launch runs the same validation as LaunchSettingsTest, so the message has the same
		// prefix and field label.
		wc.setAttribute(S32DebuggerParams.REMOTE_TIMEOUT_IN_SECONDS, "soon");
		CoreException e = assertThrows(CoreException.class, () -> launch = wc.launch(ILaunchManager.DEBUG_MODE, null));
		assertTrue(e.getStatus().getMessage().startsWith("The launch configuration has wrong attributes:"), e.getStatus().getMessage());
		assertTrue(e.getStatus().getMessage().contains("Remote timeout (s): 'soon' is not a number"), e.getStatus().getMessage());
	}
}
