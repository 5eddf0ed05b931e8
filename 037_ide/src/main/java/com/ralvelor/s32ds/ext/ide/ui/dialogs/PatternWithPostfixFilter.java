package com.ralvelor.s32ds.ext.ide.ui.dialogs;

import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Activation of postfix in name filter.  
 * 
 */
public class PatternWithPostfixFilter extends PatternFilter {
	private String postfix;
	
	public PatternWithPostfixFilter(String postfix) {
		super();
		this.postfix = postfix;
		// The pattern is set at once, so the postfix filters before anything is typed. With
		// postfix ".c", typing "main" gives "main*.c".
		this.setPattern("");
	}
	
	@Override
	public void setPattern(String patternString) {
		if (postfix != null && !postfix.isEmpty()) {
			// Null (nothing typed) keeps the postfix, as the pattern set in the constructor does.
			super.setPattern((patternString != null ? patternString : "") + "*" + postfix);
		} else {
			super.setPattern(patternString);
		}
	}
}
