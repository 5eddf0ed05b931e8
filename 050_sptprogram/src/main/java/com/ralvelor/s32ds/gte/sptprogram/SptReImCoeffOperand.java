package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptReImCoeff Spt Re Im Coeff} type.
 */
public interface SptReImCoeffOperand extends SptEnumOperand {
	/**
	 * Gets Spt Re Im Coeff.
	 * @return Spt Re Im Coeff.
	 */
	SptReImCoeff getReImCoeff();
	
	/**
	 * Sets Spt Re Im Coeff.
	 * @param value Spt Re Im Coeff to be set.
	 */
	void setReImCoeff(SptReImCoeff value);
}
