/*
 * Operand contract with a typed SptAdptvShft getter and setter, refining the enumerator operand.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptAdptvShftOperand extends SptEnumOperand {
	SptAdptvShft getAdptvShft();

	void setAdptvShft(SptAdptvShft value);
} // SptAdptvShftOperand
