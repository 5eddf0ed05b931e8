// Stand-in for CDT DSF (org.eclipse.cdt.dsf): the processes/threads service and its contexts.
package org.eclipse.cdt.dsf.debug.service;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.service.IDsfService;

/**
 * Declares only getExecutionData; CDT's processes service has many more methods.
 */
public interface IProcesses extends IDsfService {
	interface IThreadDMContext extends IDMContext {
	}

	interface IProcessDMContext extends IThreadDMContext {
	}

	interface IThreadDMData {
		String getName();

		String getId();

		boolean isDebuggerAttached();
	}

	void getExecutionData(IThreadDMContext dmc, DataRequestMonitor<IThreadDMData> rm);
}
