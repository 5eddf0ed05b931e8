/*
 * Operand contract with a typed SptCycExtn getter and setter, refining the enumerator operand.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptCycExtnOperand extends SptEnumOperand {
	SptCycExtn getCycExtn();

	void setCycExtn(SptCycExtn value);
} // SptCycExtnOperand
