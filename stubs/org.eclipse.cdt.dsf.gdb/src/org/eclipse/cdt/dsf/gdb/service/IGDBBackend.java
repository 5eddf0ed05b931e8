// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the GDB back end.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.mi.service.IMIBackend;
import org.eclipse.core.runtime.IPath;

public interface IGDBBackend extends IMIBackend {
	IPath getGDBPath();

	IPath getProgramPath();

	SessionType getSessionType();

	Process getProcess();

	void interruptAndWait(int timeout, RequestMonitor rm);
}
