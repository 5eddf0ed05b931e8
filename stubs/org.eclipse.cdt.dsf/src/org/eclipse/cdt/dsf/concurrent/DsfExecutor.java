// Stand-in for CDT DSF (org.eclipse.cdt.dsf): the executor interface every DSF session runs on.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.ScheduledExecutorService;

public interface DsfExecutor extends ScheduledExecutorService {
	boolean isInExecutorThread();
}
