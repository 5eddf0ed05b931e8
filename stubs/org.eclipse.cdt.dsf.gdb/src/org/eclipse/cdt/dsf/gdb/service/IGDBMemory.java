// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the GDB memory service with target endianness and address size.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.debug.service.IMemory;

public interface IGDBMemory extends IMemory {
	void initializeMemoryData(IMemoryDMContext ctx, RequestMonitor rm);

	int getAddressSize(IMemoryDMContext context);

	boolean isBigEndian(IMemoryDMContext context);
}
