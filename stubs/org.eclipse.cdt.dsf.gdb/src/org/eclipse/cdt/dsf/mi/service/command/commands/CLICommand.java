// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): a console (CLI) command sent as is.
package org.eclipse.cdt.dsf.mi.service.command.commands;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;

public class CLICommand<V extends MIInfo> extends MICommand<V> {
	public CLICommand(IDMContext ctx, String oper) {
		super(ctx, oper);
	}
}
