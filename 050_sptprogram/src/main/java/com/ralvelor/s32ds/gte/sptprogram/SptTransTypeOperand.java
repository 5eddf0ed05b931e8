package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptTransType Spt Trans Type} type.
 */
public interface SptTransTypeOperand extends SptEnumOperand {
	/**
	 * Gets Spt Trans Type.
	 * @return Spt Trans Type.
	 */
	SptTransType getTransType();
	
	/**
	 * Sets Spt Trans Type.
	 * @param value Spt Trans Type to be set.
	 */
	void setTransType(SptTransType value);
}
