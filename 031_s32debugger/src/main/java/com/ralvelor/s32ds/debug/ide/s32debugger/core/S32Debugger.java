/*
 * Holds the launch configuration type identifier and the debugger key used in descriptor lookups.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

public class S32Debugger {
	
	public final static String S32_DEBUGGER_CONFIG_TYPE = "com.ralvelor.s32ds.debug.ide.s32debugger.core.s32DebuggerLaunchConfigurationType";
	public final static String S32_DEBUGGER = "s32debugger";
	
}
