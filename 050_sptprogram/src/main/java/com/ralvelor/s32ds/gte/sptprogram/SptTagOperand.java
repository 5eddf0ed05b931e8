package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptTag Spt Tag} type.
 */
public interface SptTagOperand extends SptEnumOperand {
	/**
	 * Gets Spt Tag.
	 * @return Spt Tag.
	 */
	SptTag getTag();
	
	/**
	 * Sets Spt Tag.
	 * @param value Spt Tag to be set.
	 */
	void setTag(SptTag value);
}
