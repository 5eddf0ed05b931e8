// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): a GDB thread context.
package org.eclipse.cdt.dsf.mi.service;

import org.eclipse.cdt.dsf.debug.service.IRunControl.IExecutionDMContext;

public interface IMIExecutionDMContext extends IExecutionDMContext {
	String getThreadId();
}
