/*
 * Operand carrying one of fifteen SptCpType literals, with integer values zero through fourteen.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptCpTypeOperand extends SptEnumOperand {
	SptCpType getCpType();

	void setCpType(SptCpType value);
} // SptCpTypeOperand
