package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptThldCmp Spt Thld Cmp} type.
 */
public interface SptThldCmpOperand extends SptEnumOperand {
	/**
	 * Gets Spt Thld Cmp.
	 * @return Spt Thld Cmp.
	 */
	SptThldCmp getThldCmp();
	
	/**
	 * Sets Spt Thld Cmp.
	 * @param value Spt Thld Cmp to be set.
	 */
	void setThldCmp(SptThldCmp value);
}
