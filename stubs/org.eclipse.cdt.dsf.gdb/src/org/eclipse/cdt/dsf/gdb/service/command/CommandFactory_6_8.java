// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the command factory for GDB 6.8 and later.
package org.eclipse.cdt.dsf.gdb.service.command;

import org.eclipse.cdt.dsf.mi.service.command.CommandFactory;

public class CommandFactory_6_8 extends CommandFactory {
}
