// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a command control with a context of its own.
package org.eclipse.cdt.dsf.debug.service.command;

import org.eclipse.cdt.dsf.datamodel.IDMContext;

public interface ICommandControlService extends ICommandControl {
	interface ICommandControlDMContext extends IDMContext {
		String getCommandControlId();
	}

	ICommandControlDMContext getContext();

	boolean isActive();
}
