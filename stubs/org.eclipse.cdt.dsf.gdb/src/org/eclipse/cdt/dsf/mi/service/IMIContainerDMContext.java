// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): a GDB thread group (inferior) context; breakpoints
// are tracked per thread group.
package org.eclipse.cdt.dsf.mi.service;

import org.eclipse.cdt.dsf.debug.service.IBreakpoints.IBreakpointsTargetDMContext;
import org.eclipse.cdt.dsf.debug.service.IRunControl.IContainerDMContext;

public interface IMIContainerDMContext extends IContainerDMContext, IBreakpointsTargetDMContext {
	String getGroupId();
}
