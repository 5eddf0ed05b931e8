// Stand-in for CDT DSF (org.eclipse.cdt.dsf): the memory service and its context.
package org.eclipse.cdt.dsf.debug.service;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.service.IDsfService;
import org.eclipse.debug.core.model.MemoryByte;

public interface IMemory extends IDsfService {
	interface IMemoryDMContext extends IDMContext {
	}

	/** Reads count words of wordSize bytes at address + offset. */
	void getMemory(IMemoryDMContext context, java.math.BigInteger address, long offset, int wordSize, int count,
			DataRequestMonitor<MemoryByte[]> rm);

	/** Writes count words of wordSize bytes taken from buffer at address + offset. */
	void setMemory(IMemoryDMContext context, java.math.BigInteger address, long offset, int wordSize, int count,
			byte[] buffer, RequestMonitor rm);
}
