package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptRstAccCopy Spt Rst Acc Copy} type.
 */
public interface SptRstAccCopyOperand extends SptEnumOperand {
	/**
	 * Gets Spt Rst Acc Copy.
	 * @return Spt Rst Acc Copy.
	 */
	SptRstAccCopy getRstAccCopy();
	
	/**
	 * Sets Spt Rst Acc Copy.
	 * @param value Spt Rst Acc Copy to be set.
	 */
	void setRstAccCopy(SptRstAccCopy value);
}
