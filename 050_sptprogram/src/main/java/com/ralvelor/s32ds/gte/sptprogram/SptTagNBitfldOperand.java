package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptTagNBitfld Spt Tag N Bitfld} type.
 */
public interface SptTagNBitfldOperand extends SptEnumOperand {
	/**
	 * Gets Spt Tag N Bitfld.
	 * @return Spt Tag N Bitfld.
	 */
	SptTagNBitfld getTagNBitfld();
	
	/**
	 * Sets Spt Tag N Bitfld.
	 * @param value Spt Tag N Bitfld to be set.
	 */
	void setTagNBitfld(SptTagNBitfld value);
}
