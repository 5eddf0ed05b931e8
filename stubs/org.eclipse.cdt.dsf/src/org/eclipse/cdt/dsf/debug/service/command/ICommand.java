// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a command sent through a command control.
package org.eclipse.cdt.dsf.debug.service.command;

import org.eclipse.cdt.dsf.datamodel.IDMContext;

public interface ICommand<V extends ICommandResult> {
	IDMContext getContext();
}
