// Stand-in for the PEmicro GDB JTAG plug-in for PowerPC (com.pemicro.debug.gdbjtag.ppc): the
// DSF services factory of its sessions; the command control runs the JTAG launch sequence
// (FinalLaunchSequence_7_2).
package com.pemicro.debug.gdbjtag.ppc;

import java.util.Map;

import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.concurrent.Sequence;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.gdb.service.GdbDebugServicesFactory;
import org.eclipse.cdt.dsf.gdb.service.command.CommandFactory_6_8;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_2;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

public class ServicesFactory extends GdbDebugServicesFactory {

	public ServicesFactory(String version) {
		super(version);
	}

	@Override
	protected ICommandControl createCommandControl(DsfSession session, ILaunchConfiguration config) {
		return new GDBControl_7_2(session, config, new CommandFactory_6_8()) {
			@Override
			protected Sequence getCompleteInitializationSequence(Map<String, Object> attributes,
					RequestMonitorWithProgress rm) {
				return new FinalLaunchSequence_7_2(getSession(), attributes, rm);
			}
		};
	}
}
