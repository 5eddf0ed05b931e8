// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the GDB command control.
package org.eclipse.cdt.dsf.gdb.service.command;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.mi.service.IMICommandControl;

public interface IGDBControl extends IMICommandControl {
	void terminate(RequestMonitor rm);

	void completeInitialization(RequestMonitorWithProgress rm);
}
