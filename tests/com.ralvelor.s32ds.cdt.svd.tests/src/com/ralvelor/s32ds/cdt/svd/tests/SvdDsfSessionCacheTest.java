/*
 * Drives the shared register cache manager against a fresh DSF session per test, whose only memory
 * is an in-process IMemory service backed by a byte map. Each test seeds or inspects bytes
 * directly, calls the cache's asynchronous operations, and polls until the cached value settles.
 * The first test traces one register through a read, a field write, and a re-read after the target
 * changes. The second checks how read-only, write-only and write-once access decide what the cache
 * reads and allows.
 */
package com.ralvelor.s32ds.cdt.svd.tests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cdt.svd.dsf.SvdDsfSessionCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdFields;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.DefaultDsfExecutor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.datamodel.AbstractDMContext;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.model.MemoryByte;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;

/** Register values read and written through the DSF memory service of the session. */
public class SvdDsfSessionCacheTest {
	private DsfSession session;
	private Memory memory;
	private IMemory.IMemoryDMContext context;

	/** Little-endian target memory (also served to the views test's launch). */
	static class Memory extends AbstractDsfService implements IMemory {
		/**
		 * Keyed by absolute byte address. An address never written reads back as zero in both
		 * getMemory and read, so untouched bytes of a register appear as 0.
		 */
		final Map<BigInteger, Byte> bytes = new ConcurrentHashMap<>();

		Memory(DsfSession session) {
			super(session);
			// Publishes the service under the IMemory interface name, so code that asks the
			// session for IMemory gets this instance.
			register(new String[] { IMemory.class.getName() }, null);
		}

		@Override
		protected BundleContext getBundleContext() {
			return null;
		}

		@Override
		public void getMemory(IMemoryDMContext ctx, BigInteger address, long offset, int wordSize, int count,
				DataRequestMonitor<MemoryByte[]> rm) {
			// Returns wordSize times count bytes starting at address plus offset. With wordSize 1
			// and count 4 at the CTRL address seeded below, that is 0x31, 0x07, 0, 0.
			MemoryByte[] data = new MemoryByte[wordSize * count];
			for (int i = 0; i < data.length; i++) {
				data[i] = new MemoryByte(bytes.getOrDefault(address.add(BigInteger.valueOf(offset + i)), (byte) 0));
			}
			rm.setData(data);
			rm.done();
		}

		@Override
		public void setMemory(IMemoryDMContext ctx, BigInteger address, long offset, int wordSize, int count,
				byte[] buffer, RequestMonitor rm) {
			// Copies only the first wordSize times count bytes of buffer, one map entry per byte,
			// so buffer must be at least that long.
			for (int i = 0; i < wordSize * count; i++) {
				bytes.put(address.add(BigInteger.valueOf(offset + i)), buffer[i]);
			}
			rm.done();
		}

		/**
		 * Test-side view of memory that bypasses DSF, used to check exactly which bytes a cache
		 * write produced.
		 */
		byte[] read(BigInteger address, int length) {
			byte[] result = new byte[length];
			for (int i = 0; i < length; i++) {
				result[i] = bytes.getOrDefault(address.add(BigInteger.valueOf(i)), (byte) 0);
			}
			return result;
		}
	}

	static class MemoryContext extends AbstractDMContext implements IMemory.IMemoryDMContext {
		MemoryContext(String sessionId) {
			// No parent contexts: the context only ties requests to the session by its id.
			super(sessionId, new IDMContext[0]);
		}
	}

	@BeforeEach
	public void startSession() {
		// Each test starts its own session and executor, and every cache call below passes this
		// session.
		session = DsfSession.startSession(new DefaultDsfExecutor("svd-cache-test"), "svd-cache-test"); //$NON-NLS-1$ //$NON-NLS-2$
		memory = new Memory(session);
		context = new MemoryContext(session.getId());
	}

	@AfterEach
	public void endSession() {
		DsfSession.endSession(session);
		session.getExecutor().shutdown();
	}

	/**
	 * Polls about every 10 ms, up to 500 times (roughly five seconds), then fails with "timed out"
	 * if the condition still does not hold. The cache answers asynchronously, so assertions wait
	 * on it rather than reading at once.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean(), "timed out");
	}

	@Test
	public void fieldEditIsReadModifyWriteOfTheRegister() throws Exception {
		SvdDeviceModel model = TestModels.device();
		SvdRegister ctrl = TestModels.register(model, "TIM0/CTRL");
		SvdField mode = (SvdField) model.getByShortPath("TIM0/CTRL/MODE");
		// Seeds the register little-endian before the cache first reads it: bytes 0x31, 0x07 give
		// 0x0731. The monitor has no parent, so nothing observes its completion.
		memory.setMemory(context, ctrl.getAddress(), 0, 1, 4, new byte[] { 0x31, 0x07, 0, 0 }, new RequestMonitor(session.getExecutor(), null));
		SvdDsfSessionCacheManager cache = SvdDsfSessionCacheManager.getInstance();

		cache.addRegisters(session, context, List.of(ctrl));
		// getValue stays null until the asynchronous first read of the added register completes.
		waitFor(() -> cache.getValue(session, context, ctrl) != null);
		BigInteger value = cache.getValue(session, context, ctrl);
		assertEquals(BigInteger.valueOf(0x0731), value);

		// the way the watch view edits a field: the field bits merged into the register value
		cache.setValue(session, context, ctrl, SvdFields.applyFieldValue(mode, value, BigInteger.valueOf(2)));
		// MODE holds bits 4-5, and 0x0731 has 3 there; writing 2 clears bit 4, giving 0x0721.
		// Memory then holds 0x21, 0x07, 0, 0, and the value from before the write becomes the
		// previous value.
		waitFor(() -> BigInteger.valueOf(0x0721).equals(cache.getValue(session, context, ctrl)));
		assertArrayEquals(new byte[] { 0x21, 0x07, 0, 0 }, memory.read(ctrl.getAddress(), 4));
		assertEquals(BigInteger.valueOf(0x0731), cache.getPrevValue(session, context, ctrl));

		// the target changed the register: an update (target suspended) reads it again
		memory.bytes.put(ctrl.getAddress(), (byte) 0x20);
		// Writing 0x20 over the low byte 0x31 turns the register into 0x0720. The cache shows this
		// only once updateValues has read it again.
		cache.updateValues(session, context);
		waitFor(() -> BigInteger.valueOf(0x0720).equals(cache.getValue(session, context, ctrl)));
	}

	@Test
	public void accessKindsDecideReadsAndWrites() throws Exception {
		SvdDeviceModel model = TestModels.device();
		SvdDsfSessionCacheManager cache = SvdDsfSessionCacheManager.getInstance();
		SvdRegister status = TestModels.register(model, "TIM0/STATUS");
		SvdRegister cmd = TestModels.register(model, "TIM0/CMD");
		SvdRegister lock = TestModels.register(model, "TIM0/LOCK");

		// Read-only STATUS refuses writes while write-only CMD accepts them. No register was added
		// to the cache first, so the access kind alone decides.
		assertFalse(cache.canWrite(session, context, status));
		assertTrue(cache.canWrite(session, context, cmd));

		// a write-only register is never read; it shows the value last written (16 bits)
		assertNull(cache.getValue(session, context, cmd));
		cache.setValue(session, context, cmd, BigInteger.valueOf(0xBEEF));
		waitFor(() -> cache.getValue(session, context, cmd) != null);
		assertEquals(BigInteger.valueOf(0xBEEF), cache.getValue(session, context, cmd));
		// CMD is 16 bits, so 0xBEEF lands little-endian as 0xEF, 0xBE. The two bytes after it were
		// never written and read as zero.
		assertArrayEquals(new byte[] { (byte) 0xEF, (byte) 0xBE, 0, 0 }, memory.read(cmd.getAddress(), 4));

		// a write-once register can be written once per session
		assertTrue(cache.canWrite(session, context, lock));
		cache.setValue(session, context, lock, BigInteger.ONE);
		// canWrite turns false once the one allowed write has been made, so the wait ends only
		// after the write is recorded.
		waitFor(() -> !cache.canWrite(session, context, lock));
	}
}
