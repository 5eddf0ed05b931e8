/*
 * Keeps, per debug session and memory context, the last and previous numeric value of each
 * register, and fills them by posting memory reads and writes to the session's DSF executor.
 * Callers add registers or ask for a value, which queues reads. The results land in the
 * ContextCache maps from executor callbacks, and each batch ends in a CACHE_CHANGED event to the
 * registered listeners, so a getter usually returns null until that event. All state lives in one
 * shared singleton whose maps are concurrent, because callers read them while executor callbacks
 * fill them. A session's caches are dropped when DSF reports that the session ended.
 */
package com.ralvelor.s32ds.cdt.svd.dsf;

import com.ralvelor.s32ds.cdt.internal.svd.SvdActivator;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModel;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchReadPolicyType;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;
import com.ralvelor.s32ds.cdt.svd.utils.SvdTrace;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

import org.eclipse.cdt.dsf.concurrent.CountingRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.datamodel.DMContexts;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.gdb.service.IGDBMemory;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.debug.core.model.MemoryByte;

/**
 * Values of registers per DSF session and memory context, read and written through the DSF
 * memory service on the session executor. Registers are known to the cache once added (or first
 * asked for); those whose read policy is read always are read when added and on every update
 * (the target suspended), the others only on request. Each read keeps the value before it as the
 * previous value. Write-only registers are never read: they show the value last written.
 */
public class SvdDsfSessionCacheManager {
	private static final SvdDsfSessionCacheManager INSTANCE = new SvdDsfSessionCacheManager();

	/**
	 * ListenerList ignores duplicate adds, so a listener registered twice still gets one event per
	 * change.
	 */
	private final ListenerList<SvdDsfSessionCacheListener> listeners = new ListenerList<>();
	/** session id -> memory context -> cache */
	private final Map<String, Map<IDMContext, ContextCache>> sessions = new ConcurrentHashMap<>();

	/**
	 * State of one memory context, with every map keyed by key(register). registers holds what is
	 * tracked, values the current number, prevValues the number before the latest read, and
	 * written the keys that had a successful write.
	 */
	private static class ContextCache {
		final IMemory.IMemoryDMContext context;
		final Map<String, SvdRegister> registers = new ConcurrentHashMap<>();
		final Map<String, BigInteger> values = new ConcurrentHashMap<>();
		final Map<String, BigInteger> prevValues = new ConcurrentHashMap<>();
		final Set<String> written = ConcurrentHashMap.newKeySet();

		ContextCache(IMemory.IMemoryDMContext context) {
			this.context = context;
		}
	}

	private SvdDsfSessionCacheManager() {
		// Entries are removed from the map only here: once DSF announces that a session ended, all
		// of its contexts and values go away.
		DsfSession.addSessionEndedListener(s -> sessions.remove(s.getId()));
	}

	public static SvdDsfSessionCacheManager getInstance() {
		return INSTANCE;
	}

	public void addCacheListener(SvdDsfSessionCacheListener listener) {
		listeners.add(listener);
	}

	public void removeCacheListener(SvdDsfSessionCacheListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Each listener runs under SafeRunner, so an exception from one is logged by the platform and
	 * the others still get the event.
	 */
	private void fireChanged(DsfSession session) {
		SvdDsfSessionCacheListener.CacheEvent event = new SvdDsfSessionCacheListener.CacheEvent(session,
				SvdDsfSessionCacheListener.CacheEventType.CACHE_CHANGED);
		for (SvdDsfSessionCacheListener listener : listeners) {
			SafeRunner.run(() -> listener.cacheChanged(event));
		}
	}

	/**
	 * Identifies a register across the maps by model UID plus path, e.g. "<uid>#Timers/TIM0/CTRL",
	 * so the same path in two models gives two entries.
	 */
	private static String key(SvdRegister register) {
		return register.getModel().getUID() + '#' + register.getPath();
	}

	/**
	 * Returns null for a missing or inactive session, or when the context has no memory-context
	 * ancestor. Otherwise it creates the session map and the context cache on first use, keyed by
	 * that ancestor, so sub-contexts of one memory space share a cache.
	 */
	private ContextCache getCache(DsfSession session, IDMContext idmContext) {
		if (session == null || idmContext == null || !session.isActive()) {
			return null;
		}
		IMemory.IMemoryDMContext context = DMContexts.getAncestorOfType(idmContext, IMemory.IMemoryDMContext.class);
		if (context == null) {
			return null;
		}
		return sessions.computeIfAbsent(session.getId(), id -> new ConcurrentHashMap<>()).computeIfAbsent(context,
				c -> new ContextCache(context));
	}

	/**
	 * Unlike getCache, this creates nothing and does not check isActive; an unknown session gives
	 * an empty collection.
	 */
	private Collection<ContextCache> getCaches(DsfSession session) {
		if (session == null) {
			return Collections.emptyList();
		}
		return sessions.getOrDefault(session.getId(), Collections.emptyMap()).values();
	}

	/**
	 * Write-only and write-once registers are never read back from the target.
	 */
	private static boolean isReadable(SvdRegister register) {
		AccessType access = register.getAccessType();
		return access != AccessType.WRITE_ONLY && access != AccessType.WRITE_ONCE;
	}

	/**
	 * Registers of a model other than a watch model always count as read always; in a watch model,
	 * the register's context read policy decides.
	 */
	private static boolean isReadAlways(SvdRegister register) {
		if (register.getModel() instanceof SvdWatchModel) {
			return ((SvdWatchModel) register.getModel()).getContextManager().getContext(register).getReadPolicy()
					.getType() == SvdWatchReadPolicyType.READ_ALWAYS;
		}
		return true;
	}

	/**
	 * The last value read or written, or null when none is known yet. A register not yet known is
	 * added (and read when its policy is read always).
	 */
	public BigInteger getValue(DsfSession session, IDMContext idmContext, SvdRegister register) {
		ContextCache cache = getCache(session, idmContext);
		if (cache == null) {
			return null;
		}
		// The first request only queues a read on the executor, so this call still returns null;
		// the value appears with the next CACHE_CHANGED event.
		if (!cache.registers.containsKey(key(register))) {
			addRegisters(session, idmContext, Collections.singletonList(register));
		}
		return cache.values.get(key(register));
	}

	/** The value before the last read, or null. */
	public BigInteger getPrevValue(DsfSession session, IDMContext idmContext, SvdRegister register) {
		ContextCache cache = getCache(session, idmContext);
		return cache == null ? null : cache.prevValues.get(key(register));
	}

	/**
	 * False for read-only registers, for write-once registers already written in the session, and
	 * without an active session.
	 */
	public boolean canWrite(DsfSession session, IDMContext idmContext, SvdRegister register) {
		ContextCache cache = getCache(session, idmContext);
		if (cache == null) {
			return false;
		}
		// A WRITE_ONCE register, for example, gives true until a write to it succeeds and false
		// after. The mark is not cleared by removeRegisters, only when the whole session goes
		// away.
		switch (register.getAccessType()) {
		case READ_ONLY:
			return false;
		case WRITE_ONCE:
		case READ_WRITE_ONCE:
			return !cache.written.contains(key(register));
		default:
			return true;
		}
	}

	public void addRegisters(DsfSession session, IDMContext idmContext, Collection<SvdRegister> registers) {
		ContextCache cache = getCache(session, idmContext);
		if (cache == null) {
			return;
		}
		List<SvdRegister> toRead = new ArrayList<>();
		for (SvdRegister register : registers) {
			// putIfAbsent returning null means the register was new. Registers already tracked are
			// therefore not read again here, and new ones are read only if they are readable and
			// read always.
			if (cache.registers.putIfAbsent(key(register), register) == null && isReadable(register)
					&& isReadAlways(register)) {
				toRead.add(register);
			}
		}
		read(session, cache, toRead);
	}

	public void removeRegisters(DsfSession session, IDMContext idmContext, Collection<SvdRegister> registers) {
		ContextCache cache = getCache(session, idmContext);
		if (cache == null) {
			return;
		}
		for (SvdRegister register : registers) {
			String key = key(register);
			cache.registers.remove(key);
			cache.values.remove(key);
			cache.prevValues.remove(key);
		}
	}

	/** Reads again the registers of the context whose policy is read always. */
	public void updateValues(DsfSession session, IDMContext idmContext) {
		ContextCache cache = getCache(session, idmContext);
		if (cache != null) {
			update(session, cache);
		}
	}

	/** Reads again, in every context of the session, the registers whose policy is read always. */
	public void updateValues(DsfSession session) {
		for (ContextCache cache : getCaches(session)) {
			update(session, cache);
		}
	}

	/**
	 * Walks every tracked register and reads those that are readable and read always. With none,
	 * read returns without posting any work and no event is fired.
	 */
	private void update(DsfSession session, ContextCache cache) {
		List<SvdRegister> toRead = new ArrayList<>();
		for (SvdRegister register : cache.registers.values()) {
			if (isReadable(register) && isReadAlways(register)) {
				toRead.add(register);
			}
		}
		read(session, cache, toRead);
	}

	/** Reads the registers now in every context of the session, whatever their read policy. */
	public void readValues(DsfSession session, Collection<SvdRegister> registers) {
		for (ContextCache cache : getCaches(session)) {
			List<SvdRegister> toRead = new ArrayList<>();
			for (SvdRegister register : registers) {
				// Registers not yet tracked become tracked in each context, so later updates
				// consider them too.
				cache.registers.putIfAbsent(key(register), register);
				if (isReadable(register)) {
					toRead.add(register);
				}
			}
			read(session, cache, toRead);
		}
	}

	/**
	 * Writes the value to the register, then reads it back (or keeps the written value when the
	 * register cannot be read).
	 */
	public void setValue(DsfSession session, IDMContext idmContext, SvdRegister register, BigInteger value) {
		ContextCache cache = getCache(session, idmContext);
		if (cache == null) {
			return;
		}
		String key = key(register);
		cache.registers.putIfAbsent(key, register);
		// Runs on the session executor; without a memory service the write is dropped and no event
		// is fired.
		execute(session, () -> {
			IMemory memory = SvdDsfUtil.getMemoryService(session);
			if (memory == null) {
				return;
			}
			// The byte count is the bit width rounded up: 32 bits gives (32+7)/8 = 4 bytes, and 12
			// bits gives 2.
			int length = (register.getBitLength() + 7) / 8;
			// toBytes takes the low length bytes of the value. For example, 0x1234 in 2 bytes
			// becomes 34 12 on a little-endian target and 12 34 on a big-endian one.
			byte[] bytes = SvdDsfUtil.toBytes(value, length, isBigEndian(memory, cache));
			SvdTrace.trace("write {} = {}", key, SvdTrace.lazy(() -> value.toString(16))); //$NON-NLS-1$
			// The arguments are address, offset 0, word size 1 and a count of length words, so
			// length single bytes are written.
			memory.setMemory(cache.context, register.getAddress(), 0, 1, length, bytes,
					new RequestMonitor(session.getExecutor(), null) {
						@Override
						protected void handleCompleted() {
							// On failure the error is logged and listeners are still told, so
							// views can redisplay the unchanged cached value.
							if (!isSuccess()) {
								SvdActivator.getInstance().log(getStatus());
								fireChanged(session);
								return;
							}
							// Only a successful write marks the key; canWrite then uses the mark
							// for write-once registers.
							cache.written.add(key);
							if (isReadable(register)) {
								read(session, cache, Collections.singletonList(register));
							} else {
								// A write-only register cannot be read back, so the written value
								// becomes the cached one, and the earlier value, if any, becomes
								// the previous one.
								BigInteger old = cache.values.put(key, value);
								if (old != null) {
									cache.prevValues.put(key, old);
								}
								fireChanged(session);
							}
						}
					});
		});
	}

	private static boolean isBigEndian(IMemory memory, ContextCache cache) {
		// A memory service that is not a GDB memory service is taken as little-endian.
		return memory instanceof IGDBMemory && ((IGDBMemory) memory).isBigEndian(cache.context);
	}

	private void read(DsfSession session, ContextCache cache, List<SvdRegister> registers) {
		// An empty list posts nothing and fires no event.
		if (registers.isEmpty()) {
			return;
		}
		execute(session, () -> {
			IMemory memory = SvdDsfUtil.getMemoryService(session);
			if (memory == null) {
				return;
			}
			boolean bigEndian = isBigEndian(memory, cache);
			// Counts one completion per register. Once all have counted, listeners get a single
			// CACHE_CHANGED event for the whole batch.
			CountingRequestMonitor done = new CountingRequestMonitor(session.getExecutor(), null) {
				@Override
				protected void handleCompleted() {
					fireChanged(session);
				}
			};
			for (SvdRegister register : registers) {
				String key = key(register);
				int length = (register.getBitLength() + 7) / 8;
				memory.getMemory(cache.context, register.getAddress(), 0, 1, length,
						new DataRequestMonitor<MemoryByte[]>(session.getExecutor(), done) {
							@Override
							protected void handleSuccess() {
								MemoryByte[] data = getData();
								byte[] bytes = new byte[data.length];
								for (int i = 0; i < data.length; i++) {
									bytes[i] = data[i].getValue();
								}
								// Bytes 34 12 read little-endian give 0x1234. The extra leading
								// zero byte in toValue keeps the result non-negative even when the
								// top bit is set.
								BigInteger value = SvdDsfUtil.toValue(bytes, bigEndian);
								BigInteger old = cache.values.put(key, value);
								// On the first read there is no old value, so the previous value
								// is set equal to the new one. Reading 0x5 first stores value 5
								// and previous 5; a later read of 0x7 stores 7 and previous 5.
								cache.prevValues.put(key, old == null ? value : old);
								SvdTrace.trace("read {} = {}", key, SvdTrace.lazy(() -> value.toString(16))); //$NON-NLS-1$
								done.done();
							}

							@Override
							protected void handleFailure() {
								SvdTrace.trace("read {} failed: {}", key, getStatus()); //$NON-NLS-1$
								// A failed read clears the current value, so getValue returns
								// null, while the previous value stays.
								cache.values.remove(key);
								done.done();
							}
						});
			}
			// The count is set after every request has been issued; the monitor completes when the
			// counted completions reach it.
			done.setDoneCount(registers.size());
		});
	}

	/**
	 * Posting fails with RejectedExecutionException once the executor is shut down; the work is
	 * then dropped with no event and no log.
	 */
	private static void execute(DsfSession session, Runnable runnable) {
		try {
			session.getExecutor().execute(runnable);
		} catch (RejectedExecutionException e) {
			// the session has ended
		}
	}
}
