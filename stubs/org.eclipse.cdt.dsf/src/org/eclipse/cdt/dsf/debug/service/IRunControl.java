// Stand-in for CDT DSF (org.eclipse.cdt.dsf): the run-control service, its contexts and suspend/resume events.
package org.eclipse.cdt.dsf.debug.service;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.datamodel.IDMEvent;
import org.eclipse.cdt.dsf.service.IDsfService;

/**
 * Declares only isSuspended, resume and suspend; CDT's run-control service also has stepping,
 * canResume and execution-data methods.
 */
public interface IRunControl extends IDsfService {
	enum StateChangeReason {
		UNKNOWN, USER_REQUEST, STEP, BREAKPOINT, EXCEPTION, CONTAINER, WATCHPOINT, SIGNAL, SHAREDLIB, ERROR, EVALUATION
	}

	interface IExecutionDMContext extends IDMContext {
	}

	interface IContainerDMContext extends IExecutionDMContext {
	}

	interface ISuspendedDMEvent extends IDMEvent<IExecutionDMContext> {
		StateChangeReason getReason();
	}

	interface IResumedDMEvent extends IDMEvent<IExecutionDMContext> {
		StateChangeReason getReason();
	}

	boolean isSuspended(IExecutionDMContext context);

	void resume(IExecutionDMContext context, RequestMonitor rm);

	void suspend(IExecutionDMContext context, RequestMonitor rm);
}
