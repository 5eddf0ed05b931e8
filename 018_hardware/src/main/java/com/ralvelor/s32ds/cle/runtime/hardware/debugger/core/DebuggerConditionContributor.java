package com.ralvelor.s32ds.cle.runtime.hardware.debugger.core;

/**
 * Debugger condition contributor
 * 
 * Provides the condition applicable to a debugger.
 */
public interface DebuggerConditionContributor {
	/**
	 * Returns the condition text that applies to this contributor's debugger.
	 */
	String getDebuggerCondition();
}
