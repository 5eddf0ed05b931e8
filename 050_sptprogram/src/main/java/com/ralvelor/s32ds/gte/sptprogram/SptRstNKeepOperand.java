package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptRstNKeep Spt Rst N Keep} type.
 */
public interface SptRstNKeepOperand extends SptEnumOperand {
	/**
	 * Gets Spt Rst N Keep.
	 * @return Spt Rst N Keep.
	 */
	SptRstNKeep getRstNKeep();
	
	/**
	 * Sets Spt Rst N Keep.
	 * @param value Spt Rst N Keep to be set.
	 */
	void setRstNKeep(SptRstNKeep value);
}
