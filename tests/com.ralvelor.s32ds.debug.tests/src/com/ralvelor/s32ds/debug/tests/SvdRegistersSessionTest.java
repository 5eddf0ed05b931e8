/*
 * Launches an S32 Debugger session whose configuration names an SVD file, waits for the target to
 * suspend, reads one register through the SVD session cache and then writes one of its fields
 * back. The new value is checked twice: once in the cache, and once directly in target memory
 * through the DSF memory service. Helpers of S32DebuggerLaunchTest build the ELF, make the
 * configuration, poll with waitUntil and run DSF queries. The finally block disposes the tracker,
 * terminates the launch and waits until the GDB server stops, so that no server is left running
 * after the test.
 */
package com.ralvelor.s32ds.debug.tests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cdt.svd.dsf.SvdDsfSessionCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.parser.cache.SvdLaunchToModelsCache;
import com.ralvelor.s32ds.cdt.svd.utils.SvdFields;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations;
import com.ralvelor.s32ds.debug.ide.core.S32DSGdbLaunch;
import com.ralvelor.s32ds.debug.ide.core.S32DSGdbServerProcess;

import java.math.BigInteger;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.cdt.dsf.datamodel.DMContexts;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.gdb.service.GDBRunControl;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.MemoryByte;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * In a real S32 Debugger session on the debug target stand-in: the launch configuration names
 * the test SVD file; register values come from the target's memory and a field edit writes it.
 */
public class SvdRegistersSessionTest {

	@BeforeAll
	public static void makeElf() throws Exception {
		// Reuses the ELF preparation of S32DebuggerLaunchTest, once before any test of this class.
		S32DebuggerLaunchTest.makeElf();
	}

	@Test
	public void registerReadAndFieldWriteGoToTheTarget() throws Exception {
		String svd = Path.of(StandIn.dir(), "../../tests/com.ralvelor.s32ds.cdt.svd.tests/src/com/ralvelor/s32ds/cdt/svd/tests/device.svd")
				.normalize().toString();
		ILaunchConfigurationWorkingCopy wc = S32DebuggerLaunchTest.configuration("svd");
		// Each source entry is a type prefix, a '|' and the file path; SVD is the same type that
		// the models cache is asked for below.
		wc.setAttribute(SvdLaunchConfigurations.ATTR_SVD_SOURCES, List.of("SVD|" + svd));
		S32DSGdbLaunch launch = (S32DSGdbLaunch) wc.launch(ILaunchManager.DEBUG_MODE, null);
		DsfSession session = launch.getSession();
		// The tracker is built from the session id with no bundle context, and it must be disposed
		// in the finally block.
		DsfServicesTracker tracker = new DsfServicesTracker(null, session.getId());
		try {
			// Register values can only be read from a stopped target, so the test first polls,
			// with a limit of 20 given to waitUntil, until some debug target reports suspended.
			assertTrue(S32DebuggerLaunchTest.waitUntil(() -> Arrays.stream(launch.getDebugTargets()).anyMatch(IDebugTarget::isSuspended), 20),
					"target did not stop at main");
			// The model future is awaited for at most 10 seconds, and the first model of the
			// returned collection is taken; an empty collection would throw here.
			SvdDeviceModel model = SvdLaunchToModelsCache.getInstance().getModelFutures(launch, EnumSet.of(SvdSourceType.SVD))
					.get(10, TimeUnit.SECONDS).iterator().next();
			// Short paths are peripheral/register and peripheral/register/field.
			SvdRegister ctrl = (SvdRegister) model.getByShortPath("TIM0/CTRL");
			SvdField mode = (SvdField) model.getByShortPath("TIM0/CTRL/MODE");
			// the suspended thread, as the debug view selects it; its container is the memory context
			IDMContext thread = ((GDBRunControl) tracker.getService(IRunControl.class)).getThreadContext();
			SvdDsfSessionCacheManager cache = SvdDsfSessionCacheManager.getInstance();

			// target.json: 0x40000000 holds 0x00000001 after reset
			cache.addRegisters(session, thread, List.of(ctrl));
			assertTrue(S32DebuggerLaunchTest.waitUntil(() -> cache.getValue(session, thread, ctrl) != null, 10), "no value read");
			assertEquals(BigInteger.ONE, cache.getValue(session, thread, ctrl));

			// field edit: read-modify-write of the register, MODE (bits 5:4) = 2
			cache.setValue(session, thread, ctrl, SvdFields.applyFieldValue(mode, cache.getValue(session, thread, ctrl), BigInteger.TWO));
			// The write is asynchronous as well, so the cache is polled until it holds 0x21.
			assertTrue(S32DebuggerLaunchTest.waitUntil(() -> BigInteger.valueOf(0x21).equals(cache.getValue(session, thread, ctrl)), 10),
					"value after write: " + cache.getValue(session, thread, ctrl));
			IMemory memory = tracker.getService(IMemory.class);
			// The memory context is an ancestor of the thread context, not the thread itself.
			IMemory.IMemoryDMContext memContext = DMContexts.getAncestorOfType(thread, IMemory.IMemoryDMContext.class);
			// Reads 4 units of size 1 at the register address with offset 0; the expected bytes
			// put 0x21 first, the low byte at the lowest address.
			MemoryByte[] bytes = S32DebuggerLaunchTest.query(session, rm -> memory.getMemory(memContext, ctrl.getAddress(), 0, 1, 4, rm));
			assertArrayEquals(new byte[] { 0x21, 0, 0, 0 },
					new byte[] { bytes[0].getValue(), bytes[1].getValue(), bytes[2].getValue(), bytes[3].getValue() });
		} finally {
			// Cleanup order: release the services, terminate the launch, then wait for the server
			// to go away.
			tracker.dispose();
			launch.terminate();
			S32DebuggerLaunchTest.waitUntil(() -> !S32DSGdbServerProcess.isServerRunning(), 10);
		}
	}
}
