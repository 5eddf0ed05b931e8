/*
 * A GDB 7.2 command control whose complete initialization runs a FlashFinalLaunchSequence in place
 * of the inherited sequence. The session, launch configuration and command factory are passed on
 * to GDBControl_7_2 unchanged.
 */
package com.elnerix.s32ds.e200.flash.ppc;

import java.util.Map;

import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.concurrent.Sequence;
import org.eclipse.cdt.dsf.gdb.service.command.CommandFactory_6_8;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_2;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Flash command control, its initialization sequence flashes the target and exits GDB
 *
 */
@SuppressWarnings("restriction")
public class FlashControl_7_2 extends GDBControl_7_2 {

	public FlashControl_7_2(DsfSession session, ILaunchConfiguration config, CommandFactory_6_8 factory) {
		super(session, config, factory);
	}

	/**
	 * The launch attributes and the request monitor go to the new sequence as they are, so that
	 * sequence reports the end of initialization through rm.
	 */
	@Override
	protected Sequence getCompleteInitializationSequence(Map<String, Object> attributes,
			RequestMonitorWithProgress rm) {
		return new FlashFinalLaunchSequence(getSession(), attributes, rm);
	}
}
