// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the launch sequence for GDB 7.12
// (same steps as FinalLaunchSequence_7_2).
package org.eclipse.cdt.dsf.gdb.launching;

import java.util.Map;

import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.service.DsfSession;

public class FinalLaunchSequence_7_12 extends FinalLaunchSequence_7_2 {
	public FinalLaunchSequence_7_12(DsfSession session, Map<String, Object> attributes, RequestMonitorWithProgress rm) {
		super(session, attributes, rm);
	}
}
