package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

/**
 * Asks for the smart card password and whether to save it.
 */
public class SmartCardPasswordStatusHandler extends KeywordStatusHandler {

	@Override
	protected String getPrompt() {
		return "Smart card password:"; //$NON-NLS-1$
	}
}
