// Stand-in for CDT DSF (org.eclipse.cdt.dsf): the result of a command.
package org.eclipse.cdt.dsf.debug.service.command;

public interface ICommandResult {
}
