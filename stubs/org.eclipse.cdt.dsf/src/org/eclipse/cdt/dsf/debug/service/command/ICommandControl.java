// Stand-in for CDT DSF (org.eclipse.cdt.dsf): the service that sends commands to the debugger back end.
package org.eclipse.cdt.dsf.debug.service.command;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.service.IDsfService;

public interface ICommandControl extends IDsfService {
	<V extends ICommandResult> ICommandToken queueCommand(ICommand<V> command, DataRequestMonitor<V> rm);
}
