/*
 * Operand carrying one of eight SptBitsOffset literals, with integer values zero through seven.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptBitsOffsetOperand extends SptEnumOperand {
	SptBitsOffset getBitsOffset();

	void setBitsOffset(SptBitsOffset value);
} // SptBitsOffsetOperand
