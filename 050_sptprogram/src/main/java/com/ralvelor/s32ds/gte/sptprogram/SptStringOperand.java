package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand with string value.
 */
public interface SptStringOperand extends SptOperand {
	/**
	 * Gets string value.
	 * @return String value.
	 */
	String getStringValue();
	
	/**
	 * Sets string value.
	 * @param value String value to be set.
	 */
	void setStringValue(String value);
}
