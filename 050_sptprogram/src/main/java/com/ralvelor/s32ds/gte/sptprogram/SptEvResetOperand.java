/*
 * Operand carrying one of six SptEvReset literals, with integer values zero through five.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptEvResetOperand extends SptEnumOperand {
	SptEvReset getEvReset();

	void setEvReset(SptEvReset value);
} // SptEvResetOperand
