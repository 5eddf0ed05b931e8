/*
 * Operand contract with a typed SptAdptv getter and setter alongside the generic enumerator
 * accessor.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptAdptvOperand extends SptEnumOperand {
	SptAdptv getAdptv();

	void setAdptv(SptAdptv value);
} // SptAdptvOperand
