/*
 * Services factory whose only change to the inherited one is the command control service it
 * creates.
 */
package com.elnerix.s32ds.e200.flash.ppc;

import com.pemicro.debug.gdbjtag.ppc.ServicesFactory;

import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.gdb.service.command.CommandFactory_6_8;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Flash services factory
 *
 */
@SuppressWarnings("restriction")
public class FlashServicesFactory extends ServicesFactory {

	public FlashServicesFactory(String version) {
		super(version);
	}

	/**
	 * Create the control service
	 */
	@Override
	protected ICommandControl createCommandControl(DsfSession session, ILaunchConfiguration config) {
		// The control is built for this session and launch configuration, with a CDT 6.8 command
		// factory supplying the GDB commands.
		return new FlashControl_7_2(session, config, new CommandFactory_6_8());
	}
}
