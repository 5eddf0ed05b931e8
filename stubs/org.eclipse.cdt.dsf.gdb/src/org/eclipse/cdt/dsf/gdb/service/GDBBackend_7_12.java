// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the back end for GDB 7.12 and later.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

public class GDBBackend_7_12 extends GDBBackend {
	public GDBBackend_7_12(DsfSession session, ILaunchConfiguration lc) {
		super(session, lc);
	}
}
