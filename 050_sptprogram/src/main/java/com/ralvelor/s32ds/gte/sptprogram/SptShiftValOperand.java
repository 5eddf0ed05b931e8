package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptShiftVal Spt Shift Val} type.
 */
public interface SptShiftValOperand extends SptEnumOperand {
	/**
	 * Gets Spt Shift Val.
	 * @return Spt Shift Val.
	 */
	SptShiftVal getShiftVal();
	
	/**
	 * Sets Spt Shift Val.
	 * @param value Spt Shift Val to be set.
	 */
	void setShiftVal(SptShiftVal value);
}
