package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.ExceptionLevelType;

import org.eclipse.cdt.dsf.service.DsfSession;

/**
 * MMU input listener.
 */
public interface S32DSMMUInputListener {
	/**
	 * Receives parsed MMU info for the session; getMmu stays null when the status is an error.
	 */
	void setInput(DsfSession session, S32DSMMUInfo input);

	ExceptionLevelType getNeedEl();

	boolean isNeedMmu();

	void handleEvent(DsfSession session, S32DSMMUEventType event);

	enum S32DSMMUEventType {
		/**
		 * Fetch available input has started.
		 */
		FETCH_INPUT_START,
		/**
		 * Fetching inputs ended without input.
		 */
		FETCH_INPUT_ENDED_WITHOUT_INPUT
	}
}
