package com.ralvelor.s32ds.cdt.svd.dsf;

import com.ralvelor.s32ds.cdt.internal.svd.SvdActivator;
import com.ralvelor.s32ds.ext.cdt.dsf.DsfSessionInactiveException;
import com.ralvelor.s32ds.ext.cdt.dsf.session.DsfSessionDsfServiceTrackerManager;

import java.math.BigInteger;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.Query;
import org.eclipse.cdt.dsf.datamodel.DMContexts;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.gdb.service.IGDBMemory;
import org.eclipse.cdt.dsf.service.DsfSession;

/**
 * DSF helpers of the SVD layer.
 */
public class SvdDsfUtil {

	private SvdDsfUtil() {
	}

	/**
	 * True when the memory service says the target of the context is big-endian; false (little
	 * endian) when it cannot tell.
	 */
	public static boolean isBigEndian(DsfSession session, IDMContext idmContext) {
		IMemory.IMemoryDMContext memoryContext = DMContexts.getAncestorOfType(idmContext, IMemory.IMemoryDMContext.class);
		if (session == null || memoryContext == null) {
			return false;
		}
		Query<Boolean> query = new Query<>() {
			@Override
			protected void execute(DataRequestMonitor<Boolean> rm) {
				IMemory memory = getMemoryService(session);
				rm.setData(memory instanceof IGDBMemory && ((IGDBMemory) memory).isBigEndian(memoryContext));
				rm.done();
			}
		};
		try {
			if (session.getExecutor().isShutdown()) {
				return false;
			}
			session.getExecutor().execute(query);
			return Boolean.TRUE.equals(query.get(5, TimeUnit.SECONDS));
		} catch (InterruptedException | ExecutionException | TimeoutException | RuntimeException e) {
			SvdActivator.getInstance().logWarning("Cannot get the endianness of the target", e); //$NON-NLS-1$
			return false;
		}
	}

	/** The memory service of the session, or null. Call on the session executor. */
	static IMemory getMemoryService(DsfSession session) {
		try {
			return DsfSessionDsfServiceTrackerManager.getInstance().computeIfAbsent(session).getService(IMemory.class);
		} catch (DsfSessionInactiveException e) {
			return null;
		}
	}

	/** Bytes as read from memory to a value. */
	static BigInteger toValue(byte[] bytes, boolean bigEndian) {
		byte[] ordered = new byte[bytes.length + 1];
		for (int i = 0; i < bytes.length; i++) {
			ordered[i + 1] = bigEndian ? bytes[i] : bytes[bytes.length - 1 - i];
		}
		return new BigInteger(ordered);
	}

	/** A value to the bytes to write to memory. */
	static byte[] toBytes(BigInteger value, int length, boolean bigEndian) {
		byte[] bytes = new byte[length];
		for (int i = 0; i < length; i++) {
			byte b = value.shiftRight(8 * i).byteValue();
			bytes[bigEndian ? length - 1 - i : i] = b;
		}
		return bytes;
	}
}
