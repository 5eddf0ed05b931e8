/*
 * Callback for launch sequence steps; the enum defines a single step.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

public interface ILaunchSequenceListener {

	public enum LaunchSequenceStep {
		STEP_LOAD_SYMBOLS
	}

	public void accept(LaunchSequenceStep event);
}
