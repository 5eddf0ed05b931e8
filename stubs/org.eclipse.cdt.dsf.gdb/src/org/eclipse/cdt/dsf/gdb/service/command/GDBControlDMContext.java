// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the context of the GDB command control (root of a session's contexts).
package org.eclipse.cdt.dsf.gdb.service.command;

import org.eclipse.cdt.dsf.datamodel.AbstractDMContext;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IBreakpoints.IBreakpointsTargetDMContext;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService.ICommandControlDMContext;

public class GDBControlDMContext extends AbstractDMContext implements ICommandControlDMContext, IBreakpointsTargetDMContext {
	private final String fCommandControlId;

	public GDBControlDMContext(String sessionId, String commandControlId) {
		super(sessionId, new IDMContext[0]);
		fCommandControlId = commandControlId;
	}

	@Override
	public String getCommandControlId() {
		return fCommandControlId;
	}

	@Override
	public boolean equals(Object obj) {
		return baseEquals(obj) && fCommandControlId.equals(((GDBControlDMContext) obj).fCommandControlId);
	}

	@Override
	public int hashCode() {
		return baseHashCode() ^ fCommandControlId.hashCode();
	}

	@Override
	public String toString() {
		return "gdbControl[" + getSessionId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
