package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptShift Spt Shift} type.
 */
public interface SptShiftOperand extends SptEnumOperand {
	/**
	 * Gets Spt Shift.
	 * @return Spt Shift.
	 */
	SptShift getShift();
	
	/**
	 * Sets Spt Shift.
	 * @param value Spt Shift to be set.
	 */
	void setShift(SptShift value);
}
