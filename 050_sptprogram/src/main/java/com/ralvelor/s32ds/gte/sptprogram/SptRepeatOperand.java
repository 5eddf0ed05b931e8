package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptRepeat Spt Repeat} type.
 */
public interface SptRepeatOperand extends SptEnumOperand {
	/**
	 * Gets Spt Repeat.
	 * @return Spt Repeat.
	 */
	SptRepeat getRepeat();
	
	/**
	 * Sets Spt Repeat.
	 * @param value Spt Repeat to be set.
	 */
	void setRepeat(SptRepeat value);
}
