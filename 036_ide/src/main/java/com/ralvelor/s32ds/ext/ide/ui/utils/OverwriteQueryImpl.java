package com.ralvelor.s32ds.ext.ide.ui.utils;

import org.eclipse.ui.dialogs.IOverwriteQuery;

/**
 * Overwrite query that always allows overwriting.
 */
public class OverwriteQueryImpl implements IOverwriteQuery {

	@Override
	public String queryOverwrite(String pathString) {
		// Answers every prompt with "YES", so existing files are replaced without asking.
		return "YES";
	}
}
