// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the processes service that builds GDB thread-group and thread contexts.
package org.eclipse.cdt.dsf.mi.service;

import org.eclipse.cdt.dsf.debug.service.IProcesses;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService.ICommandControlDMContext;

public interface IMIProcesses extends IProcesses {
	IMIContainerDMContext createContainerContextFromGroupId(ICommandControlDMContext controlDmc, String groupId);

	IMIExecutionDMContext createExecutionContext(IMIContainerDMContext container, String threadId);
}
