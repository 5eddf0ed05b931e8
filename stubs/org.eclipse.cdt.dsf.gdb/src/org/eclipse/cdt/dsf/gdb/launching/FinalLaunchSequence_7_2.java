// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the launch sequence for GDB 7.2
// (same steps as FinalLaunchSequence).
package org.eclipse.cdt.dsf.gdb.launching;

import java.util.Map;

import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.service.DsfSession;

public class FinalLaunchSequence_7_2 extends FinalLaunchSequence {
	public FinalLaunchSequence_7_2(DsfSession session, Map<String, Object> attributes, RequestMonitorWithProgress rm) {
		super(session, attributes, rm);
	}
}
