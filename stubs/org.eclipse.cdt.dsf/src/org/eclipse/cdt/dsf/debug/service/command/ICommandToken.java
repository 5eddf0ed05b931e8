// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a handle of a queued command.
package org.eclipse.cdt.dsf.debug.service.command;

public interface ICommandToken {
	ICommand<? extends ICommandResult> getCommand();
}
