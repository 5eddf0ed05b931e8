/*
 * Holds identifiers and defaults for S32 debugger launches: launch configuration type ids,
 * variable references used as default paths, and the preference node and key that bound how long
 * GDB may run.
 */
package com.ralvelor.s32ds.debug.ide.core;

public class S32DebuggerConstants {
	/**
	 * Launch configuration types
	 */
	public static final String S32DEBUGGER = "s32debugger"; //$NON-NLS-1$
	public static final String S32DEBUGGER_CONFIG_TYPE = "com.ralvelor.s32ds.debug.ide.s32debugger.core.s32DebuggerLaunchConfigurationType"; //$NON-NLS-1$
	public static final String S32DEBUGGER_GROUP_LAUNCH_CONFIG_TYPE = "com.ralvelor.s32ds.debug.ide.s32debugger.group.launch.s32DebuggerGroupLaunchConfigurationType"; //$NON-NLS-1$
	public static final String S32DEBUGGER_FLASH_PROGRAMMER = "s32debuggerflashprogrammer"; //$NON-NLS-1$
	public static final String S32DEBUGGER_FLASH_PROGRAMMER_CONFIG_TYPE = "com.ralvelor.s32ds.debug.ide.s32debugger.flash.core.s32DebuggerFlashProgrammerLaunchConfigurationType"; //$NON-NLS-1$
	public static final String FLASH_GDB_DEFAULT_PATH = "${S32DS_GDB_ARM32_PY}"; //$NON-NLS-1$
	public static final String SCRIPTS_DIR_VARIABLE = "${S32DS_INITIALIZATION_SCRIPTS_DIR}"; //$NON-NLS-1$

	/**
	 * Reads the activator's bundle id once, when this class is initialized.
	 */
	public static final String PREF_NODE_ID = DebuggerCoreActivator.getInstance().getBundleId();
	public static final String PREF_GDB_PROCESS_LIFETIME = "com.ralvelor.s32ds.debug.ide.core.preferences.gdb.lifetime"; //$NON-NLS-1$
	/**
	 * getGDBVersion multiplies this by 1000 to schedule the job that destroys the `gdb --version`
	 * process, so the default of 15 gives 15000 ms.
	 */
	public static final int DEFAULT_PREF_GDB_PROCESS_LIFETIME = 15; // In seconds
}
