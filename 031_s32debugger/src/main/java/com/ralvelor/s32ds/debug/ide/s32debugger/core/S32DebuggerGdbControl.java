/*
 * Supplies the GDB control service of a DSF debug session whose complete start-up runs the S32
 * Debugger launch sequence instead of the inherited one. Command handling and everything else come
 * unchanged from the GDB 7.12 control it extends.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import com.ralvelor.s32ds.debug.ide.s32debugger.internal.core.S32DebuggerLaunchSequence;

import java.util.Map;

import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.concurrent.Sequence;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_12;
import org.eclipse.cdt.dsf.mi.service.command.CommandFactory;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * GDB control of S32 Debugger sessions; its initialization sequence is the S32 Debugger launch
 * sequence.
 */
public class S32DebuggerGdbControl extends GDBControl_7_12 {

	public S32DebuggerGdbControl(DsfSession session, ILaunchConfiguration config, CommandFactory factory) {
		super(session, config, factory);
	}

	/**
	 * The returned sequence replaces the inherited initialization steps; the attributes and rm are
	 * handed over unchanged, so the launch sequence reports its completion through rm.
	 */
	@Override
	protected Sequence getCompleteInitializationSequence(Map<String, Object> attributes, RequestMonitorWithProgress rm) {
		return new S32DebuggerLaunchSequence(getSession(), attributes, rm);
	}
}
